package util

import E1.a_2
import androidx.compose.runtime.Composer

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object Outlined {
    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)

    /** [builder] with [first] and [second] appended, as a String. */
    @JvmStatic
    fun appendBoth(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
}
