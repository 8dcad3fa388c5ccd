// Stand-in for Coil's coil.transform.PixelOpacity: whether a transformation changes which pixels are opaque.
package transform

enum class PixelOpacity { UNCHANGED, TRANSLUCENT, OPAQUE }
