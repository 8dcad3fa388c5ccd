/*
 * Holds one shared c_2 built around TaskScreenComposable variant 0, the Remove item content.
 */
package ru.lorlavel.app.ui.tasks;

public abstract class TaskLambdas {

    public static final androidx.compose.runtime.internal.c_2 removeItemMenuLambda = new androidx.compose.runtime.internal.c_2(1233571123, TaskScreenComposable.removeItemIcon, false);
}
