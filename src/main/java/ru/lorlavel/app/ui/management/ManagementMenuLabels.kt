package ru.lorlavel.app.ui.management

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * The words of the dashboard's go-list menu for a day and position: with no list, a blank list
 * of one's own; with a list, open it, start a new list from it, or delete it ([ListMenuAction]
 * kinds 0, 1 and the confirmation).
 */
object ManagementMenuLabels {
    @JvmField
    val customListLabel: @Composable () -> Unit = { Text(r5.b("Свой список", "Custom list")) }

    @JvmField
    val listPrimaryLabel: @Composable () -> Unit = { Text(r5.b("Открыть", "Open")) }

    @JvmField
    val listSecondaryLabel: @Composable () -> Unit = { Text(r5.b("Дублировать", "Duplicate")) }

    @JvmField
    val listDialogLabel: @Composable () -> Unit = { Text(r5.b("Удалить", "Delete")) }
}

/** The dashboard menu's actions on a day's list are the list load actions. */
typealias ListMenuAction = ListLoadAction
