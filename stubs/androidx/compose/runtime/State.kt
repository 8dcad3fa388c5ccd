// Stand-in for Compose's State<T> (covariant, read with `.value`); also the raw r1_2.
// MutableState: see below.
package androidx.compose.runtime

interface State<out T> : r1_2 {
    override fun getValue(): T
}

/**
 * Stand-in for Compose's MutableState, also the raw m0_2: Kotlin reads and writes `.value` (typed by
 * T: the write goes through m0_2's setValue(Object)), Java calls getValue()/setValue(Object).
 * Covariant, as the files hand a MutableState<String> to holders that take MutableState<Any?>.
 */
interface MutableState<out T> : State<T>, m0_2 {
    override fun getValue(): T
}
