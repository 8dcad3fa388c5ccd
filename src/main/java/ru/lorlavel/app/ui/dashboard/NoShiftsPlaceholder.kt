/*
 * Supplies a one-line message for when no shifts are upcoming, colored by secondaryTextColor() in
 * bodyMedium. It is a ColumnScope receiver lambda, so it fits a Column's content slot.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import theme.secondaryTextColor

object NoShiftsPlaceholder {
    val content: @Composable ColumnScope.() -> Unit = {
        Text(
            text = r5.b("Нет смен на ближайшие дни", "No upcoming shifts"),
            color = secondaryTextColor(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
