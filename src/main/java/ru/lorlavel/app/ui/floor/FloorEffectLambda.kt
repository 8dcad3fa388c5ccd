/*
 * Callback whose branch is fixed by kind: kind 0 casts holder to FloorViewModel and calls
 * openTable, and any other kind casts holder to NavHostController and navigates to a messages
 * route.
 */
package ru.lorlavel.app.ui.floor

import androidx.navigation.NavHostController

class FloorEffectLambda(
    val tableId: Int,
    val kind: Int,
    val holder: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 ignores p1. Any other kind opens the conversation [tableId] at topic p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = holder as FloorViewModel
                viewModel.openTable(tableId)
                // Only kind 0 returns a non-Unit value, a handle over the same view model.
                return FloorDisposableHandle(viewModel, 1)
            }
            else -> {
                val topicId = p1 as Int
                (holder as NavHostController).navigate(
                    ru.lorlavel.app.ui.navigation.MessagesRoute.buildRouteWithDefaults(tableId, topicId, null, 4)
                )
                return Unit
            }
        }
    }
}
