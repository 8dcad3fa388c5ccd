/*
 * Handles a tab choice by index. It looks up the Pair at that position in items and stores the
 * pair's first element as the selected tab. For tabs 0 and 1 it then passes that tab's saved
 * period and the current year to the view model.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import functions.ContentBlock;

public final class TabSelectionHandler implements ContentBlock {
    public final List items;
    public final ManagementViewModel viewModel;
    public final boolean animated;
    public final boolean immediate;
    public final MutableState selectedTab;
    public final MutableState firstTabPeriod;
    public final MutableState secondTabPeriod;
    public final MutableState yearState;

    public TabSelectionHandler(List shapeBuilderList, ManagementViewModel managementViewModel, boolean animated, boolean immediate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.items = shapeBuilderList;
        this.viewModel = managementViewModel;
        this.animated = animated;
        this.immediate = immediate;
        this.selectedTab = mutableState;
        this.firstTabPeriod = mutableState2;
        this.secondTabPeriod = mutableState3;
        this.yearState = mutableState4;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = (Integer) index;
        // The Pair's first value names the tab, not the list position; an index outside the list
        // makes List.get throw before any state changes.
        Integer num = ((Number) ((Pair) this.items.get(intValue)).getFirst()).intValue();
        MutableState mutableState = this.selectedTab;
        mutableState.setValue(num);
        // Tabs 0 and 1 apply the period stored for that tab
        if (((Number) mutableState.getValue()).intValue() < 2) {
            // Reads the value just written to selectedTab; for example, a first value of 1 picks
            // secondTabPeriod, while 2 or more skips setRange entirely.
            BalancePeriod period = (BalancePeriod) (((Number) mutableState.getValue()).intValue() == 0 ? this.firstTabPeriod.getValue() : this.secondTabPeriod.getValue());
            Integer specificYear = (Integer) this.yearState.getValue();
            this.viewModel.setRange(period, specificYear, this.animated, this.immediate);
        }
        return Unit.INSTANCE;
    }
}
