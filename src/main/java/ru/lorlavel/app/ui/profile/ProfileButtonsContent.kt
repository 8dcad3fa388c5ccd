package ru.lorlavel.app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

/**
 * Each constant draws its own button content inside the caller's RowScope. The caller supplies the
 * button itself. A constant is also that content as a lowered lambda (scope, composer, changed),
 * the form ProfileComposableSingletons wraps.
 */
enum class ProfileButtonsContent : (Any?, Any?, Any?) -> Any? {
    LOGOUT_BUTTON, REFRESH_BUTTON, CANCEL_BUTTON, SIGN_OUT_BUTTON;

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = with(scope as RowScope) { Content() }

    @Composable
    fun RowScope.Content() {
        // The when is exhaustive, so a new constant needs its own branch here.
        when (this@ProfileButtonsContent) {
            ProfileButtonsContent.LOGOUT_BUTTON -> {
                Text(r5.b("Выйти", "Log out"), color = ThemeColors.warning)
            }

            ProfileButtonsContent.REFRESH_BUTTON -> {
                Text(r5.b("Обновить", "Refresh"), fontSize = 13.sp)
            }

            ProfileButtonsContent.CANCEL_BUTTON -> {
                Text(r5.b("Отмена", "Cancel"))
            }

            // Only this button has an icon. The 8dp spacer keeps the 18dp icon apart from the
            // label.
            ProfileButtonsContent.SIGN_OUT_BUTTON -> {
                Icon(G0_2.b(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(r5.b("Выйти из аккаунта", "Sign out"))
            }
        }
    }
}
