/*
 * Builds the top bar for one OnboardingArticle. Three composable slots are each wrapped with d_2.c
 * under a fixed key and passed to M_2.b together with a color set derived from the theme. The
 * title and the actions slots both receive the article, the actions slot also gets the view model
 * and isCompact, and the navigation slot gets only onBack.
 */
package ru.lorlavel.app.ui.onboarding;

import kotlin.Unit;

import androidx.compose.material3.M_2;
import androidx.compose.material3.Y8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import c4.Function0;
import c4.Function2;

import ru.lorlavel.app.data.model.OnboardingArticle;
import ru.lorlavel.app.ui.floor.FloorContentLambda3;
import ru.lorlavel.app.ui.news.NewsScaffoldContent;

import app.theme.ThemeColors;

/**
 * Панель приложения для статьи онбординга: заголовок, кнопка навигации и действия.
 */
public final class OnboardingScreenContent implements Function2 {
    public final OnboardingArticle article;

    public final Function0 onBack;

    public final boolean isCompact;

    public final OnboardingViewModel viewModel;

    public OnboardingScreenContent(OnboardingArticle article, Function0 onBack, boolean isCompact,
            OnboardingViewModel viewModel) {
        this.article = article;
        this.onBack = onBack;
        this.isCompact = isCompact;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Пропуск, если параметры не изменились.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            OnboardingArticle article = this.article;
            // Each d_2.c call takes the composer, so these wrappers are created inside this
            // composition. They are not held statically like the c_2 fields in
            // OnboardingComposables.
            androidx.compose.runtime.internal.c_2 titleLambda = androidx.compose.runtime.internal.d_2.c(-2017621048,
                    new OnboardingArticleContent(article, 0), composer);
            androidx.compose.runtime.internal.c_2 navigationLambda = androidx.compose.runtime.internal.d_2.c(1403680646,
                    new NewsScaffoldContent(this.onBack, 3), composer);
            androidx.compose.runtime.internal.c_2 actionsLambda = androidx.compose.runtime.internal.d_2.c(543730877,
                    new FloorContentLambda3(4, article, this.viewModel, this.isCompact), composer);
            float unused = Y8.a;
            // Y8.b receives the background from ThemeColors.getBg and text primary as a second
            // color. Both are looked up through the current composer each time this branch runs.
            M_2.b(titleLambda, null, navigationLambda, actionsLambda, 0.0F, null,
                    Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22),
                    composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
