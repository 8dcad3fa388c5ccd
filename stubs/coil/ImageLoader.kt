// Stand-in for Coil's coil.ImageLoader: reads files and content: URIs, fetches the rest through OkHttp, keeps their bytes in a disk cache and the decoded bitmaps in a memory cache.
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageLoader private constructor(
    private val context: Context,
    private val client: OkHttpClient,
    memoryCache: () -> MemoryCache?,
    diskCache: () -> DiskCache?,
    /** How long a loaded image fades in, in milliseconds (0: none). */
    val crossfadeMillis: Int,
) {
    val memoryCache: MemoryCache? by lazy(memoryCache)
    val diskCache: DiskCache? by lazy(diskCache)

    /**
     * Loads started by enqueue run in this IO scope, and their result goes only to the returned
     * Disposable; Coil also hands it to the request's target on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Loads the request's image in the background. */
    fun enqueue(request: ImageRequest): Disposable = Disposable(scope.async { execute(request) })

    /** Loads the request's image: from the memory cache, else the disk cache, else the network. */
    suspend fun execute(request: ImageRequest): ImageResult = withContext(Dispatchers.IO) {
        try {
            // The bitmap is decoded at full size: the request's size and transformations are
            // ignored and crossfadeMillis is only stored, where Coil samples, transforms and fades
            // it.
            SuccessResult(BitmapDrawable(context.resources, load(request.data)), request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(null, request, e)
        }
    }

    private fun load(data: Any?): Bitmap {
        val uri = data as? Uri ?: (data as? String)?.let(Uri::parse)
        val file = when {
            data is File -> data
            uri?.scheme == "file" -> File(uri.path!!)
            else -> null
        }
        // Only File, Uri, HttpUrl and String data load; Coil also accepts drawable resource ids,
        // Bitmaps, Drawables and ByteBuffers, which this stub rejects.
        val key = when (data) {
            is File, is Uri, is HttpUrl, is String -> data.toString()
            null -> throw IllegalArgumentException("The request has no data")
            else -> throw IllegalArgumentException("Unsupported image data: ${data::class.java.name}")
        }
        val cacheKey = MemoryCache.Key(key)
        memoryCache?.get(cacheKey)?.let { return it.bitmap }
        val bytes = file?.readBytes()
            ?: uri?.takeIf { it.scheme == "content" }?.let {
                context.contentResolver.openInputStream(it)?.use { input -> input.readBytes() } ?: throw IOException("Cannot open $it")
            }
            ?: diskCache?.openSnapshot(key)?.use { it.data.toFile().readBytes() }
            ?: fetch(key).also { diskCache?.write(key, it) }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("Not an image: $key")
        memoryCache?.set(cacheKey, MemoryCache.Value(bitmap))
        return bitmap
    }

    private fun fetch(url: String): ByteArray =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.bytes() ?: throw IOException("No body for $url")
        }

    /** A running load. */
    class Disposable internal constructor(val job: Deferred<ImageResult>) {
        val isDisposed: Boolean get() = !job.isActive

        fun dispose() = job.cancel()
    }

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var client: OkHttpClient? = null
        private var memoryCache: (() -> MemoryCache?)? = null
        private var diskCache: (() -> DiskCache?)? = null
        private var crossfadeMillis = 0

        fun okHttpClient(client: OkHttpClient): Builder {
            this.client = client
            return this
        }

        /** The memory cache, made on first use; null keeps none. */
        fun memoryCache(initializer: () -> MemoryCache?): Builder {
            memoryCache = initializer
            return this
        }

        /** The disk cache, made on first use; null keeps none. */
        fun diskCache(initializer: () -> DiskCache?): Builder {
            diskCache = initializer
            return this
        }

        fun crossfade(durationMillis: Int): Builder {
            crossfadeMillis = durationMillis
            return this
        }

        fun build(): ImageLoader = ImageLoader(
            context,
            client ?: OkHttpClient(),
            memoryCache ?: { MemoryCache.Builder(context).build() },
            diskCache ?: { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build() },
            crossfadeMillis,
        )
    }
}
