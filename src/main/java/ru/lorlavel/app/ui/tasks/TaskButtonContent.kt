/*
 * Supplies the text for task screen buttons and one empty-comments label as shared no-argument
 * composable lambdas. Each companion instance carries a kind number. invoke picks the Russian and
 * English strings and the colour for that number, so callers pass a ready instance instead of
 * writing a lambda.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

/**
 * kind selects the branch in invoke. Any number outside 0 to 9, kind 10 included, falls through to
 * Apply in the white text colour.
 */
class TaskButtonContent(val kind: Int) : () -> Unit {
    companion object {
        @JvmField val deleteButton: TaskButtonContent = TaskButtonContent(0)
        @JvmField val noCommentsText: TaskButtonContent = TaskButtonContent(1)
        /**
         * Kinds 2, 4 and 6 all read Cancel. Kinds 2 and 4 render the same and set no colour, while
         * 6 uses the secondary text colour.
         */
        @JvmField val cancelTextButton: TaskButtonContent = TaskButtonContent(2)
        @JvmField val changeButton: TaskButtonContent = TaskButtonContent(3)
        @JvmField val cancelButton: TaskButtonContent = TaskButtonContent(4)
        @JvmField val nextButton: TaskButtonContent = TaskButtonContent(5)
        @JvmField val cancelActionButton: TaskButtonContent = TaskButtonContent(6)
        @JvmField val doneButton: TaskButtonContent = TaskButtonContent(7)
        @JvmField val backButton: TaskButtonContent = TaskButtonContent(8)
        @JvmField val resetButton: TaskButtonContent = TaskButtonContent(9)
        @JvmField val applyButton: TaskButtonContent = TaskButtonContent(10)

        /** The status dialog's dismiss: kind 4, the same Cancel as [cancelButton]. */
        @JvmField val saveButton: TaskButtonContent = cancelButton
    }

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Text(r5.b("Удалить", "Delete"), color = ThemeColors.warning)
            1 -> Text(r5.b("Комментариев пока нет", "No comments yet"), color = ThemeColors.textMuted, fontSize = V6.b(13))
            2 -> Text(r5.b("Отмена", "Cancel"))
            3 -> Text(r5.b("Сменить", "Change"))
            4 -> Text(r5.b("Отмена", "Cancel"))
            5 -> Text(r5.b("Далее", "Next"), color = ThemeColors.accent)
            6 -> Text(r5.b("Отмена", "Cancel"), color = ThemeColors.textSecondary)
            7 -> Text(r5.b("Готово", "Done"), color = ThemeColors.accent)
            8 -> Text(r5.b("Назад", "Back"), color = ThemeColors.textSecondary)
            9 -> Text(r5.b("Сбросить", "Reset"), color = ThemeColors.warning)
            else -> Text(r5.b("Применить", "Apply"), color = ThemeColors.textWhite)
        }
    }
}
