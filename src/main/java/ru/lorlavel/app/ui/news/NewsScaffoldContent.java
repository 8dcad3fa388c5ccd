/*
 * A two-argument composable callback whose mode picks one of sixteen branches; each branch casts
 * its arguments to a Composer and a Number change mask. Modes 1, 5, 7, 9 and 11 draw a top bar
 * through M_2.b with a title singleton, and pass it a new instance with the same callback and the
 * next lower mode (0, 4, 6, 8, 10), wrapped by d_2.c. Those paired modes, plus 2, 3, 12, 13, 14
 * and the default, hand the callback to h4_2 with an icon singleton. Every branch first tests the
 * mask's low two bits together with C().
 */
package ru.lorlavel.app.ui.news;

import kotlin.Unit;

import androidx.compose.material3.M_2;
import androidx.compose.material3.Y8;
import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.ThemeColors;

import functions.AsyncAction;
import functions.ClickCallback;

import ru.lorlavel.app.ui.notifications.NotificationsComposables2;
import ru.lorlavel.app.ui.onboarding.OnboardingComposables;
import ru.lorlavel.app.ui.onboarding.OnboardingTopBarLambdas;
import ru.lorlavel.app.ui.plan.PlanComposableSingletons;
import ru.lorlavel.app.ui.profile.ProfileComposableSingletons;
import ru.lorlavel.app.ui.reports.ReportsFieldComposableSingletons;
import ru.lorlavel.app.ui.schedule.ChipComposables;
import ru.lorlavel.app.ui.storebalance.StoreBalanceLambdas;
import ru.lorlavel.app.ui.tasks.TaskComposableSingletons;
import ru.lorlavel.app.ui.tasks.TaskScreenLambdas;

// Top bars and their navigation buttons for several screens, chosen by mode.
public final class NewsScaffoldContent implements AsyncAction {
    /**
     * Set once in the constructor, and it picks the switch branch. A title mode builds its button
     * instance from this value minus one.
     */
    public final int mode;
    /**
     * Passed unchanged to h4_2 and to the nested instances, so a title and its button share one
     * callback. Only case 8 checks it for null before use.
     */
    public final ClickCallback content;

    /**
     * The callback comes before the mode here, which is the reverse of the field order.
     */
    public NewsScaffoldContent(ClickCallback callback, int i) {
        this.mode = i;
        this.content = callback;
    }

    /**
     * When the mask is 2 (2 & 3 = 2), C() is consulted and a true result leads to P() with nothing
     * drawn. When it is 3 (3 & 3 = 3), the || short-circuits, C() is never called, and the content
     * is drawn.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The back icon from NewsComposableSingletons becomes the button's content,
                    // and the callback is the first argument.
                    h4_2.i(this.content, null, false, null, null, NewsComposableSingletons.backLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 1: {
                Composer composer2 = (Composer) object;
                int changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((ComposerImpl) composer2).C()) {
                    ((ComposerImpl) composer2).P();
                } else {
                    // The title is newsTitleLambda, and the navigation slot is a fresh mode-0
                    // instance under key 2089259369. Colours come from Y8.b with the theme
                    // background and the primary text colour, both read from this composer.
                    M_2.b(NewsComposableSingletons.newsTitleLambda, null, androidx.compose.runtime.internal.d_2.c(2089259369, new NewsScaffoldContent(this.content, 0), composer2), null, 0.0f, null, Y8.b(ThemeColors.getBg(composer2), 0L, ThemeColors.getTextPrimary(composer2), composer2, 22), composer2, 390, 186);
                }
                return Unit.INSTANCE;
            }
            case 2:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Same button shape as case 0, but with the notifications back icon.
                    h4_2.i(this.content, null, false, null, null, NotificationsComposables2.backButtonLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Same button shape as case 0, using the onboarding top-bar icon.
                    h4_2.i(this.content, null, false, null, null, OnboardingTopBarLambdas.iconLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The onboarding back icon; this is the button that case 5 nests.
                    h4_2.i(this.content, null, false, null, null, OnboardingComposables.backLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 5: {
                composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The knowledge-base title, with a mode-4 instance as its navigation slot, so
                    // the onboarding back icon shows there.
                    M_2.b(OnboardingComposables.knowledgeBaseLambda, null, androidx.compose.runtime.internal.d_2.c(1810166566, new NewsScaffoldContent(this.content, 4), composer), null, 0.0f, null, Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22), composer, 390, 186);
                }
                return Unit.INSTANCE;
            }
            case 6:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The planFab content; this is the button that case 7 nests.
                    h4_2.i(this.content, null, false, null, null, PlanComposableSingletons.planFab, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 7: {
                composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The plan title, paired with a mode-6 instance in the navigation slot.
                    M_2.b(PlanComposableSingletons.planTitle, null, androidx.compose.runtime.internal.d_2.c(132124810, new NewsScaffoldContent(this.content, 6), composer), null, 0.0f, null, Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22), composer, 390, 186);
                }
                return Unit.INSTANCE;
            }
            case 8:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    ClickCallback nonNullContent = this.content;
                    // When the callback is null, nothing is emitted and the branch still returns
                    // Unit.INSTANCE.
                    if (nonNullContent != null) {
                        h4_2.i(nonNullContent, null, false, null, null, ProfileComposableSingletons.ProfileBackContent, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 9: {
                composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The profile title, paired with a mode-8 instance, so a null callback leaves
                    // the navigation slot empty.
                    M_2.b(ProfileComposableSingletons.ProfileTitleContent, null, androidx.compose.runtime.internal.d_2.c(1984574427, new NewsScaffoldContent(this.content, 8), composer), null, 0.0f, null, Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22), composer, 390, 186);
                }
                return Unit.INSTANCE;
            }
            case 10:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The reports share content; this is the button that case 11 nests.
                    h4_2.i(this.content, null, false, null, null, ReportsFieldComposableSingletons.ReportsShareContent, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 11: {
                composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The ReportsExportContent singleton in the title slot, paired with a mode-10
                    // instance.
                    M_2.b(ReportsFieldComposableSingletons.ReportsExportContent, null, androidx.compose.runtime.internal.d_2.c(1529063, new NewsScaffoldContent(this.content, 10), composer), null, 0.0f, null, Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22), composer, 390, 186);
                }
                return Unit.INSTANCE;
            }
            case 12:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // A standalone button holding the week chip content. No title mode in this
                    // class nests it.
                    h4_2.i(this.content, null, false, null, null, ChipComposables.chipWeekLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // A standalone button with the StoreBalanceLambdas scheduleLambda1 content.
                    h4_2.i(this.content, null, false, null, null, StoreBalanceLambdas.scheduleLambda1, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // A standalone button with the task screen icon.
                    h4_2.i(this.content, null, false, null, null, TaskScreenLambdas.iconLambda, composer, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            default:
                // Reached by any mode not listed above, including negative values and values above
                // 14.
                composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Unlike the other branches, this calls h4_2.n with more argument slots, and
                    // footerLambda goes in the slot after the nulls.
                    h4_2.n(this.content, null, false, null, null, null, null, null, null, TaskComposableSingletons.footerLambda, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
        }
    }
}
