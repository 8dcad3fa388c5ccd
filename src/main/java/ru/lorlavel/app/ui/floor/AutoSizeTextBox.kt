/*
 * Shows text centred in its box at the largest font size, from 26 sp down to 9 sp, that fits the
 * box width on one line. Each size is measured up front with the given TextMeasurer and density.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

@Composable
private fun AutoSizeTextBox(box: Density, text: String, color: Color, measurer: TextMeasurer) {
    BoxWithConstraints {
        // The box width is converted from dp to whole pixels with the given density, so it can be
        // compared with the measured pixel widths.
        val widthPx = with(box) { maxWidth.roundToPx() }
        // Largest font size from 26 down to 9 whose single-line width fits the box
        val fs = (26 downTo 9).firstOrNull { sp ->
            measurer.measure(
                text,
                TextStyle(fontSize = sp.sp, fontWeight = FontWeight.S),
                softWrap = false
            ).size.width <= widthPx
        } ?: 9
        // A size that fits is measured without wrapping, so the text stays on one line. Text that
        // is still too wide at 9 sp wraps to at most two lines and is then ellipsized.
        Text(
            text = text,
            color = color,
            fontSize = fs.sp,
            fontWeight = FontWeight.S,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
