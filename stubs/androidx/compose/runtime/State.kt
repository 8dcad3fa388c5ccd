// Stand-in for Compose's State<T> (covariant, read with `.value`); also the raw r1_2.
package androidx.compose.runtime

interface State<out T> : r1_2 {
    override fun getValue(): T
}
