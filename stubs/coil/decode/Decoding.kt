// Stand-ins for Coil's decoding internals under their minified names (decoders e_2 and t, sources b_2 and q_2, EXIF data k_2, results h_2 ...), as the app's decoder code reads them.
package coil.decode

import android.graphics.Paint
import android.graphics.drawable.Drawable
import coil.request.Options
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

/** An image's bytes ([i]) and where they come from ([h], e.g. a [B_2] for a resource). */
class ImageSource(private val source: BufferedSource, private val metadata: Any? = null) {
    fun i(): BufferedSource = source

    fun h(): Any? = metadata
}

/** When a decoder reads the EXIF orientation: never, only for types in [o_2.a], or always. */
enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** The BitmapFactory decoder's inputs: source [a], options [b], EXIF policy [d]. */
class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy)

/** The GIF decoder's inputs: source [a], options [b]. */
class t(@JvmField val a: ImageSource, @JvmField val b: Options)

/** A source that keeps the exception a read throws in [O], so a decoder that swallows it can rethrow it. */
class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var O: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        O = e
        throw e
    }
}

/**
 * A GIF source whose frame delays under 20 ms are raised to 100 ms, as browsers show them
 * (Movie would otherwise play such frames with no delay).
 */
class q_2(private val input: BufferedSource) : ForwardingSource(input) {
    private var rewritten: Buffer? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        val buffer = rewritten ?: rewrite().also { rewritten = it }
        return buffer.read(sink, byteCount)
    }

    private fun rewrite(): Buffer {
        val bytes = input.readByteArray()
        var i = 0
        // A graphic control extension is 21 F9 04, a packed byte, then the delay (little endian).
        while (i + 5 < bytes.size) {
            if (bytes[i] == 0x21.toByte() && bytes[i + 1] == 0xF9.toByte() && bytes[i + 2] == 0x04.toByte()) {
                val delay = (bytes[i + 4].toInt() and 0xFF) or ((bytes[i + 5].toInt() and 0xFF) shl 8)
                if (delay < 2) {
                    bytes[i + 4] = 10
                    bytes[i + 5] = 0
                }
                i += 6
            } else i++
        }
        return Buffer().write(bytes)
    }
}

/** The stream ExifInterface reads the orientation from. */
class l_2(input: InputStream) : FilterInputStream(input)

/** MIME types whose EXIF orientation is read under RESPECT_PERFORMANCE. */
object o_2 {
    @JvmField
    val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** EXIF data: whether the image is mirrored ([a]) and its rotation in degrees ([b]). */
class k_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        /** Neither mirrored nor rotated. */
        @JvmField
        val c = k_2(false, 0)
    }
}

/** Where a resource image comes from: its density [c]. */
class B_2(@JvmField val c: Int)

/** A decoded image and whether it was decoded smaller than its own size. */
class h_2(val drawable: Drawable, val isSampled: Boolean)

/** The paint decoders redraw bitmaps with. */
object n_2 {
    @JvmField
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}
