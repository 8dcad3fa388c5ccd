/*
 * Draws one of nine small parts of the store-balance screen, chosen by the index fixed at
 * construction. Index 0 is a title text. Indices 1, 2, 7 and 8 are accent-tinted Less and More
 * icons. Indices 3 to 6 are the Remove, Back and Refresh icons and one icon without a description.
 * Only the nine static instances below are created here, and StoreBalanceLambdas wraps each of
 * them once. invoke casts its arguments to a Composer and a Number, may skip the whole body, and
 * otherwise makes a single W7.b or O3_2.a call. Cases 1 and 2 build their vector icon once and
 * keep it in a static field that all later calls share.
 */
package ru.lorlavel.app.ui.storebalance;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.vector.C_2;

import com.google.android.gms.internal.mlkit_vision_barcode.O4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.P4;
import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.Q6;
import com.google.android.gms.internal.mlkit_vision_barcode.R6;
import com.google.android.gms.internal.mlkit_vision_barcode.d7;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import kotlin.Unit;

import paths.IconPathBuilder;

import theme.AppColors;

public final class StoreBalanceActionComposable implements functions.AsyncAction {
    /**
     * Index 0, the title. The nine constants cover indices 0 to 8, one each.
     */
    public static final StoreBalanceActionComposable titleLambda = new StoreBalanceActionComposable(0);
    public static final StoreBalanceActionComposable lessIconLambda = new StoreBalanceActionComposable(1);
    public static final StoreBalanceActionComposable moreIconLambda = new StoreBalanceActionComposable(2);
    public static final StoreBalanceActionComposable removeIconLambda = new StoreBalanceActionComposable(3);
    public static final StoreBalanceActionComposable backIconLambda = new StoreBalanceActionComposable(4);
    public static final StoreBalanceActionComposable refreshIconLambda = new StoreBalanceActionComposable(5);
    public static final StoreBalanceActionComposable trashIconLambda = new StoreBalanceActionComposable(6);
    /**
     * Indices 7 and 8 draw ready-made icons through the 30 given to R0_2.o, where indices 1 and 2
     * use 20 and their own paths.
     */
    public static final StoreBalanceActionComposable lessFilledIconLambda = new StoreBalanceActionComposable(7);
    public static final StoreBalanceActionComposable moreFilledIconLambda = new StoreBalanceActionComposable(8);

    /**
     * Picks the switch branch in invoke. Any value outside 0 to 7 falls to the default branch,
     * which draws the second ready-made More icon.
     */
    public final int index;

