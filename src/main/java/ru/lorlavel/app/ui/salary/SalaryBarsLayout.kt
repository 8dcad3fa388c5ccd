/*
 * Draws a horizontal gauge: a full-size track, a fill for paid sales, and optional 2dp markers for
 * the threshold and the average sales per day. Each position is a ratio to the same maxValue,
 * passed to a0_2.b with bounds 0 and 1, so the fill and the markers share one scale.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.a0_2
import functions.ComposableLabel
import app.theme.ThemeColors

// Track with the paid sales bar, plus markers for the threshold and the average sales per day.
class SalaryBarsLayout(
    val summary: SalaryDayRow,
    val maxValue: Double,
    val bonus: SalarySummary,
) : ComposableLabel<BoxWithConstraintsScope> {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Markers are placed by an absolute x offset, so they need the measured width, while the
        // fill uses a fraction of it.
        val trackWidth = scope.maxWidth

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(O.e_2.a)
                .background(ThemeColors.getSurface2(), RectangleShape),
        )

        // The boxes are emitted as track, fill, then markers, so each later one draws over the
        // earlier ones. For example, salesPaid 30000 over maxValue 60000 passes 0.5.
        Box(
            modifier = Modifier
                .fillMaxWidth(a0_2.b((summary.salesPaid / maxValue).toFloat(), 0.0f, 1.0f))
                .fillMaxHeight(1.0f)
                .clip(O.e_2.a)
                .background(ThemeColors.darkSurface, RectangleShape),
        )

        // When threshold is null there is no marker. A threshold of 45000 with maxValue 60000
        // passes 0.75, whose result scales trackWidth.
        summary.threshold?.let { threshold ->
            Box(
                modifier = Modifier
                    .offset(x = trackWidth * a0_2.b((threshold / maxValue).toFloat(), 0.0f, 1.0f))
                    .width(2.dp)
                    .fillMaxHeight(1.0f)
                    .background(ThemeColors.getTextSecondary(), RectangleShape),
            )
        }

        // An average of zero or below hides this marker.
        if (bonus.avgSalesPerDay > 0) {
            Box(
                modifier = Modifier
                    .offset(x = trackWidth * a0_2.b((bonus.avgSalesPerDay / maxValue).toFloat(), 0.0f, 1.0f))
                    .width(2.dp)
                    .fillMaxHeight(1.0f)
                    .background(ThemeColors.accent, RectangleShape),
            )
        }
    }
}
