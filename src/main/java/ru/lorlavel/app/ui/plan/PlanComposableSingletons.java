package ru.lorlavel.app.ui.plan;

import androidx.compose.runtime.internal.c_2;

/** Composable lambdas of the plan screen, created once. */
public abstract class PlanComposableSingletons {
    /**
     * Each field is built once at class load and then shared by every caller, and each field gets
     * its own integer key. The TITLE, FAB, PURPLE_BOX and GRAY_BOX references are reused as they
     * are.
     */
    public static final c_2 titleLambda = new c_2(-366431992, PlanSectionLambda.TITLE, false);
    public static final c_2 fabLambda = new c_2(-1260927129, PlanSectionLambda.FAB, false);
    public static final c_2 retryButtonLambda = new c_2(-1825906819, PlanComposableLambda.RetryButton, false);
    public static final c_2 gridRowPlaceholderLambda = new c_2(1123539741, PlanComposableLambda.GridRowPlaceholder, false);
    public static final c_2 gridRowFillerLambda = new c_2(-744447148, PlanComposableLambda.GridRowFiller, false);
    public static final c_2 purpleBoxLambda = new c_2(-2015712491, PlanSectionLambda.PURPLE_BOX, false);
    public static final c_2 grayBoxLambda = new c_2(943112140, PlanSectionLambda.GRAY_BOX, false);
    /** The plan's title and add button under the names the plan's top bar (NewsScaffoldContent 6/7) reads. */
    public static final c_2 planTitle = titleLambda;
    public static final c_2 planFab = fabLambda;
    public static final c_2 openTasksButtonLambda = new c_2(628892105, PlanComposableLambda.OpenTasksButton, false);
}
