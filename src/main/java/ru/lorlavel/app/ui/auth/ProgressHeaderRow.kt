package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.DashboardWidgetResult

/**
 * The head of a progress widget: its value (the primary value, else the completion in percent),
 * green once [done], and at the end the subtitle.
 */
@Composable
fun RowScope.ProgressHeaderRow(result: DashboardWidgetResult, done: Boolean) {
    val value = result.primary?.formatted ?: ((result.completion ?: 0.0).toInt().toString() + "%")
    Text(
        value,
        modifier = GlanceModifier.defaultWeight(),
        style = TextStyle(
            color = ColorProvider(if (done) ThemeColors.success else ThemeColors.textPrimary),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        ),
        maxLines = 1,
    )
    result.subtitle?.let {
        Text(it, style = TextStyle(color = ColorProvider(ThemeColors.textMuted), fontSize = 10.sp), maxLines = 1)
    }
}
