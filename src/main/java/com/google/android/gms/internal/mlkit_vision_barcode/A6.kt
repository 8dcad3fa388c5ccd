package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object A6 {

    /** A task's card in short: its title, status and deadline, its description; a tap runs [onClick]. */
    @JvmStatic
    fun a(task: ru.lorlavel.app.data.model.Task, state: ru.lorlavel.app.ui.tasks.TaskDetailUiState, viewModel: ru.lorlavel.app.ui.tasks.TaskDetailViewModel,
          onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable { onClick() }) {
            androidx.compose.material3.Text(task.title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            androidx.compose.material3.Text(task.status.name + (task.deadlineDate?.let { " · ${k5.g(it, "d MMM HH:mm")}" } ?: ""), color = app.theme.ThemeColors.textSecondary)
            task.description?.let { androidx.compose.material3.Text(it) }
        }
    }
    /** A guest at a table. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Person")
}
