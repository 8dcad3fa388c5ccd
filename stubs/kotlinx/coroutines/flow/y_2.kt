// kotlinx.coroutines' distinctUntilChanged collector under its minified name: passes a value on unless it equals the one before.
package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

class y_2<T>(private val previous: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<T>) : FlowCollector<T> {
    private var started = false

    override suspend fun emit(value: T) {
        if (started && previous.element == value) return
        started = true
        previous.element = value
        downstream.emit(value)
    }
}
