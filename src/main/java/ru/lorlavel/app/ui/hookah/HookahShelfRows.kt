package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.HookahShelfMix

/* The rows of the shelf screen's list (HookahLazyColumnContent) that no other file draws. */

/** The hint shown in place of an empty section (no mixes, no log entries). */
@Composable
internal fun FloorContent(text: String) = Text(text, color = ThemeColors.textSecondary)

/** The spinner while the shelf's log loads. */
@Composable
internal fun DashboardContent() = s5.c(r5.b("Загрузка журнала…", "Loading the log…"))

/** A log entry by index, as [ShelfLogEntryCard] draws it. */
internal class ShelfLogItemContent(private val items: List<ShelfLogEntryItem>) : (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = scope.ShelfLogEntryCard(items, index)
}

/** A mix by index: its title and parts; a tap shows or hides each part's share ([expanded] holds the open mixes' ids). */
internal class HookahMixItemContent(
    private val mixes: List<HookahShelfMix>,
    private val expanded: MutableState<Set<String>>,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val mix = mixes[index]
        val key = mix.id.toString()
        val open = key in expanded.value
        ShelfSection(mix.title, mix.items.joinToString(" · ") { it.name }) {
            expanded.value = if (open) expanded.value - key else expanded.value + key
        }
        if (open) {
            for (part in mix.items) Text("${part.name} — ${part.share}%", color = ThemeColors.textSecondary)
        }
    }
}
