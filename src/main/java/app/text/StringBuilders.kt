package app.text

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object StringBuilders {
    /** A builder holding the five parts in order. */
    @JvmStatic
    fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
