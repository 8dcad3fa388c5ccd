// Stand-in for Coil's DefaultRequestOptions instance under its R8 name coil.util.f.a: the defaults a request builder starts from.
package coil.util

import app.imageload.ImageDefaults

object f {
    @JvmField
    val a = ImageDefaults()
}
