/*
 * Turns a remote image URL into a local JPEG. If the image is larger than the requested pixel
 * size, its shorter side is scaled down to that size, and it is rotated upright from EXIF
 * orientation. fetchFile returns an existing disk file first; otherwise it shares one background
 * job per URL and size through inFlight. loadCachedImage takes the bytes from Coil's disk cache or
 * over OkHttp, then decodes, transforms and writes them. dir, http and imageLoader must be
 * assigned before loading, and fetchFile returns null while dir is unset.
 */
package ru.lorlavel.app.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import coil.ImageLoader
import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Disk cache of downscaled JPEG copies of remote images, keyed by URL and target size.
 */
object ImageCache {
    lateinit var memoryCache: H4.a_2
    /**
     * Reading any of these before assignment throws, and only dir is checked before use.
     */
    lateinit var dir: File
    lateinit var http: OkHttpClient
    lateinit var imageLoader: ImageLoader

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by "px|url"; it holds each running job so that concurrent callers await the same
     * Deferred.
     */
    val inFlight = ConcurrentHashMap<String, Deferred<File?>>()

    suspend fun fetchFile(url: String, px: Int): File? {
        if (!::dir.isInitialized) return null
        val file = cacheFile(px, url).takeIf { it.exists() }
        if (file != null) return file
        val key = "$px|$url"
        // One shared download per URL and size; the entry is removed once it finishes.
        val created = scope.async(start = CoroutineStart.LAZY) {
            try {
                loadCachedImage(px, url)
            } finally {
                inFlight.remove(key)
            }
        }
        // putIfAbsent keeps whichever Deferred arrived first. A caller that loses the race cancels
        // its own unstarted one and awaits the winner, and start() does nothing on a job that has
        // already started.
        val job = inFlight.putIfAbsent(key, created)?.also { created.cancel() } ?: created
        job.start()
        // Exceptions, cancellation and a null result all come back as null.
        return runCatching { job.await() }.getOrNull()
    }

    fun loadCachedImage(px: Int, url: String): File? {
        val cached = imageLoader.diskCache?.openSnapshot(url)?.use { snap ->
            snap.data.toFile().readBytes()
        }
        // A failed response or a missing body makes the whole method return null.
        val raw = cached ?: http.newCall(Request.Builder().url(url).build()).execute().use { resp ->
            if (!resp.isSuccessful) null
            else resp.body?.bytes()
        } ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(raw, 0, raw.size, bounds)
        // This first decode reads only the dimensions, so bytes that are not an image stop here.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var s = 1
        // Finds the largest power of two that keeps the shorter side at least px. For 4000x3000
        // and px 256, s goes 1, 2, 4, 8 and stops because 3000/16 = 187 < 256, which leaves a
        // shorter side of 375.
        while (min(bounds.outWidth, bounds.outHeight) / (s * 2) >= px) s *= 2
        var bm = BitmapFactory.decodeByteArray(raw, 0, raw.size, BitmapFactory.Options().apply { inSampleSize = s }) ?: return null
        // In that example sc = 256/375 ≈ 0.68, bringing the shorter side to 256. Images already at
        // or below px give sc ≥ 1 and are not enlarged.
        val sc = px.toFloat() / min(bm.width, bm.height)
        val mat = Matrix()
        if (sc < 1f) mat.postScale(sc, sc)
        val deg = runCatching {
            // Transverse and transpose count as 90 and 270 degrees and flip-vertical as 180; only
            // a rotation is applied. Unreadable EXIF gives 0.
            when (ExifInterface(ByteArrayInputStream(raw)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270
                else -> 0
            }
        }.getOrDefault(0)
        if (deg != 0) mat.postRotate(deg.toFloat())
        if (!mat.isIdentity) {
            val rotated = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, mat, true)
            // createBitmap can return the source itself, so the old bitmap is recycled only when a
            // new one was made.
            if (rotated != bm) bm.recycle()
            bm = rotated
        }
        val out = cacheFile(px, url)
        val tmp = File(out.parentFile, "${out.name}.tmp")
        // Writing to a .tmp file and then renaming it means fetchFile's exists() check never finds
        // a half-written JPEG under the final name.
        tmp.outputStream().use { bm.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        bm.recycle()
        tmp.renameTo(out)
        val isAvatar = url.contains("/avatars/")
        if (cached != null && isAvatar) {
            // The downscaled copy now exists, so the original is dropped from the loader's disk cache.
            imageLoader.diskCache?.remove(url)
        }
        return out
    }

    private fun cacheFile(px: Int, url: String): File {
        // The hex SHA-1 of the URL is 40 characters long, and the px suffix lets each size sit
        // beside the others, e.g. "<hash>_256.jpg".
        val name = MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return dir.resolve("${name}_$px.jpg")
    }
}
