/*
 * Draws three composable bodies, chosen by caseIndex, that share viewState and selectedState. Case
 * 0 shows summary details only while selectedState holds a value. Case 1 puts a summary card and a
 * best-shift card side by side. Any other index shows the minimum top-up list. The callbacks in
 * the last two cases are FormFieldSetter instances over selectedState. They are remembered with no
 * keys, so they keep the first selectedState they captured, even if this lambda is later rebuilt
 * with another one.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.ui.management.FormFieldSetter

/**
 * Every caseIndex other than 0 and 1 falls into the top-up list branch.
 */
class SalaryListItemLambda(
    val viewState: SalaryData,
    val selectedState: MutableState<Any?>,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when the masked flags equal 16 and the composer allows it. Past this
                // point, a null selectedState value draws nothing and still returns Unit.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (selectedState.value as SalaryUiState?)?.let { SalaryUi.SummaryDetails(viewState, it, composer, 0) }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The cards are spaced 12dp apart and centred vertically. Both take weight 1 with
                // fill set, so they split the row width equally.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SalaryUi.SummaryCard(viewState, Modifier.weight(1.0f, true), composer, 0)
                    val periodModifier = Modifier.weight(1.0f, true)
                    composer.startReplaceableGroup(491731428)
                    var onPeriodClick = composer.rememberedValue()
                    // The setter is created only when the slot is empty and is never invalidated
                    // afterwards.
                    if (onPeriodClick == Composer.Empty) {
                        onPeriodClick = FormFieldSetter(26, selectedState)
                        composer.updateRememberedValue(onPeriodClick)
                    }
                    composer.endReplaceableGroup()
                    SalaryUi.BestShiftCard(
                        viewState,
                        periodModifier,
                        onPeriodClick as Function1<Any?, Any?>,
                        composer,
                        384
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceableGroup(-342919355)
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = FormFieldSetter(29, selectedState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // A new forwarding lambda is made on each composition, but it always calls the
                // same remembered setter.
                SalaryUi.MinTopUpList(viewState, { (onClick as Function1<Any?, Any?>)(it) }, composer, 48)
                return Unit
            }
        }
    }
}
