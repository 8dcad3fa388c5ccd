/*
 * Holds three shared c_2 values, each built from a fixed int key, one of the shared
 * ToolbarContentLambda instances and false, reusing the title, back and refresh content for the
 * chip slots.
 */
package ru.lorlavel.app.ui.schedule;

public abstract class ChipComposables {

    public static final androidx.compose.runtime.internal.c_2 chipDayLambda = new androidx.compose.runtime.internal.c_2(934489562, ToolbarContentLambda.scheduleTitleContent, false);
    public static final androidx.compose.runtime.internal.c_2 chipWeekLambda = new androidx.compose.runtime.internal.c_2(-1013381063, ToolbarContentLambda.backContent, false);
    public static final androidx.compose.runtime.internal.c_2 chipMonthLambda = new androidx.compose.runtime.internal.c_2(-1029142392, ToolbarContentLambda.refreshContent, false);
}
