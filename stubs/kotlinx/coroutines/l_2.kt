// kotlinx.coroutines' CancellableContinuationImpl under its minified name: g(result) = resumeWith (a plain value, or the failure ResultKt.createFailure gives).
package kotlinx.coroutines

class l_2(@JvmField val continuation: CancellableContinuation<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun g(result: Any?) {
        val outcome = if (result != null && result::class.java.name == "kotlin.Result\$Failure")
            Result.failure<Any?>(result::class.java.getField("exception").get(result) as Throwable)
        else Result.success(result)
        continuation.resumeWith(outcome)
    }
}
