package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lambda class the minifier merged under this name; [kind] picks its body. Kind 14 is the
 * result of the management screen's lifecycle DisposableEffect: disposing it removes the
 * observer [captured2] from the owner [captured1].
 */
class Q(private val captured1: Any?, private val kind: Int, private val captured2: Any?) : DisposableEffectResult {
    override fun a() {
        when (kind) {
            14 -> (captured1 as LifecycleOwner).lifecycle.removeObserver(captured2 as LifecycleObserver)
        }
    }
}