    public StoreBalanceActionComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This base modifier is used only by the icon branches that pass a sized modifier. Cases
        // 0, 4 and 5 never use it.
        androidx.compose.ui.p_2 modifier = androidx.compose.ui.p_2.c;
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the changed flag equal 2 and the composer reports
                    // that it is skipping, skipToGroupEnd leaves the last output in place and
                    // nothing else runs. changedArg must be a Number, and composerArg must be a
                    // ComposerImpl whenever this test passes, or the casts throw
                    // ClassCastException.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The only branch that emits text instead of an icon. r5.b receives the
                    // escaped string and the English "Warehouse balance". n_2.R is the only
                    // styling value set; the other arguments are null, 0 or false.
                    W7.b(r5.b("\u041e\u0441\u0442\u0430\u0442\u043a\u0438 \u0441\u043a\u043b\u0430\u0434\u0430",
                            "Warehouse balance"), null, 0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // R6.a works as a cache shared across calls. It is read here and written only
                    // when null, so calls after the first skip the path building below.
                    androidx.compose.ui.graphics.vector.f icon = R6.a;
                    // Build and cache the outlined "remove circle" icon on first use
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.RemoveCircleOutline",
                                false);
                        int defaultFillType = C_2.a;
                        a0_2 fill = new a0_2(androidx.compose.ui.graphics.x_2.b);
                        IconPathBuilder path = new IconPathBuilder(1);
                        // First subpath is the minus bar. It goes from (7,11) down 2 to (7,13),
                        // right 10 to (17,13), up 2 to (17,11) and back: a 10 by 2 rectangle
                        // centred on (12,12).
                        path.moveTo(7.0F, 11.0F);
                        path.verticalLineBy(2.0F);
                        path.horizontalLineBy(10.0F);
                        path.verticalLineBy(-2.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.close();
                        // Outer circle of radius 10 around (12,12): top (12,2), then (2,12),
                        // (12,22) and (22,12), then back to the top. Control points 5.52 from each
                        // end point (6.48 = 12 - 5.52) give the usual cubic approximation of 0.552
                        // times the radius.
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                        path.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                        path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Inner circle of radius 8 (4.41 is about 0.552 times 8). It starts at the
                        // bottom (12,20) and winds the opposite way to the outer circle. That
                        // leaves a ring 2 units wide, with the bar filled inside an empty disc.
                        path.moveTo(12.0F, 20.0F);
                        path.curveBy(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.smoothCurveBy(3.59F, -8.0F, 8.0F, -8.0F);
                        path.smoothCurveBy(8.0F, 3.59F, 8.0F, 8.0F);
                        path.smoothCurveBy(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                        // One expression stores the built icon both in the local variable and in
                        // the R6.a cache.
                        icon = R6.a = builder.b();
                    }
                    String description = r5.b("\u041c\u0435\u043d\u044c\u0448\u0435", "Less");
                    long tint = AppColors.accent;
                    // Cases 1, 2, 7 and 8 share this call shape. Only the icon, the text and the
                    // 20 or 30 given to R0_2.o differ. Each uses the static AppColors.accent, not
                    // a colour read through the composer.
                    O3_2.a(icon, description, R0_2.o(modifier, 20), tint, composer, 3456, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // P4.a caches the plus icon the same way R6.a caches the minus icon. Both
                    // paths use identical ring geometry and differ only in their first subpath.
                    androidx.compose.ui.graphics.vector.f icon = P4.a;
                    // Build and cache the outlined "add circle" icon on first use
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.AddCircleOutline",
                                false);
                        int defaultFillType = C_2.a;
                        a0_2 fill = new a0_2(androidx.compose.ui.graphics.x_2.b);
                        IconPathBuilder path = new IconPathBuilder(1);
                        // Plus sign traced as twelve edges plus a close. The arms are 2 wide (x 11
                        // to 13, y 11 to 13) and span 7 to 17 on each axis: (13,7) to (11,7) to
                        // (11,11) to (7,11) to (7,13) and so on around.
                        path.moveTo(13.0F, 7.0F);
                        path.horizontalLineBy(-2.0F);
                        path.verticalLineBy(4.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.verticalLineBy(2.0F);
                        path.horizontalLineBy(4.0F);
                        path.verticalLineBy(4.0F);
                        path.horizontalLineBy(2.0F);
                        path.verticalLineBy(-4.0F);
                        path.horizontalLineBy(4.0F);
                        path.verticalLineBy(-2.0F);
                        path.horizontalLineBy(-4.0F);
                        path.lineTo(13.0F, 7.0F);
                        path.close();
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                        path.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                        path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveBy(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.smoothCurveBy(3.59F, -8.0F, 8.0F, -8.0F);
                        path.smoothCurveBy(8.0F, 3.59F, 8.0F, 8.0F);
                        path.smoothCurveBy(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                        // Unlike case 1, building the icon and writing the cache are two
                        // statements here, with the same effect.
                        icon = builder.b();
                        P4.a = icon;
                    }
                    String description = r5.b("\u0411\u043e\u043b\u044c\u0448\u0435", "More");
                    long tint = AppColors.accent;
                    O3_2.a(icon, description, R0_2.o(modifier, 20), tint, composer, 3456, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // Case 3 takes a ready-made icon from z5.i() and passes 15 to R0_2.o. Its tint
                    // comes from x_2.b applied to 0.6 and the composer's secondaryContent, so it
                    // follows whatever the composer supplies.
                    androidx.compose.ui.graphics.vector.f icon = z5.i();
                    String description = r5.b("\u0423\u0431\u0440\u0430\u0442\u044c", "Remove");
                    long tint = androidx.compose.ui.graphics.x_2.b(0.6F, AppColors.secondaryContent(composer));
                    O3_2.a(icon, description, R0_2.o(modifier, 15), tint, composer, 384, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // Back and Refresh pass null for the modifier and 4 as the last argument.
                    // Their tint is read through the composer (content and primary) rather than
                    // the static accent.
                    O3_2.a(z0_2.e(), r5.b("\u041d\u0430\u0437\u0430\u0434", "Back"), null, AppColors.content(composer), composer, 0, 4);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    O3_2.a(P6.b(),
                            r5.b("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0438\u0437 \u043a\u0430\u0441\u0441\u044b",
                            "Refresh from POS"), null, AppColors.primary(composer), composer, 0, 4);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The only icon passed a null description. It gives 0L as the tint and 8 as
                    // the last argument.
                    O3_2.a(d7.b(), null, R0_2.o(modifier, 19), 0L, composer, 432, 8);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The filled Less icon comes from Q6.c() rather than the cached path, with 30
                    // in place of 20.
                    androidx.compose.ui.graphics.vector.f icon = Q6.c();
                    String description = r5.b("\u041c\u0435\u043d\u044c\u0448\u0435", "Less");
                    long tint = AppColors.accent;
                    O3_2.a(icon, description, R0_2.o(modifier, 30), tint, composer, 3456, 0);
                    return Unit.INSTANCE;
                }
            // Serves index 8 with the icon from O4_2.c(), and catches any other index a caller
            // might pass.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    androidx.compose.ui.graphics.vector.f icon = O4_2.c();
                    String description = r5.b("\u0411\u043e\u043b\u044c\u0448\u0435", "More");
                    long tint = AppColors.accent;
                    O3_2.a(icon, description, R0_2.o(modifier, 30), tint, composer, 3456, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
