/*
 * Keeps five shared c_2 values, each built from a fixed int key, a shared content object and
 * false; three wrap ButtonTextComposable constants and two wrap ToolbarContentLambda instances.
 */
package ru.lorlavel.app.ui.schedule;

public abstract class ScheduleComposables2 {

    /**
     * Each value is created once when the class initializes and is then shared by every reader of
     * these fields.
     */
    public static final androidx.compose.runtime.internal.c_2 dayCellLambda = new androidx.compose.runtime.internal.c_2(-592097734, ButtonTextComposable.REMOVE, false);
    public static final androidx.compose.runtime.internal.c_2 legendLambda = new androidx.compose.runtime.internal.c_2(494861816, ButtonTextComposable.CANCEL, false);
    public static final androidx.compose.runtime.internal.c_2 backButtonLambda = new androidx.compose.runtime.internal.c_2(213792979, ToolbarContentLambda.removeMarkContent, false);
    public static final androidx.compose.runtime.internal.c_2 refreshButtonLambda = new androidx.compose.runtime.internal.c_2(1898952276, ToolbarContentLambda.briefContent, false);
    public static final androidx.compose.runtime.internal.c_2 bottomBarLambda = new androidx.compose.runtime.internal.c_2(2098395709, ButtonTextComposable.DONE, false);
}
