// Stand-in for Coil's GlobalLifecycle (what GlobalLifecycleOwner returns): a lifecycle that is always resumed, for image requests tied to no screen.
package app.imageload

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object GlobalLifecycle : Lifecycle() {
    override val currentState: State get() = State.RESUMED

    /** An observer joins a lifecycle that is already resumed: it is told so at once. */
    override fun addObserver(observer: LifecycleObserver) {
        val owner = GlobalLifecycleOwner()
        (observer as? DefaultLifecycleObserver)?.run { onCreate(owner); onStart(owner); onResume(owner) }
    }

    override fun removeObserver(observer: LifecycleObserver) {}
}
