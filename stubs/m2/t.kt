// Stand-in for a library helper under its R8 name m2.t: f is the not-null check BitmapCache runs on a source it is given.
package m2

object t {
    @JvmStatic
    fun f(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
