/*
 * Supplies the back icon as a two-argument composable body held in the single shared INSTANCE.
 * Each call either skips or hands z0_2.e(), the r5.b label pair ending in "Back" and fixed
 * trailing arguments to O3_2.a.
 */
package ru.lorlavel.app.ui.notifications;

import kotlin.Unit;

import androidx.compose.material3.O3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

import c4.Function2;

/**
 * Иконка «Назад».
 */
public final class BackButtonContent implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Пропуск, если параметры не изменились.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike the onboarding back icon, this call passes 0L rather than a theme color.
            O3_2.a(z0_2.e(), r5.b("\u041d\u0430\u0437\u0430\u0434", "Back"), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
