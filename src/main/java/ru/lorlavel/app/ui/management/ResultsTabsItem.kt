/*
 * Draws the management tab chips inside a lazy list item, showing only the tabs that the two flags
 * allow. One selection handler, built from the tab list and the shared tab and period states, is
 * remembered across recompositions and passed to the chip row.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.R0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.tasks.showChipRow

/** Chip row switching between the management tabs (0 results, 1 periods, 2 setup). */
internal class ResultsTabsItem(
    val owner: ManagementViewModel,
    val showResults: Boolean,
    val showSetup: Boolean,
    val selectedTab: MutableState<Int>,
    val selectedKindOnTab0: MutableState<BalancePeriod>,
    val selectedKindOnTab1: MutableState<BalancePeriod>,
    val targetValue: MutableState<Int?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole body when the composer allows skipping and the changed bits report
        // nothing new for this call.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val tabs = buildList {
            if (showResults) {
                add(0 to r5.b("Выполнение", "Results"))
                add(1 to r5.b("Периоды", "Periods"))
            }
            if (showSetup) add(2 to r5.b("Настройка", "Setup"))
        }
        val tabLabels = tabs.map { it.second }
        // Chips are matched by tab id, not by position. If the selected id is hidden, for example
        // only setup is shown while tab 0 is selected, the -1 becomes 0 and the first chip is
        // highlighted.
        val selectedIndex = tabs.indexOfFirst { it.first == selectedTab.value }
            .coerceAtLeast(0)
        composer.startReplaceGroup(-899934207)
        // The non-short-circuit or makes every changed call run, so the composer's stored inputs
        // stay in step on each pass.
        val invalid = composer.changed(tabs) or composer.changed(owner) or
                composer.changed(showResults) or composer.changed(showSetup)
        var onSelect = composer.rememberedValue()
        // The handler is rebuilt only on first composition or when the tab list, view model or
        // either flag changes; otherwise the remembered one is reused.
        if (invalid || onSelect == Composer.Empty) {
            onSelect = TabSelectionHandler(
                tabs,
                owner,
                showResults,
                showSetup,
                selectedTab,
                selectedKindOnTab0,
                selectedKindOnTab1,
                targetValue,
            )
            composer.updateRememberedValue(onSelect)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectTab = onSelect as (Int) -> Unit
        composer.endReplaceGroup()
        showChipRow(tabLabels, selectedIndex, onSelectTab, R0_2.e(Modifier, 1.0f))
    }
}
