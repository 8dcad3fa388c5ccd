/*
 * Keeps shared instances in static fields: the static block wraps each TaskScreenComposable or
 * TaskButtonContent constant in a c_2 with its own int key and false. The class is abstract and
 * has only static members.
 */
package ru.lorlavel.app.ui.tasks;

import androidx.compose.runtime.internal.c_2;

public abstract class TaskComposableSingletons {

    public static final c_2 emptyStateLambda;
    public static final c_2 headerLambda;
    public static final c_2 rowLambda;
    public static final c_2 footerLambda;
    public static final c_2 dialogLambda;
    public static final c_2 sheetLambda;
    public static final c_2 toolbarLambda;
    /** The "next" button's content (rowLambda's), for a button that steps a screen on. */
    public static final c_2 buttonContent;

    static {
        // The first read of any field runs this block, which in turn loads TaskScreenComposable
        // and TaskButtonContent. Which constant each field wraps is set only here; for example,
        // sheetLambda wraps backButton.
        TaskScreenComposable taskTitleHint = TaskScreenComposable.taskTitleHint;
        emptyStateLambda = new c_2(1403450493, taskTitleHint, false);
        TaskScreenComposable descriptionHint = TaskScreenComposable.descriptionHint;
        headerLambda = new c_2(106054950, descriptionHint, false);
        TaskButtonContent nextButton = TaskButtonContent.nextButton;
        rowLambda = new c_2(1211297688, nextButton, false);
        // buttonContent is the same object as rowLambda, not a copy, so it must be assigned after
        // rowLambda, and == between them is true.
        buttonContent = rowLambda;
        TaskButtonContent cancelActionButton = TaskButtonContent.cancelActionButton;
        footerLambda = new c_2(1629186390, cancelActionButton, false);
        TaskButtonContent doneButton = TaskButtonContent.doneButton;
        dialogLambda = new c_2(1430812451, doneButton, false);
        TaskButtonContent backButton = TaskButtonContent.backButton;
        sheetLambda = new c_2(482760485, backButton, false);
        TaskScreenComposable deadlineLabel = TaskScreenComposable.deadlineLabel;
        toolbarLambda = new c_2(965768106, deadlineLabel, false);
    }
}
