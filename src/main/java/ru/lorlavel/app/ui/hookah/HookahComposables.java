/*
 * Wraps the empty content block of HookahContentLambda in one static composable-lambda instance.
 */
package ru.lorlavel.app.ui.hookah;

public abstract class HookahComposables {
    public static final androidx.compose.runtime.internal.c_2 emptyContentLambda = new androidx.compose.runtime.internal.c_2(1287988558, HookahContentLambda.emptyContent, false);
}
