/*
 * Holds composable lambdas with no receiver and no parameters for the daily reports screen: icons,
 * dialog and title text, and the overlay shown while a report is being sent. Icons take their tint
 * from ThemeColors, and each shown string is given to r5.b in a Russian and an English form.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.T4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

object ReportContentLambdas {
    /**
     * Unlike the other icons here, it has a content description for accessibility.
     * deleteIconButton below draws the same icon.
     */
    @JvmField val deleteButton: @Composable () -> Unit = {
        Icon(
            E5.b(),
            contentDescription = r5.b("Удалить", "Delete"), tint = ThemeColors.deleteTint)
    }
    /**
     * Body text for the prompt shown when the attached file failed to upload.
     */
    @JvmField val fileUploadFailedDialog: @Composable () -> Unit = {
        Text(
            text = r5.b(
                "Файл не загрузился — отправить отчёт без него?",
                "File upload failed. Submit the report without it?"))
    }
    /**
     * Clip comes before background, so the dark fill is cut to the 20 dp rounded corners even
     * though it is drawn with RectangleShape. Padding comes last, so the 40 dp margin lies inside
     * the fill.
     */
    @JvmField val submittingContent: @Composable () -> Unit = {
        // Затемнённая плашка с индикатором отправки
        Box(
            Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.Black.copy(alpha = 0.85f), RectangleShape)
                .padding(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner and caption are fixed to white so they show on the black plate at
                // 0.85 alpha, whatever the theme.
                CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color.White)
                Text(
                    text = r5.b("Отправка отчёта...", "Submitting report..."),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
    /**
     * Same icon and tint as placeholderIcon below.
     */
    @JvmField val loadingIcon: @Composable () -> Unit = {
        Icon(T4.b(), contentDescription = null, tint = ThemeColors.iconTint)
    }
    @JvmField val deleteIconButton: @Composable () -> Unit = {
        Icon(E5.b(),
            contentDescription = r5.b("Удалить", "Delete"), tint = ThemeColors.deleteTint)
    }
    @JvmField val dailyReportsTitle: @Composable () -> Unit = {
        Text(
            text = r5.b("Ежедневные отчёты", "Daily reports"))
    }
    @JvmField val placeholderIcon: @Composable () -> Unit = {
        Icon(T4.b(), contentDescription = null, tint = ThemeColors.iconTint)
    }
}
