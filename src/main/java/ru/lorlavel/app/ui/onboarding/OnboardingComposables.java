/*
 * Gathers the onboarding screen's content into static c_2 holders. Each holder wraps an
 * OnboardingLambdas singleton or an OnboardingContentLambda member under a fixed integer key, and
 * five of them are exposed again under a second set of names.
 */
package ru.lorlavel.app.ui.onboarding;

public abstract class OnboardingComposables {

    /**
     * Static finals initialize from top to bottom, so these fields must stay above the aliases. If
     * an alias were moved above its source field, it would copy null.
     */
    public static final androidx.compose.runtime.internal.c_2 knowledgeBaseLambda =
            new androidx.compose.runtime.internal.c_2(907245988, OnboardingLambdas.knowledgeBaseLambda, false);
    public static final androidx.compose.runtime.internal.c_2 backLambda =
            new androidx.compose.runtime.internal.c_2(-666033405, OnboardingLambdas.backLambda, false);
    public static final androidx.compose.runtime.internal.c_2 firstPageLambda =
            new androidx.compose.runtime.internal.c_2(1684048675, OnboardingContentLambda.RetryContent, false);
    public static final androidx.compose.runtime.internal.c_2 secondPageLambda =
            new androidx.compose.runtime.internal.c_2(-1390239784, OnboardingContentLambda.EmptyResultsContent, false);
    public static final androidx.compose.runtime.internal.c_2 thirdPageLambda =
            new androidx.compose.runtime.internal.c_2(-180975313, OnboardingContentLambda.ImportantHeaderContent, false);
    public static final androidx.compose.runtime.internal.c_2 fourthPageLambda =
            new androidx.compose.runtime.internal.c_2(225606232, OnboardingContentLambda.SectionsHeaderContent, false);
    public static final androidx.compose.runtime.internal.c_2 fifthPageLambda =
            new androidx.compose.runtime.internal.c_2(536997303, OnboardingContentLambda.FooterContent, false);
    /**
     * Wraps OnboardingLambdas kind 4, whose body emits nothing.
     */
    public static final androidx.compose.runtime.internal.c_2 emptyLambda =
            new androidx.compose.runtime.internal.c_2(815451021, OnboardingLambdas.emptyLambda, false);

    // The names the screens read these pages by.
    public static final androidx.compose.runtime.internal.c_2 actionButtonContent = firstPageLambda;
    /**
     * As with actionButtonContent, each alias is the same object as its page field, so identity
     * checks between the two names succeed.
     */
    public static final androidx.compose.runtime.internal.c_2 nothingFound = secondPageLambda;
    public static final androidx.compose.runtime.internal.c_2 pinnedTitle = thirdPageLambda;
    public static final androidx.compose.runtime.internal.c_2 foldersTitle = fourthPageLambda;
    public static final androidx.compose.runtime.internal.c_2 otherTitle = fifthPageLambda;
}
