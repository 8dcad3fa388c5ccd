// Stand-ins for Coil's ImageRequest and its parts (DefaultRequestOptions, DefinedRequestOptions, CachePolicy, NullRequestData, Tags, Parameters and its Builder) under the names the app's ImageRequestBuilder uses.
package app.imageload

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.z0_2
import androidx.lifecycle.Lifecycle
import app.size.Precision
import app.size.SizeResolver
import app.target.Target
import app.transition.TransitionFactory
import coil.size.Scale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A built request: every setting resolved, and (in [options]) what the builder itself set. */
class ImageRequest(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val target: Target?,
    config: Bitmap.Config,
    precision: Precision,
    @JvmField val parameters: List<Any?>,
    transitionFactory: TransitionFactory,
    httpHeaders: okhttp3.Headers,
    @JvmField val tags: Parameters,
    @JvmField val allowConversion: Boolean,
    defaultAllowHardware: Boolean,
    defaultAllowRgb565: Boolean,
    @JvmField val allowHardware: Boolean,
    memoryCachePolicy: CachePolicy,
    diskCachePolicy: CachePolicy,
    networkCachePolicy: CachePolicy,
    interceptorDispatcher: CoroutineDispatcher,
    fetcherDispatcher: CoroutineDispatcher,
    decoderDispatcher: CoroutineDispatcher,
    transformationDispatcher: CoroutineDispatcher,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val sizeOverride: SizeResolver,
    @JvmField val scaleOverride: Scale,
    @JvmField val headers: Headers,
    @JvmField val options: RequestOptions,
    @JvmField val defaults: ImageDefaults,
) {
    /** The HTTP headers, as a builder a copied request starts from ([z0_2.j]). */
    @JvmField
    val headersBuilder = z0_2(httpHeaders.newBuilder())
}

/** The settings a request builder set itself; null where it left one to be resolved. */
class RequestOptions(
    @JvmField val sizeResolver: SizeResolver?,
    @JvmField val scale: Scale?,
    @JvmField val transitionFactory: TransitionFactory?,
    @JvmField val precision: Precision?,
)

/** What a request uses where its builder sets nothing. */
class ImageDefaults(
    @JvmField val interceptorDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    @JvmField val fetcherDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val decoderDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val transformationDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val transitionFactory: TransitionFactory = TransitionFactory.NONE,
    @JvmField val precision: Precision = Precision.AUTOMATIC,
    @JvmField val bitmapConfig: Bitmap.Config = coil.util.g_2.a,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
)

/** Whether a cache is read and written. */
enum class CachePolicy { ENABLED }

/** The data of a request built with none. */
object NullRequestData

/** A request's tags, by key. */
class Parameters(@JvmField val map: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Parameters(emptyMap())
    }
}

/** The values a request hands its fetchers and decoders, by key. */
class Headers(@JvmField val map: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Headers(emptyMap())
    }
}

/** A mutable copy of [Headers]. */
class HeadersBuilder(headers: Headers) {
    @JvmField
    val map = LinkedHashMap(headers.map)
}
