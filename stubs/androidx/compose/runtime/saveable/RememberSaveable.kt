// Stand-in for Compose's rememberSaveable: remembers like remember (no saved-instance-state here).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T =
    remember(*inputs, key, calculation = init)
