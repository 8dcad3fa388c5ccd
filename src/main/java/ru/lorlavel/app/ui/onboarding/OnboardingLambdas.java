/*
 * Packs five composable bodies into one Function2, and the final kind field selects the body. The
 * static singletons fix kinds 0 through 4, and OnboardingTopBarLambdas and OnboardingComposables
 * wrap them. Every branch reads p1 as the Composer and p2 as the change flags. It skips when the
 * low two bits equal 2 and the composer reports skipping; otherwise cases 0 to 3 emit through
 * O3_2.a or W7.b. Kind 4 and any value outside 0..3 share the default branch.
 */
package ru.lorlavel.app.ui.onboarding;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.x_2;

import com.google.android.gms.internal.mlkit_vision_barcode.T4;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import c4.Function2;

import kotlin.Unit;

import app.theme.ThemeColors;

/**
 * Составные лямбды экрана онбординга; вариант выбирается полем {@link #kind}.
 */
public final class OnboardingLambdas implements Function2 {

    public static final OnboardingLambdas iconLambda = new OnboardingLambdas(0);
    public static final OnboardingLambdas closePhotoLambda = new OnboardingLambdas(1);
    public static final OnboardingLambdas knowledgeBaseLambda = new OnboardingLambdas(2);
    public static final OnboardingLambdas backLambda = new OnboardingLambdas(3);
    public static final OnboardingLambdas emptyLambda = new OnboardingLambdas(4);
    /**
     * The constructor does not check this value, so new OnboardingLambdas(7) behaves like
     * emptyLambda.
     */
    public final int kind;

    public OnboardingLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    // Иконка без описания.
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    // Because && short-circuits, the ComposerImpl cast runs only when the bits
                    // equal 2. In that case the composer must be a ComposerImpl, or the cast
                    // throws ClassCastException.
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Unlike the back icon in case 3, no label is passed here. The tint is
                        // read from ThemeColors through the current composer.
                        O3_2.a(T4.b(), null, null, ThemeColors.getTextPrimary(composer), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Иконка закрытия фото.
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // This icon takes the fixed value x_2.c instead of a theme color, so it
                        // does not follow ThemeColors.
                        O3_2.a(z5.i(),
                                r5.b("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0444\u043e\u0442\u043e",
                                "Close photo"), null, x_2.c, composer, 3072, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Заголовок «База знаний».
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Only the r5.b text, the n_2.R value and the composer vary here; all
                        // other arguments are constants.
                        W7.b(r5.b("\u0411\u0430\u0437\u0430 \u0437\u043d\u0430\u043d\u0438\u0439", "Knowledge base"),
                                null, 0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 196608, 0, 131038);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Иконка «Назад».
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Uses the same r5.b pair as the notifications back icon but is tinted
                        // from ThemeColors instead of 0L.
                        O3_2.a(z0_2.e(), r5.b("\u041d\u0430\u0437\u0430\u0434", "Back"), null,
                                ThemeColors.getTextPrimary(composer), composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Пустое содержимое.
                    Composer composer = (Composer) p1;
                    // Nothing is emitted whether or not the composer skips. skipToGroupEnd runs
                    // only when the bits equal 2 and skipping is on.
                    if ((((Number) p2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
