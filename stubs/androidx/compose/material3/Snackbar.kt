// Part of the Compose stand-in: material3 SnackbarHostState (minified s7) and SnackbarHost (minified h4_2.m): a "snackbar" node while a message is shown.
@file:JvmName("SnackbarKt")

package androidx.compose.material3

import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/** Real-name SnackbarHostState; the same class as the minified `s7`. */
typealias SnackbarHostState = s7

enum class SnackbarResult { Dismissed, ActionPerformed }

/** The message a host shows now; [dismiss] ends its showSnackbar. */
class SnackbarData internal constructor(val message: String, private val result: CancellableContinuation<SnackbarResult>) {
    fun dismiss() {
        if (result.isActive) result.resume(SnackbarResult.Dismissed)
    }
}

/**
 * Shows one message at a time: [showSnackbar] waits for its turn, shows its message (as
 * [currentSnackbarData]) and returns once it is dismissed, or after Material's short duration.
 */
class s7 {
    private val queue = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(message: String): SnackbarResult = queue.withLock {
        try {
            withTimeoutOrNull(SHORT_DURATION_MILLIS) {
                suspendCancellableCoroutine { result -> currentSnackbarData = SnackbarData(message, result) }
            } ?: SnackbarResult.Dismissed
        } finally {
            currentSnackbarData = null
        }
    }

    private companion object {
        const val SHORT_DURATION_MILLIS = 4000L
    }
}

/**
 * While [hostState] shows a message: a "snackbar" node with that text. Clicking it dismisses
 * it (what swiping it away does). [snackbar], when given, draws the message instead.
 */
fun SnackbarHost(hostState: s7, modifier: Modifier = Modifier, snackbar: ((SnackbarData) -> Any?)? = null) {
    emitSnackbarHost(currentComposer, hostState, modifier, snackbar)
}

internal fun emitSnackbarHost(composer: Composer, hostState: s7, modifier: Modifier, snackbar: Any?) {
    val data = hostState.currentSnackbarData ?: return
    if (snackbar != null) {
        Composables.invoke(snackbar, composer, data)
        return
    }
    composer.emitNode("snackbar", modifier, mapOf(ScreenNode.TEXT to data.message, ScreenNode.ON_CLICK to data::dismiss))
}
