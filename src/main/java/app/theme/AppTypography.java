/*
 * Builds the single static a9 value typography once at class load from twelve Q values passed in a
 * fixed order, followed by a final 7. Each Q takes two V6.b numbers, one V6.a number or 0, a
 * weight from n_2, and an int constant.
 */
package app.theme;

import androidx.compose.material3.a9;
import androidx.compose.ui.text.Q;
import androidx.compose.ui.text.font.n_2;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;

public abstract class AppTypography {
    public static final a9 typography;

    static {
        Q q = new Q(0, V6.b(28), n_2.R, V6.a(-0.5), 0, V6.b(34), 16645977);
        Q q2 = new Q(0, V6.b(22), n_2.R, V6.a(-0.4), 0, V6.b(28), 16645977);
        n_2 titleWeight = n_2.Q;
        // Each Q given a nonzero V6.a argument ends in 16645977, and each given 0 ends in
        // 16646105.
        typography = new a9(q, q2, new Q(0, V6.b(20), titleWeight, V6.a(-0.3), 0, V6.b(26), 16645977), new Q(0, V6.b(17), titleWeight, V6.a(-0.2), 0, V6.b(22), 16645977), new Q(0, V6.b(15), titleWeight, V6.a(-0.1), 0, V6.b(20), 16645977), new Q(0, V6.b(13), titleWeight, 0, 0, V6.b(18), 16646105), new Q(0, V6.b(16), n_2.O, 0, 0, V6.b(24), 16646105), new Q(0, V6.b(15), n_2.O, 0, 0, V6.b(22), 16646105), new Q(0, V6.b(13), n_2.O, 0, 0, V6.b(18), 16646105), new Q(0, V6.b(14), titleWeight, V6.a(0.1), 0, V6.b(18), 16645977), new Q(0, V6.b(13), n_2.P, 0, 0, V6.b(16), 16646105), new Q(0, V6.b(11), n_2.R, V6.a(0.3), 0, V6.b(14), 16645977), 7);
    }

}
