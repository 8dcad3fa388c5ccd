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
