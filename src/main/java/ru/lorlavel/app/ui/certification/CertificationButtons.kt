/*
 * Supplies the composable labels of the certification screens' buttons and the pending-review
 * notice from a single class, where an integer kind picks what invoke draws. The companion holds
 * one shared instance per kind, and the other names below point at those same instances.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import lambdas.ComposableLabel
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

class CertificationButtons(
    val kind: Int
) : ComposableLabel {
    /**
     * Only composerArg is read, and it must be a Composer or the cast throws; receiver and changed
     * are ignored and the result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // Kind 0 shows Retry, 1 the notice row, 2 and 3 Close, and any other value, 4 included,
        // falls through to Cancel.
        when (kind) {
            0 -> {
                Text(r5.b("Повторить", "Retry"), color = ThemeColors.getAccent(composer))
                Unit
            }
            // Notice shown until the results have been reviewed
            1 -> Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeColors.darkSurface.copy(alpha = 0.10f)).padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row's modifier clips before drawing the 10% background so the fill keeps the
                // 12dp corners, and pads last so icon and text sit inside that fill.
                Icon(n6.c(), null, Modifier.size(18.dp), tint = ThemeColors.darkSurface)
                Text(
                    r5.b("Результаты появятся после проверки администратором", "Results will appear after admin review"),
                    color = ThemeColors.darkSurface,
                    fontSize = V6.b(15)
                )
                Unit
            }
            2 -> {
                // Kind 0 reads its accent through getAccent(composer), this label through
                // ThemeColors.accent; kind 3 shows the same text with no color set.
                Text(r5.b("Закрыть", "Close"), color = ThemeColors.accent)
                Unit
            }
            3 -> {
                Text(r5.b("Закрыть", "Close"))
                Unit
            }
            else -> {
                Text(r5.b("Отмена", "Cancel"))
                Unit
            }
        }
        return Unit
    }

    companion object {
        @JvmField val RetryButton = CertificationButtons(0)
        @JvmField val PendingNoticeItem = CertificationButtons(1)
        @JvmField val CloseTextButton = CertificationButtons(2)
        @JvmField val CloseButton = CertificationButtons(3)
        @JvmField val CancelButton = CertificationButtons(4)

        /** Cancel (kind 4) under the name CertificationSecondaryLambdas reads. */
        @JvmField val OtherButton = CancelButton
    }
}

/** The labels of the certification test's buttons: [secondary] is Cancel. */
object CertificationButtonContents {
    val secondary = CertificationButtons.CancelButton
}
