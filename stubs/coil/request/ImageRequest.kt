// Stand-in for Coil's coil.request.ImageRequest: what to load (the image's url, file or uri) and how it appears.
package coil.request

import android.content.Context
import coil.transition.Transition

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    /** How the image appears once loaded; null: as the loader's crossfade setting says. */
    val transitionFactory: Transition.Factory?,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var transitionFactory: Transition.Factory? = null

        fun data(data: Any?): Builder {
            this.data = data
            return this
        }

        fun transitionFactory(factory: Transition.Factory): Builder {
            transitionFactory = factory
            return this
        }

        fun build(): ImageRequest = ImageRequest(context, data, transitionFactory)
    }
}
