// Part of the Compose stand-in: PathBuilder (a1.i_2) under a renamed name.
package vectorpath

typealias PathNodeBuilder = a1.i_2
