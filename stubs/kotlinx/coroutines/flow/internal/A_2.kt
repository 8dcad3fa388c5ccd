// kotlinx.coroutines' SafeCollector under its minified name: collectContext.q(key) = the collect-time context's element.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext

class A_2(context: CoroutineContext) {
    @JvmField
    val collectContext = Context(context)

    class Context(private val context: CoroutineContext) {
        fun q(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}
