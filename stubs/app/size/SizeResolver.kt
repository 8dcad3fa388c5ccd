// Stand-ins for Coil's coil.size Precision, SizeResolver, DisplaySizeResolver and ViewSizeResolver under the names the app's request builder uses.
package app.size

import android.content.Context

/** How exactly an image must match its requested size; AUTOMATIC lets the loader choose. */
enum class Precision { AUTOMATIC }

/** Tells the size a request's image is loaded at. */
interface SizeResolver

/** Sizes a request to the display of [context]. */
class DisplaySizeResolver(@JvmField val context: Context) : SizeResolver

/** Sizes a request to a view. */
interface ViewSizeResolver : SizeResolver
