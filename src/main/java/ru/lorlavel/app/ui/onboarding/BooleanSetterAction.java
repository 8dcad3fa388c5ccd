/*
 * Adapts OnboardingViewModel.loadOnboarding into a zero-argument callback. The flag is fixed when
 * the object is built, so every invoke repeats the same call.
 */
package ru.lorlavel.app.ui.onboarding;

import kotlin.Unit;

import c4.Function0;

/**
 * Вызов {@link OnboardingViewModel#loadOnboarding} с {@code true} для варианта 0 и {@code false} для остальных.
 */
public final class BooleanSetterAction implements Function0 {
    public final int kind;

    public final OnboardingViewModel viewModel;

    public BooleanSetterAction(OnboardingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 gives true; 1, a negative number or any other value falls through to false.
        switch (this.kind) {
            case 0:
                this.viewModel.loadOnboarding(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadOnboarding(false);
                return Unit.INSTANCE;
        }
    }
}
