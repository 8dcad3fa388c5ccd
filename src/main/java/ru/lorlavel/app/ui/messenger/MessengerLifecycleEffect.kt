/*
 * Runs the view model's connect each time the lifecycle owner reaches STARTED; repeatOnLifecycle
 * cancels that run when the owner drops below STARTED and keeps invoke suspended until the
 * lifecycle is destroyed.
 */
package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class MessengerLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MessengerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.connect()
        }
    }
}
