/*
 * Wraps one of two composable rows, chosen by the constructor that built the instance. The first
 * constructor sets kind 0 and keeps an icon, a title and a ZeroArgAction for a6.b. The second sets
 * kind 1 and keeps three strings for SalaryUi.StatRow. Both branches pass the stored color, b0 of
 * $changed with its low bit set, and $changed1.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.a6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.salary.SalaryUi;

public final class TextContent implements TwoArgFunction {
    public final int $changed;
    public final int $changed1;
    public final long $color;
    public final String $title;
    /**
     * Holds the icon for kind 0 and the second string for kind 1; invoke recovers its type by a
     * cast chosen by kind.
     */
    public final Object $value;
    /**
     * Holds the click action for kind 0 and the third string for kind 1, whatever its name
     * suggests.
     */
    public final Object $onDismiss;
    public final int kind;

    public TextContent(androidx.compose.ui.graphics.vector.f icon, String str, ZeroArgAction onClick, long j, int i, int i2) {
        this.kind = 0;
        this.$value = icon;
        this.$title = str;
        this.$onDismiss = onClick;
        this.$color = j;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public TextContent(String str, String str2, String str3, long j, int i, int i2) {
        this.kind = 1;
        this.$title = str;
        this.$value = str2;
        this.$onDismiss = str3;
        this.$color = j;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and only ever 0 or 1, so each branch's casts match what the constructor
        // for that kind stored.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated = androidx.compose.runtime.e_2.b0(this.$changed | 1);
                androidx.compose.ui.graphics.vector.f icon = (androidx.compose.ui.graphics.vector.f) this.$value;
                String str = this.$title;
                long j = this.$color;
                int i = this.$changed1;
                a6.b(icon, str, (ZeroArgAction) this.$onDismiss, j, composer, updated, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated2 = androidx.compose.runtime.e_2.b0(this.$changed | 1);
                String str2 = this.$title;
                long j2 = this.$color;
                int i2 = this.$changed1;
                SalaryUi.StatRow(str2, (String) this.$value, (String) this.$onDismiss, j2, composer2, updated2, i2);
                return Unit.INSTANCE;
        }
    }
}
