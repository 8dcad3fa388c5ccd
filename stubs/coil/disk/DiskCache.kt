// Stand-in for Coil's coil.disk.DiskCache (its Builder minified as a_2, store g_2, entry c_2, snapshot i_2): fetched image bytes kept in files.
package coil.disk

import java.io.Closeable
import java.io.File
import java.security.MessageDigest
import okio.Path
import okio.Path.Companion.toOkioPath

class DiskCache internal constructor(val directory: Path, maxSize: Long) {
    private val store = g_2(directory.toFile(), maxSize)

    /** The stored bytes for key, or null; close the snapshot after reading it. */
    fun openSnapshot(key: String): Snapshot? = store.i(key)?.let(::i_2)

    fun remove(key: String): Boolean = store.remove(key)

    internal fun write(key: String, bytes: ByteArray) = store.write(key, bytes)

    interface Snapshot : Closeable {
        /** The file that holds the bytes. */
        val data: Path
    }

    class Builder {
        /** The directory. */
        @JvmField
        var a: Path? = null

        /** Share of the disk the cache may fill; 0 to use the fixed size [f]. */
        @JvmField
        var c: Double = 0.02

        /** Fixed size in bytes, used when [c] is 0. */
        @JvmField
        var f: Long = 0

        fun directory(directory: File): Builder {
            a = directory.toOkioPath()
            return this
        }

        fun build(): DiskCache {
            val dir = checkNotNull(a) { "directory == null" }
            val size = if (c > 0) {
                val file = dir.toFile().apply { mkdirs() }
                (c * file.totalSpace).toLong().coerceIn(10L shl 20, 250L shl 20)
            } else f
            return DiskCache(dir, size)
        }

        /** [build] under its minified name. */
        fun a(): DiskCache = build()
    }
}

typealias a_2 = DiskCache.Builder

/** One stored entry: its key [a] and the file that holds its bytes. */
class c_2 internal constructor(@JvmField val a: String, internal val file: File)

/** A snapshot of one entry. */
class i_2(private val entry: c_2) : DiskCache.Snapshot {
    override val data: Path get() = entry.file.toOkioPath()

    override fun close() {}
}

/**
 * The files of a disk cache: one file per key, named by the key's SHA-256. When the files pass
 * maxSize, the least recently used go first.
 */
class g_2 internal constructor(private val directory: File, private val maxSize: Long) {
    /** The entry for key, or null. */
    @Synchronized
    fun i(key: String): c_2? {
        val file = fileFor(key)
        if (!file.isFile) return null
        file.setLastModified(System.currentTimeMillis())
        return c_2(key, file)
    }

    @Synchronized
    internal fun write(key: String, bytes: ByteArray) {
        directory.mkdirs()
        val file = fileFor(key)
        val tmp = File(directory, file.name + ".tmp")
        tmp.writeBytes(bytes)
        if (!tmp.renameTo(file)) {
            tmp.delete()
            return
        }
        trim()
    }

    @Synchronized
    internal fun remove(key: String): Boolean = fileFor(key).delete()

    private fun trim() {
        val files = directory.listFiles { f -> f.isFile && !f.name.endsWith(".tmp") }.orEmpty()
            .sortedBy { it.lastModified() }
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= maxSize) break
            total -= f.length()
            f.delete()
        }
    }

    private fun fileFor(key: String): File {
        val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        return File(directory, hash.joinToString("") { "%02x".format(it) })
    }
}
