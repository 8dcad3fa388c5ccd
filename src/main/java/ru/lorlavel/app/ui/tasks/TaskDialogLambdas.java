/*
 * Builds five shared c_2 wrappers once in a static block, each from a TaskScreenComposable or
 * TaskButtonContent constant, a distinct int key (two of them negative) and false.
 */
package ru.lorlavel.app.ui.tasks;

import androidx.compose.runtime.internal.c_2;

public abstract class TaskDialogLambdas {

    public static final c_2 filterLambda;
    public static final c_2 sortLambda;
    public static final c_2 dialogTitleLambda;
    public static final c_2 confirmLambda;
    public static final c_2 cancelLambda;

    static {
        TaskScreenComposable createButton = TaskScreenComposable.createButton;
        filterLambda = new c_2(1380154048, createButton, false);
        TaskScreenComposable searchHint = TaskScreenComposable.searchHint;
        sortLambda = new c_2(-1470371199, searchHint, false);
        TaskScreenComposable trailingIcon = TaskScreenComposable.trailingIcon;
        dialogTitleLambda = new c_2(-238239904, trailingIcon, false);
        // confirmLambda wraps resetButton and cancelLambda wraps applyButton; check this block,
        // not the field name, to know which content a field carries.
        TaskButtonContent resetButton = TaskButtonContent.resetButton;
        confirmLambda = new c_2(1404069725, resetButton, false);
        TaskButtonContent applyButton = TaskButtonContent.applyButton;
        cancelLambda = new c_2(226910299, applyButton, false);
    }
}
