/*
 * Turns a tap on an attachment into a file-open request: the descriptor's url is resolved by
 * resolveUrl against the baseUrl held in the UI state, and viewModel.openFile then runs in a
 * coroutine on the view model's scope.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.messenger.MessengerViewModel2 as MessengerViewModel

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.ReportField

/**
 * Обработчик нажатия на вложение: собирает полный адрес файла и запускает его обработку в viewModelScope.
 */
class AttachmentDownloadHandler(
    private val viewModel: MessengerViewModel,
    private val baseUrlState: State<MessagesUiState>,
) : (ReportField.FileDescriptor) -> Unit {
    override fun invoke(descriptor: ReportField.FileDescriptor) {
        // The state is read at tap time, so the current baseUrl is used.
        val absoluteUrl = resolveUrl(descriptor.url, baseUrlState.value.baseUrl)
        val fileName = descriptor.name
        val mimeType = descriptor.mimeType
        viewModel.viewModelScope.launch { viewModel.openFile(absoluteUrl, fileName, mimeType) }
    }
}
