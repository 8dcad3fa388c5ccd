/*
 * Defers rendering of a list to Compose. invoke ignores changedArg and calls one list composable
 * with the stored items, the composer and e_2.b0(1).
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.w0_2;

import kotlin.Unit;
import functions.PairCallback;

import java.util.List;

import ru.lorlavel.app.ui.salary.SalaryUi;

/**
 * One class for three list renderers, picked by variant. 0 and 1 go to w0_2, and any other value
 * goes to SalaryUi.PremiumsCard.
 */
public final class ListSection implements PairCallback {
    public final int variant;
    public final List items;

    /**
     * items is held by reference and passed on as given, with no null or empty check here.
     */
    public ListSection(int count, int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    w0_2.a(items, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    w0_2.e(items, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every branch builds its changed value the same way, so only the function
                    // called differs between variants.
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    SalaryUi.PremiumsCard(items, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
