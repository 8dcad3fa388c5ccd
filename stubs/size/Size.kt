// Stand-in name: size.Size is Coil's coil.size.Size.
package size

typealias Size = coil.size.Size
