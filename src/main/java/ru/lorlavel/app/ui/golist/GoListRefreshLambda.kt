/*
 * Wraps a refresh of the view model in a suspend block for coroutine launchers.
 */
package ru.lorlavel.app.ui.golist

import kotlinx.coroutines.CoroutineScope

private fun GoListRefreshLambda(viewModel: GoListViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.refresh()
    }
