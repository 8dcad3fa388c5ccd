package ru.lorlavel.app.ui.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState

/**
 * A list row over a screen's [state], picked by [kind]: 3 the store balance's "updated at" line
 * (when the stock was last synced with the POS, and whether it comes from the cache).
 */
class StateContentLambda(private val kind: Int, private val state: State<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val ui = state.value as StoreBalanceUiState
        Text(
            (ui.syncedAt?.let { r5.c("Обновлено %s", "Updated %s", k5.g(it, "d MMM HH:mm")) } ?: r5.b("Ещё не обновлялось", "Not synced yet")) +
                if (ui.fromCache) r5.b(" · из кэша", " · cached") else "",
            color = ThemeColors.textSecondary,
        )
    }
}
