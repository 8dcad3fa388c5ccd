/*
 * Replays a management composable with arguments captured at construction, chosen by switchIndex.
 * Indexes 0, 1 and 2 all call Y5.g with the three flags, content, arg0 as a ManagementViewModel,
 * and arg1 and arg2 as Integers. Every other index calls a6.c, with arg0 as a ZeroArgAction, arg1
 * as a TwoArgFunction and arg2 as a ManagementViewModel2. The Object fields let one class carry
 * both argument shapes, so each switchIndex must be paired with values of the matching types, or
 * the casts in invoke throw ClassCastException.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.mlkit_vision_barcode.Y5;
import com.google.android.gms.internal.mlkit_vision_barcode.a6;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;

public final class ManagementComposableLambda implements TwoArgFunction {
    public final int switchIndex;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final ZeroArgAction content;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The int before switchIndex is not stored; invoke passes a fixed 1 to e_2.b0 instead of any
     * captured bits.
     */
    public ManagementComposableLambda(boolean flagA, boolean flagB, boolean flagC, ZeroArgAction content, Object arg0, Object arg1, Object arg2, int unused, int switchIndex) {
        this.switchIndex = switchIndex;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.content = content;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // Unlike GroupTemplateLambda, no captured bits are merged in; the constant 1 goes
                // to e_2.b0.
                int flags = androidx.compose.runtime.e_2.b0(1);
                ManagementViewModel viewModel = (ManagementViewModel) this.arg0;
                Integer arg1Value = (Integer) this.arg1;
                Integer arg2Value = (Integer) this.arg2;
                Y5.g(this.flagA, this.flagB, this.flagC, this.content, viewModel, arg1Value, arg2Value, composer, flags);
                return Unit.INSTANCE;
            // Branches 1 and 2 make exactly the same call as branch 0, so indexes 0 to 2 give the
            // same result.
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).getClass();
                int flags2 = androidx.compose.runtime.e_2.b0(1);
                ManagementViewModel viewModel2 = (ManagementViewModel) this.arg0;
                Integer arg1Value2 = (Integer) this.arg1;
                Integer arg2Value2 = (Integer) this.arg2;
                Y5.g(this.flagA, this.flagB, this.flagC, this.content, viewModel2, arg1Value2, arg2Value2, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changed).getClass();
                int flags3 = androidx.compose.runtime.e_2.b0(1);
                Integer arg1Value3 = (Integer) this.arg1;
                Integer arg2Value3 = (Integer) this.arg2;
                Y5.g(this.flagA, this.flagB, this.flagC, this.content, (ManagementViewModel) this.arg0, arg1Value3, arg2Value3, composer3, flags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changed).getClass();
                int flags4 = androidx.compose.runtime.e_2.b0(1);
                // Here the three Object fields change roles: arg0 is the action, arg1 the
                // two-argument function and arg2 the second view model type.
                TwoArgFunction twoArgFunction = (TwoArgFunction) this.arg1;
                ManagementViewModel2 viewModel3 = (ManagementViewModel2) this.arg2;
                a6.c(this.flagA, this.flagB, this.flagC, this.content, (ZeroArgAction) this.arg0, twoArgFunction, viewModel3, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
