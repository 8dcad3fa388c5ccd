/*
 * Keeps the inner content of the report buttons as composable lambdas in object fields, which
 * @JvmField exposes as plain static fields and which are built once, when the object is first
 * used. Each RowScope lambda is laid out inside the button's row, so icon, Spacer and label sit
 * side by side. Every label is given to r5.b as a Russian and an English string.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.google.android.gms.internal.mlkit_vision_barcode.P6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors
import androidx.compose.ui.graphics.White

/**
 * Содержимое кнопок (лямбды RowScope).
 * Text — для подписей, Icon — для иконок.
 */
object ReportButtonLambdas {
    /**
     * No colour is set, so the text takes the content colour of the button it sits in.
     */
    @JvmField val submitWithoutFileButton: @Composable RowScope.() -> Unit = {
        Text(
            text = r5.b("Отправить без файла", "Submit without file"))
    }
    /**
     * Same content as defaultCancelButton below.
     */
    @JvmField val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = r5.b("Отмена", "Cancel"))
    }
    /**
     * The label colour is fixed to white instead of following the button's content colour, and an
     * 18 dp icon and a 6 dp gap come before it.
     */
    @JvmField val submitButton: @Composable RowScope.() -> Unit = {
        Icon(b7.b(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(
            text = r5.b("Отправить", "Submit"),
            color = Color.White,
            fontSize = V6.b(14),
            fontWeight = FontWeight.Medium,
        )
    }
    /**
     * Compact retry with an icon: a 14 dp icon, a 4 dp gap and V6.b(12), all tinted with the
     * accent colour. retryButton below shows the same label without the icon.
     */
    @JvmField val retryIconButton: @Composable RowScope.() -> Unit = {
        Icon(
            P6.b(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = ThemeColors.accent)
        Spacer(Modifier.width(4.dp))
        Text(
            text = r5.b("Повторить", "Retry"), color = ThemeColors.accent, fontSize = V6.b(12)
        )
    }
    /**
     * Its sizes sit between the other two icon buttons: a 16 dp icon, a 6 dp gap and V6.b(13).
     */
    @JvmField val addRowButton: @Composable RowScope.() -> Unit = {
        Icon(
            O4_2.c(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.accent)
        Spacer(Modifier.width(6.dp))
        Text(
            text = r5.b("Добавить строку", "Add row"), color = ThemeColors.accent, fontSize = V6.b(13)
        )
    }
    @JvmField val retryButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Повторить", "Retry"), color = ThemeColors.accent)
    }
    @JvmField val changeButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Изменить", "Change"), fontWeight = FontWeight.Medium,
            color = ThemeColors.accent)
    }
    /**
     * OK is passed as both strings of the pair.
     */
    @JvmField val okButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("OK", "OK"))
    }
    @JvmField val defaultCancelButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Отмена", "Cancel"))
    }
    /** The top bar's submit action: the submit icon alone. */
    @JvmField
    val submitIconButton: @Composable () -> Unit = {
        Icon(b7.b(), contentDescription = r5.b("Отправить", "Submit"))
    }
}
