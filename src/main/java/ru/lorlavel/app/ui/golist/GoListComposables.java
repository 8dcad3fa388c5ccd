/*
 * Builds, once at class load, two shared c_2 wrappers around the GoListHeaderContent TITLE and
 * BACK_ICON singletons, each under its own fixed integer key.
 */
package ru.lorlavel.app.ui.golist;

public abstract class GoListComposables {

    public static final androidx.compose.runtime.internal.c_2 TITLE;

    public static final androidx.compose.runtime.internal.c_2 BACK_ICON;

    static {
        GoListHeaderContent goListHeaderContent = GoListHeaderContent.TITLE;
        TITLE = new androidx.compose.runtime.internal.c_2(-1850280447, goListHeaderContent, false);
        BACK_ICON = new androidx.compose.runtime.internal.c_2(463869984, GoListHeaderContent.BACK_ICON, false);
    }
}
