/*
 * Holds shared c_2 instances, each built once when the class loads from a fixed int, one
 * TaskButtonContent or TaskScreenComposable instance, and false. To learn what a field shows, read
 * its second argument rather than its name: headerLambda wraps cancelTextButton, and
 * confirmDialogLambda wraps undoWarning.
 */
package ru.lorlavel.app.ui.tasks;

public abstract class TaskScreenLambdas {

    public static final androidx.compose.runtime.internal.c_2 dialogTitleLambda = new androidx.compose.runtime.internal.c_2(1296501835, TaskButtonContent.deleteButton, false);

    public static final androidx.compose.runtime.internal.c_2 headerLambda = new androidx.compose.runtime.internal.c_2(1031854345, TaskButtonContent.cancelTextButton, false);

    /**
     * deleteButtonLambda wraps variant 7, the plain Delete task text; deleteTitleLambda below
     * wraps variant 4, the same pair in the warning colour.
     */
    public static final androidx.compose.runtime.internal.c_2 deleteButtonLambda = new androidx.compose.runtime.internal.c_2(-755131292, TaskScreenComposable.deleteTaskButton, false);

    public static final androidx.compose.runtime.internal.c_2 confirmDialogLambda = new androidx.compose.runtime.internal.c_2(-887455037, TaskScreenComposable.undoWarning, false);

    public static final androidx.compose.runtime.internal.c_2 changeStatusLambda = new androidx.compose.runtime.internal.c_2(-1152934037, TaskButtonContent.changeButton, false);

    public static final androidx.compose.runtime.internal.c_2 taskLabelLambda = new androidx.compose.runtime.internal.c_2(1061449581, TaskButtonContent.saveButton, false);

    public static final androidx.compose.runtime.internal.c_2 changeStatusDialogLambda = new androidx.compose.runtime.internal.c_2(1638392818, TaskScreenComposable.changeStatusTitle, false);

    /**
     * taskFieldLambda and iconLambda wrap TaskScreenComposable variants 10 and 11: the Task text
     * and the z0_2.e() content.
     */
    public static final androidx.compose.runtime.internal.c_2 taskFieldLambda = new androidx.compose.runtime.internal.c_2(-746976546, TaskScreenComposable.taskLabel, false);

    public static final androidx.compose.runtime.internal.c_2 iconLambda = new androidx.compose.runtime.internal.c_2(-36927777, TaskScreenComposable.taskIcon, false);

    public static final androidx.compose.runtime.internal.c_2 actionsLambda = new androidx.compose.runtime.internal.c_2(-562140911, TaskScreenComposable.actionsLabel, false);

    public static final androidx.compose.runtime.internal.c_2 editLambda = new androidx.compose.runtime.internal.c_2(1404136462, TaskScreenComposable.editLabel, false);

    public static final androidx.compose.runtime.internal.c_2 deleteIconLambda = new androidx.compose.runtime.internal.c_2(-1009109333, TaskScreenComposable.deleteIcon, false);

    public static final androidx.compose.runtime.internal.c_2 deleteTitleLambda = new androidx.compose.runtime.internal.c_2(-1615018121, TaskScreenComposable.deleteTaskLabel, false);

    public static final androidx.compose.runtime.internal.c_2 checkIconLambda = new androidx.compose.runtime.internal.c_2(-1461887276, TaskScreenComposable.checkIcon, false);

    /**
     * searchLambda wraps TaskButtonContent.noCommentsText, and noComments below reuses this same
     * object, so the two compare equal by reference. searchLambda must stay declared above
     * noComments for that initializer to compile.
     */
    public static final androidx.compose.runtime.internal.c_2 searchLambda = new androidx.compose.runtime.internal.c_2(-1241819299, TaskButtonContent.noCommentsText, false);

    // The empty comments placeholder under the name the detail list reads.
    public static final androidx.compose.runtime.internal.c_2 noComments = searchLambda;
    public static final androidx.compose.runtime.internal.c_2 commentHintLambda = new androidx.compose.runtime.internal.c_2(-1735082463, TaskScreenComposable.addCommentHint, false);
}
