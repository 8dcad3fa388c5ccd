/*
 * Builds a coroutine block that reloads data through the view model's refresh.
 */
package ru.lorlavel.app.ui.golist

import kotlinx.coroutines.CoroutineScope

private fun GoListReloadLambda(viewModel: GoListViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.refresh()
    }
