/*
 * Holds one shared c_2 wrapping EmptyRowContent.INSTANCE, built at class load.
 */
package ru.lorlavel.app.widget;

public abstract class WidgetComposables {
    public static final androidx.compose.runtime.internal.c_2 contentLambda = new androidx.compose.runtime.internal.c_2(1384217813, EmptyRowContent.INSTANCE, false);
}
