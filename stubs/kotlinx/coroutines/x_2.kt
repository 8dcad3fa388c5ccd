// kotlinx.coroutines' Job companion under its minified name: N = the Job context key.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

object x_2 {
    @JvmField
    val N: CoroutineContext.Key<Job> = Job
}
