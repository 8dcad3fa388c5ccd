// Stand-in name: files.FileExtensions.resolve is Kotlin's File.resolve(String).
package files

import java.io.File

object FileExtensions {
    @JvmStatic
    fun resolve(file: File, relative: String): File = file.resolve(relative)
}
