/*
 * Draws a send-to-POS button's content in a row: an icon, a 7 dp gap and a one-line label, all
 * picked from the same two flags. Both whens share one branch order, so icon and label always
 * match.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.L6
import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.r5

// Содержимое кнопки отправки в кассу: иконка и подпись зависят от режима.
@Composable
fun RowScope.SendToPosButtonContent(
    posEnabled: Boolean,
    scanEnabled: Boolean,
) {
    // The combined case must come first, or posEnabled alone would catch it. When posEnabled is
    // false, scanEnabled is ignored: (false, true) gets the else icon and the manual-entry label.
    val icon = when {
        posEnabled && scanEnabled -> L6.b()
        posEnabled -> b7.b()
        else -> o5.a()
    }
    Icon(icon, contentDescription = null, modifier = Modifier.size(17.dp))
    Spacer(Modifier.width(7.dp))
    Text(
        r5.b(
            when {
                // The Russian labels go in as the first argument and the English ones as the
                // second.
                posEnabled && scanEnabled -> "Марки и в кассу"
                posEnabled -> "Пробить в кассу"
                else -> "Пробил вручную"
            },
            when {
                posEnabled && scanEnabled -> "Scan & send"
                posEnabled -> "Send to POS"
                else -> "Entered manually"
            },
        ),
        fontSize = 14.sp,
        fontWeight = n_2.Q,
        maxLines = 1,
    )
}
