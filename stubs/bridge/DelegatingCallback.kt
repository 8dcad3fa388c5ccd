// Stand-in for Retrofit's CompletableFuture call adapter callback: completes the adapter's future with the response body, or fails it.
package bridge

import java.util.concurrent.CompletableFuture

/** [kind] tells the R8-merged callback variants apart; 9 is the body callback, the only one made. */
class DelegatingCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val future: CompletableFuture<Any?>,
) : retrofit2.f {
    override fun u(call: retrofit2.d_2, response: retrofit2.Q) {
        if (response.response.isSuccessful) {
            future.complete(response.b)
        } else {
            future.completeExceptionally(retrofit2.n_2(response))
        }
    }

    override fun v(call: retrofit2.d_2, e: Throwable) {
        future.completeExceptionally(e)
    }
}
