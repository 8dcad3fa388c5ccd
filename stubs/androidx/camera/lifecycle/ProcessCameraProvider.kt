// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to the stand-in camera for a lifecycle.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private class Binding(val owner: LifecycleOwner, val useCase: UseCase)

    private val bindings = ArrayList<Binding>()

    /**
     * Binds the use cases to the camera while owner is started; they are unbound when owner is
     * destroyed. Call on the main thread.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            "Not bound to a valid Camera: the lifecycle is destroyed"
        }
        synchronized(bindings) {
            if (bindings.none { it.owner === owner }) {
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized(bindings) { bindings.removeAll { it.owner === source } }
                        }
                    }
                })
            }
            useCases.forEach { bindings.add(Binding(owner, it)) }
        }
    }

    fun unbindAll() {
        synchronized(bindings) { bindings.clear() }
    }

    /** The analysis use cases whose owner is at least started, which is when a camera runs. */
    internal fun runningAnalyses(): List<ImageAnalysis> = synchronized(bindings) {
        bindings.filter { it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .mapNotNull { it.useCase as? ImageAnalysis }
    }

    /** A future that is already done. */
    private class DoneFuture<V>(private val value: V) : ListenableFuture<V> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): V = value
        override fun get(timeout: Long, unit: TimeUnit): V = value
    }

    companion object {
        internal val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = DoneFuture(instance)
    }
}
