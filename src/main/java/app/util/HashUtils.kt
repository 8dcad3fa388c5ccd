package app.util

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object HashUtils {
    /** One step of a generated hashCode(): ([hash] + the hash of [value]) times [factor]. */
    @JvmStatic
    fun addLongHash(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
}
