/*
 * Defines a fixed list of six PositionStyle entries built through p_2.h; each pairs an F_2.d color
 * made from a long with an F_2.c soft value made from an int.
 */
package ru.lorlavel.app.ui.schedule;

import java.util.List;

public abstract class ScheduleColors {
    /**
     * Entries keep the array order, so an index from 0 to 5 reaches the same style on every read.
     */
    public static final List palette = kotlin.collections.p_2.h(new PositionStyle[]{
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4278630100L), androidx.compose.ui.graphics.F_2.c(520533716)),
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4293870660L), androidx.compose.ui.graphics.F_2.c(535774276)),
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4287323382L), androidx.compose.ui.graphics.F_2.c(529226998)),
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4292441862L), androidx.compose.ui.graphics.F_2.c(618231558)),
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4279286145L), androidx.compose.ui.graphics.F_2.c(521189761)),
            new PositionStyle(androidx.compose.ui.graphics.F_2.d(4294286859L), androidx.compose.ui.graphics.F_2.c(536190475))});
}
