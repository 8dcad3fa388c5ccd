/*
 * Exposes the kind 0 and kind 1 OnboardingLambdas singletons as static c_2 holders with fixed
 * keys, so every reader shares one instance of each.
 */
package ru.lorlavel.app.ui.onboarding;

public abstract class OnboardingTopBarLambdas {

    public static final androidx.compose.runtime.internal.c_2 iconLambda =
            new androidx.compose.runtime.internal.c_2(-419970103, OnboardingLambdas.iconLambda, false);
    /** Иконка закрытия фото. */
    public static final androidx.compose.runtime.internal.c_2 closePhotoLambda =
            new androidx.compose.runtime.internal.c_2(1790679173, OnboardingLambdas.closePhotoLambda, false);
}
