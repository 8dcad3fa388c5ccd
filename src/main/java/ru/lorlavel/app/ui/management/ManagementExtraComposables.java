/*
 * Holds two more shared content instances, retry and all from ButtonLabelContent, each built like
 * those in ManagementComposables with an integer and false.
 */
package ru.lorlavel.app.ui.management;

public abstract class ManagementExtraComposables {
    public static final androidx.compose.runtime.internal.c_2 retryLambda =
            new androidx.compose.runtime.internal.c_2(2139255208, ButtonLabelContent.RETRY, false);
    public static final androidx.compose.runtime.internal.c_2 allLambda =
            new androidx.compose.runtime.internal.c_2(971450298, ButtonLabelContent.ALL, false);

}
