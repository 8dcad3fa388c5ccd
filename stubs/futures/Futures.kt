// Stand-in for CameraX's Guava-style future helpers (FutureCallback, AsyncFunction, Futures.immediateFuture) over the served ListenableFuture and java.util.concurrent.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future

/** Told how a future ended. */
interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(t: Throwable)
}

/** Turns a value into a future of another. */
interface AsyncTransform {
    fun apply(input: Any?): ListenableFuture<Any?>
}

object FutureUtils {
    /** A future already done with [value]. */
    @JvmStatic
    fun immediate(value: Any?): ListenableFuture<Any?> = Done(value)

    private class Done(value: Any?) : ListenableFuture<Any?>, Future<Any?> by CompletableFuture.completedFuture(value) {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    }
}
