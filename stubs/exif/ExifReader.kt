// Stand-in name: exif.ExifReader is androidx ExifInterface read from a stream, as Coil's EXIF code names it.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    /** The tag's integer value, or default. */
    fun readInt(default: Int, tag: String): Int = exif.getAttributeInt(tag, default)
}
