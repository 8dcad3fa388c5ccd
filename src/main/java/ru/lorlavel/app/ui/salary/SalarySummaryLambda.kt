/*
 * Draws one of two composable bodies chosen by caseIndex, both built from summary and response.
 * Case 0 draws the category breakdown with the BreakdownSelection currently in selectedState and a
 * FormFieldSetter over it. Any other index draws the deduction list with a SalaryStateSetter of
 * case 0, which stores a String into selectedState. Both callbacks are remembered once with no
 * keys, so they stay bound to the first selectedState they captured.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.management.FormFieldSetter

class SalarySummaryLambda(
    val summary: SalaryData,
    val response: MySalaryResponse,
    val selectedState: MutableState<Any?>,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // null when nothing is selected. A value of any other type throws here.
                val selection = selectedState.value as BreakdownSelection?
                composer.startReplaceableGroup(-342926909)
                var onSelect = composer.rememberedValue()
                // Created only while the slot is empty and never invalidated afterwards.
                if (onSelect == Composer.Empty) {
                    onSelect = FormFieldSetter(27, selectedState)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                SalaryUi.categoryBreakdown(
                    summary,
                    response,
                    selection,
                    onSelect as Function1<Any?, Any?>,
                    composer,
                    3072
                )
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceableGroup(-342916507)
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty) {
                    // Case 0 of SalaryStateSetter casts its argument to String and writes it
                    // straight into selectedState.
                    onSelect = SalaryStateSetter(0, selectedState)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                SalaryUi.deductionList(summary, response, onSelect as Function1<Any?, Any?>, composer, 384)
                return Unit
            }
        }
    }
}
