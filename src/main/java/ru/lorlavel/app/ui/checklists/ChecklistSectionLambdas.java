/*
 * Holds three shared c_2 wrappers, two around ChecklistLambdas bodies (title and top-bar icon) and
 * one around ChecklistSourceButtons.EMPTY_STATE, plus aliases that point at the same objects.
 */
package ru.lorlavel.app.ui.checklists;

public abstract class ChecklistSectionLambdas {
    public static final androidx.compose.runtime.internal.c_2 checklistsTitle =
            new androidx.compose.runtime.internal.c_2(982821888, ChecklistLambdas.titleLambda, false);
    public static final androidx.compose.runtime.internal.c_2 topBarIcon =
            new androidx.compose.runtime.internal.c_2(-590457505, ChecklistLambdas.topBarLambda, false);
    public static final androidx.compose.runtime.internal.c_2 sectionLambda =
            new androidx.compose.runtime.internal.c_2(-951715868, ChecklistSourceButtons.EMPTY_STATE, false);

    // The names the list and the top bars read these by.
    public static final androidx.compose.runtime.internal.c_2 emptyItem = sectionLambda;
    /**
     * The aliases rely on static initialisation order; each must stay below the field it copies,
     * or it reads null.
     */
    public static final androidx.compose.runtime.internal.c_2 title = checklistsTitle;
    public static final androidx.compose.runtime.internal.c_2 navigationIcon = topBarIcon;
}
