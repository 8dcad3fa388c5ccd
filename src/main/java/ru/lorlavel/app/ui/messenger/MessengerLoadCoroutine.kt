/*
 * A coroutine body that ignores its scope and only calls loadWindow on the given view model.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope

class MessengerLoadCoroutine(
    private val viewModel: MessengerViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loadWindow()
    }
}
