/*
 * Holds three c_2 wrappers, each created once at class load from a fixed integer key and shared
 * content. The title and back content come from NewsScreenLambdas and the retry content from
 * RetryButtonContent. NewsScaffoldContent reads newsTitleLambda and backLambda for the news top
 * bar.
 */
package ru.lorlavel.app.ui.news;

public abstract class NewsComposableSingletons {
    public static final androidx.compose.runtime.internal.c_2 backLambda;
    public static final androidx.compose.runtime.internal.c_2 contentLambda;
    public static final androidx.compose.runtime.internal.c_2 newsTitleLambda;

    static {
        androidx.compose.runtime.internal.c_2 title = new androidx.compose.runtime.internal.c_2(-800516249, NewsScreenLambdas.titleContent, false);
        newsTitleLambda = title;
        backLambda = new androidx.compose.runtime.internal.c_2(1529858182, NewsScreenLambdas.backContent, false);
        contentLambda = new androidx.compose.runtime.internal.c_2(-480188219, RetryButtonContent.INSTANCE, false);
    }
}
