/*
 * Holds Compose content lambdas for the messenger screen, each drawing one icon, text, spinner row
 * or drag handle for a slot such as a button or title. They are top-level vals, so each lambda is
 * created once when the file class is initialised and is then shared by every caller. @JvmField
 * and the JvmName expose them to Java as static fields of MessengerComposables.
 */
@file:JvmName("MessengerComposables")

package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.U4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import app.theme.ThemeColors

/*
 * Тексты задаются в двух вариантах, русском и английском; r5.b выбирает нужный.
 */

@JvmField val closeSearchButton: @Composable () -> Unit = {
    Icon(
        z5.i(),
        r5.b("Закрыть поиск", "Close search"),
    )
}

/**
 * The icon gets no tint argument, so it takes the ambient content colour, unlike searchButton.
 */
@JvmField val jumpToLatestButton: @Composable () -> Unit = {
    Icon(
        U4.b(),
        r5.b("К последним сообщениям", "Jump to latest"),
    )
}

@JvmField val addPhotoLabel: @Composable () -> Unit = {
    Text(r5.b("Добавить фото", "Add photo"), color = ThemeColors.textPrimary())
}

/** Строка с индикатором на время отправки фото. */
@JvmField val sendingPhotoIndicator: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No progress value is passed, so the spinner is indeterminate and keeps turning for as
        // long as the row stays composed.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = ThemeColors.accent(),
            strokeWidth = 2.dp,
        )
        Text(
            r5.b("Отправляем фото…", "Sending the photo…"),
            color = ThemeColors.textSecondary(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * No colour is given, so the text follows the surrounding content colour and text style.
 */
@JvmField val newConversationTitle: @Composable () -> Unit = {
    Text(r5.b("Новая беседа", "New conversation"))
}

@JvmField val enterNameHint: @Composable () -> Unit = {
    Text(r5.b("Введите название", "Enter a name"))
}

/**
 * Despite its name, this draws the Material 3 bottom sheet drag handle, not a progress indicator.
 */
@JvmField val loadingIndicator: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

/**
 * Null is passed as the content description, so accessibility services announce no label for this
 * icon, unlike the other icons here.
 */
@JvmField val searchButton: @Composable () -> Unit = {
    Icon(
        z0_2.e(), null,
        tint = ThemeColors.textPrimary()
    )
}

@JvmField val editButton: @Composable () -> Unit = {
    val text = r5.b("Изменить", "Edit")
    Text(text, color = ThemeColors.textPrimary())
}

@JvmField val sendLaterButton: @Composable () -> Unit = {
    val text = r5.b("Отправить позже", "Send later")
    Text(text, color = ThemeColors.textPrimary())
}

/**
 * Renders just the confirmation message as a single Text in the primary text colour.
 */
@JvmField val deleteScheduledMessageDialog: @Composable () -> Unit = {
    Text(
        r5.b(
            "Удалить отложенное сообщение? Оно не будет отправлено.",
            "Delete the scheduled message? It will not be sent."
        ),
        color = ThemeColors.textPrimary()
    )
}
