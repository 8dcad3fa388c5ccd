/*
 * Stores every argument of one m6.e call in final fields so the call can be replayed later with
 * only a Composer supplied. invoke rebuilds the argument list from those fields, ignores p2 and
 * returns Unit.
 */
package ru.lorlavel.app.ui.onboarding;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.gms.internal.mlkit_vision_barcode.m6;

import c4.Function2;

/**
 * Повторный вызов составной функции {@link m6#e} при рекомпозиции.
 */
public final class OnboardingCard implements Function2 {
    public final ImageVector icon;

    public final long iconTint;

    public final String title;

    public final String description;

    public final Function2 content;

    /**
     * This is the flag word from the original call. invoke never passes it on as is: it sets bit 0
     * first.
     */
    public final int changed;

    public final int defaults;

    public OnboardingCard(ImageVector icon, long iconTint, String title, String description, Function2 content,
            int changed, int defaults) {
        this.icon = icon;
        this.iconTint = iconTint;
        this.title = title;
        this.description = description;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, changed 4 becomes 5 before e_2.b0 is applied, while defaults is forwarded
        // unchanged.
        int updatedFlags = androidx.compose.runtime.e_2.b0(changed | 1);
        ImageVector icon = this.icon;
        String title = this.title;
        String description = this.description;
        Function2 content = this.content;
        int defaults = this.defaults;
        m6.e(icon, iconTint, title, description, content, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
