// kotlinx.coroutines' StateFlowImpl members under their minified names, for the real MutableStateFlow:
// k(null, v) = updateState(null, v) (value = v), i(expect, update) = compareAndSet.
@file:JvmName("StateFlowMembers")
package kotlinx.coroutines.flow

fun <T> MutableStateFlow<T>.k(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
    this.value = value
}

fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
