/*
 * Draws one icon slot chosen by index and count. Slot 0 with a positive count goes through U_2.b,
 * which pairs a DashboardBadgeSlots body built from the count with a FloorComposeContent body that
 * receives the index and the whole list. Any other slot passes list.get(index) straight to O3_2.a.
 * The same skip test as in FloorFabContent runs first.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.material3.O3_2;

import callbacks.AsyncAction;
import kotlin.Unit;
import ru.lorlavel.app.ui.dashboard.DashboardBadgeSlots;

import java.util.List;

/**
 * Иконка по индексу; для первой иконки при count > 0 — отдельная ветка со счётчиком.
 */
public final class FloorIconRowContent implements AsyncAction {

    public final int index;
    public final int count;
    public final List icons;

    public FloorIconRowContent(int index, int i, List list) {
        this.index = index;
        this.count = i;
        this.icons = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        androidx.compose.runtime.s_2 restartComposer;
        if ((((Number) changed).intValue() & 3) == 2 && (restartComposer = (androidx.compose.runtime.s_2) composer).C()) {
            restartComposer.P();
        } else {
            List list = this.icons;
            int i = this.index;
            int i2 = this.count;
            // Worked cases: index 0 with count 3 takes this branch. Index 0 with count 0, and
            // index 2 with count 5, both take the else branch and read icons.get(0) and
            // icons.get(2).
            if (i == 0 && i2 > 0) {

                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                // Each branch opens with W under its own key and closes with q(false), so the two
                // branches are bracketed separately.
                composerImpl.W(-1857179522);

                androidx.compose.material3.U_2.b(
                        androidx.compose.runtime.internal.d_2.c(78957442, new DashboardBadgeSlots(i2, 4), composerImpl),
                        null,
                        androidx.compose.runtime.internal.d_2.c(1588057920, new FloorComposeContent(i, 0, list), composerImpl),
                        composerImpl, 390, 2);

                composerImpl.q(false);
            } else {

                androidx.compose.runtime.s_2 composerImpl2 = (androidx.compose.runtime.s_2) composer;
                composerImpl2.W(-1857174167);

                // The index must be below icons.size(), or List.get throws. The element is cast to
                // androidx.compose.ui.graphics.vector.f, so the list must hold that type.
                O3_2.a((androidx.compose.ui.graphics.vector.f) list.get(i), null, null, 0L, composerImpl2, 48, 12);

                composerImpl2.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
