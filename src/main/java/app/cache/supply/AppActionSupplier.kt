/*
 * Each invoke builds a new result picked by kind, and nothing is kept between calls, so two kind-0
 * calls give two separate caches. Callers must cast the Any? result: kinds 0 and 1 give caches,
 * kinds 2 and 3 give the cache directory, and kind 4 or any other value shows a short toast and
 * returns Unit.
 */
package app.cache.supply

import android.content.Context
import android.widget.Toast
import coil.memory.MemoryCache
import coil.util.g_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import files.FileExtensions
import functions.ClickCallback
import pathconst.PathConstants
import pathconv.PathConverter

// Builds the image caches, returns the cache directory or shows a toast, depending on [kind].
class AppActionSupplier(
    val context: Context,
    val kind: Int
) : ClickCallback {
    override fun invoke(): Any? {
        return when (kind) {
            // Coil sizes this cache at 0.25 of the memory it finds available to the app.
            0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()

            1 -> {
                val builder = coil.disk.a_2()
                val cacheDir = context.cacheDir
                val directory = FileExtensions.resolve(cacheDir, "image_cache")
                val pathValue = PathConstants.value
                builder.a = PathConverter.fromFile(directory)
                builder.c = 0.0
                // 256 * 1024 * 1024 gives 268,435,456 bytes, which is 256 MiB.
                builder.f = 256 * 1024 * 1024L
                builder.a()
            }

            2 -> {
                val bitmapConfig = g_2.a
                // Throws IllegalStateException with "cacheDir == null" when there is no cache
                // directory. The result of mkdirs is ignored, so the directory is returned even if
                // creating it failed.
                checkNotNull(context.cacheDir) { "cacheDir == null" }
                    .also { it.mkdirs() }
            }

            3 -> {
                val bitmapConfig = g_2.a
                checkNotNull(context.cacheDir) { "cacheDir == null" }
                    .also { it.mkdirs() }
            }

            4 ->
                Toast.makeText(context, r5.b(
                    "Чек-лист отправлен",
                    "Checklist submitted"), Toast.LENGTH_SHORT).show()

            else ->
                Toast.makeText(context, r5.b(
                    "На этот день уже стоит смена",
                    "There is already a shift on this day"), Toast.LENGTH_SHORT).show()
        }
    }
}
