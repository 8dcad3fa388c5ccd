package ru.lorlavel.app.ui.tasks

class DoneRequestContinuation(
    private val viewModel: TaskDetailViewModel,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val result = runCatching {
            val res = viewModel.apiService.deleteTask(viewModel.taskId)
            // A non-2xx response becomes an exception, such as "HTTP 404", so it takes the
            // network-failure path.
            if (!res.isSuccessful) {
                error("HTTP ${res.code()}")
            }
            res
        }
        // onDone runs only on success; failures leave the screen open with the message.
        if (result.isSuccess) {
            onDone.invoke()
        }
        result.exceptionOrNull()?.let {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = it.message)
        }
    }
}
