package ru.lorlavel.app.ui.management

import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLList
import java.util.concurrent.CancellationException

internal class LoadGroupsCoroutine(
    private val done: (Any?) -> Any?,
    private val viewModel: ManagementViewModel,
    private val id: Int,
) {
    suspend operator fun invoke() {
        try {
            done(
                viewModel.mapList(
                    viewModel.gson.fromJson(viewModel.api.getDynamicUrl("${viewModel.endpoint}/$id"), GLList::class.java),
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(error = e.message) }
        }
    }
}
