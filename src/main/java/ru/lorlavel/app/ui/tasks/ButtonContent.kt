/*
 * Builds the inner row of two buttons as composable lambdas with a RowScope receiver, for a caller
 * to place inside a button. Each lambda reads one flag from the state it was given. While saving
 * or task creation is in progress, it shows only a small white progress ring. Otherwise it shows
 * an icon, an 8 dp gap and a label. The save and create versions differ in state type, flag and
 * icon, and the create version also tints its icon and label with the white text color.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.Q4
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

// Содержимое кнопки сохранения: индикатор во время сохранения, иначе иконка и подпись
fun saveButtonContent(state: TaskDetailUiState): @Composable RowScope.() -> Unit = {
    if (state.isSaving) {
        // The ring takes the place of the icon, the gap and the label, so no label is shown while
        // the action is running.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ThemeColors.textWhite,
            strokeWidth = 2.dp
        )
    } else {
        // No content description is given because the label beside the icon already says what the
        // button does.
        Icon(
            imageVector = o5.a(),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
        // A fixed 8 dp gap separates the 15 dp icon from the label text.
        Spacer(Modifier.width(8.dp))
        Text(
            r5.b(
                "Сохранить",
                "Save"
            ),
            fontWeight = FontWeight.R
        )
    }
}

// Содержимое кнопки создания задачи: индикатор во время создания, иначе иконка и подпись
fun createTaskButtonContent(state: TasksUiState): @Composable RowScope.() -> Unit = {
    if (state.isCreatingTask) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ThemeColors.textWhite,
            strokeWidth = 2.dp
        )
    } else {
        // Unlike the save icon, this icon is given an explicit white tint, which matches the label
        // color set below.
        Icon(
            imageVector = Q4.b(),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = ThemeColors.textWhite
        )
        Spacer(Modifier.width(8.dp))
        Text(
            r5.b(
                "Создать задачу",
                "Create task"
            ),
            color = ThemeColors.textWhite,
            fontWeight = FontWeight.R
        )
    }
}
