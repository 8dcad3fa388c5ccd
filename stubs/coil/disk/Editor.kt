// Stand-in for Coil's DiskLruCache.Editor: writes go to a dirty file that a(true) commits onto entry c's file of cache d and a(false) drops.
package coil.disk

import java.io.File

class Editor(@JvmField val d: g_2, @JvmField val c: c_2) {
    /** Where the new bytes are written before they are committed. */
    val dirtyFile = File(c.file.path + ".tmp")

    /** complete: commits the written bytes when [success], otherwise drops them. */
    fun a(success: Boolean) {
        synchronized(d) {
            if (success && dirtyFile.isFile) dirtyFile.renameTo(c.file) else dirtyFile.delete()
        }
    }
}
