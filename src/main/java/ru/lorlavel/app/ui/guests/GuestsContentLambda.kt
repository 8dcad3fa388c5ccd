/*
 * Supplies two fixed composable bodies for the guests screen, chosen by the private kind value.
 * CONTENT_A (kind 0) runs screenContent, a column with a semibold title and a 12 sp subtitle in
 * the secondary colour. CONTENT_B (kind 1) runs backButtonContent, an icon tinted with the primary
 * text colour and carrying a content description. Each label is passed to r5.b as a Russian and an
 * English variant.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2
import app.theme.ThemeColors

/** Заголовок экрана гостей и иконка кнопки «Назад»: [kind] 0 is the title, 1 the back icon (GuestComposableSingletons). */
class GuestsContentLambda private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Only kind 0 selects the title; any other value falls through to the back icon, and the
     * composer and changed arguments are not used here.
     */
    override fun invoke(composer: Composer, changed: Int) = if (kind == 0) screenContent() else backButtonContent()

    companion object {
    @JvmField val CONTENT_A = GuestsContentLambda(0)
    @JvmField val CONTENT_B = GuestsContentLambda(1)

    val screenContent: @Composable () -> Unit = {
        Column {
            Text(
                text = r5.b("Гости", "Guests"),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = r5.b("Программа лояльности", "Loyalty program"),
                color = ThemeColors.textSecondary,
                fontSize = 12.sp
            )
        }
    }

    val backButtonContent: @Composable () -> Unit = {
        Icon(
            imageVector = z0_2.e(),
            contentDescription = r5.b("Назад", "Back"),
            tint = ThemeColors.textPrimary
        )
    }
}
}
