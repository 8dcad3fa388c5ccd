// Stand-in name: pathconv.PathConverter.fromFile is okio's File.toOkioPath.
package pathconv

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathConverter {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
