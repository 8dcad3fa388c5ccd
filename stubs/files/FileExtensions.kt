// Stand-in: kotlin.io's File.resolve under the name files.FileExtensions.resolve.
package files

import java.io.File

object FileExtensions {
    fun resolve(base: File, relative: String): File = base.resolve(relative)
}
