/*
 * Adapts a plain load-more callback to a suspend function taking a scope; the scope is ignored.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.CoroutineScope

internal class InvokeLoadMoreSuspend(
    private val onLoadMore: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onLoadMore()
    }
}
