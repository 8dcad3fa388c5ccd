package ru.lorlavel.app.ui.common;

public abstract class CommonComposables {
    /**
     * One shared wrapper around ClearButtonContent, built once when the class loads.
     */
    public static final androidx.compose.runtime.internal.c_2 clearButtonLambda = new androidx.compose.runtime.internal.c_2(196299002, ClearButtonContent.INSTANCE, false);

    /** The same clear button under the name the search field uses. */
    public static final androidx.compose.runtime.internal.c_2 ClearIcon = clearButtonLambda;
}
