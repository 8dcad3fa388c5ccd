// Stand-in for Coil's coil.request.Options and Parameters: the settings a fetcher, keyer or decoder works with.
package coil.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.size.Scale
import coil.size.Size

class Options(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: Size,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val parameters: Parameters,
)

/** Extra values a request carries for its decoders, by key. */
class Parameters(@JvmField val map: Map<String, Any?>)
