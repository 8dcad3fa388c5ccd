package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState

/** Applies the chosen period kind to the current tab and reloads the range. */
internal class GLKindSelectHandler(
    val owner: ManagementViewModel,
    val showResults: Boolean,
    val showSetup: Boolean,
    val selectedTab: MutableState<Int>,
    val selectedKindOnTab0: MutableState<BalancePeriod>,
    val selectedKindOnTab1: MutableState<BalancePeriod>,
    val targetValue: MutableState<Int?>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // valueOf throws IllegalArgumentException for a name that is not a BalancePeriod constant.
        val kind = BalancePeriod.valueOf(name)
        // Every tab other than 0, including tab 2, stores into the tab-1 kind.
        if (selectedTab.value == 0) selectedKindOnTab0.value = kind
        else selectedKindOnTab1.value = kind
        owner.setRange(
            kind,
            targetValue.value,
            showResults,
            showSetup,
        )
    }
}

/** The period picker's handler as the lowered period item names it: the tab and its two kinds, the position filter. */
@Suppress("UNCHECKED_CAST")
internal fun PeriodSelectHandler(
    owner: ManagementViewModel, showResults: Boolean, showSetup: Boolean, selectedTab: MutableState<*>,
    selectedKindOnTab0: MutableState<*>, selectedKindOnTab1: MutableState<*>, targetValue: MutableState<*>,
) = GLKindSelectHandler(owner, showResults, showSetup, selectedTab as MutableState<Int>, selectedKindOnTab0 as MutableState<BalancePeriod>,
    selectedKindOnTab1 as MutableState<BalancePeriod>, targetValue as MutableState<Int?>)
