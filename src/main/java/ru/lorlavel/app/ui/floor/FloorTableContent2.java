/*
 * Renders one of four Compose bodies from one two-argument callback, picked by mode: a
 * take-or-release table label (0), a button whose click handler may be wrapped with a Context (1),
 * an icon for a BottomTab (2), and a button whose handler is built from a string and an action
 * (3). The two Object fields hold different types in each mode, so a mode must be paired with
 * matching types; a mismatch from the general constructor fails as a ClassCastException only when
 * h runs.
 */
package ru.lorlavel.app.ui.floor;

import android.content.Context;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import callbacks.ContextClickCallback;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorOverview;
import ru.lorlavel.app.data.model.FloorRole;
import ru.lorlavel.app.ui.auth.AuthContentLambda;
import ru.lorlavel.app.ui.dashboard.DashboardBadgeSlots;
import ru.lorlavel.app.ui.messenger.MessengerLambdas;
import ru.lorlavel.app.ui.navigation.BottomTab;
import ru.lorlavel.app.ui.salary.SalaryStringAction;
import ru.lorlavel.app.ui.tasks.TaskComposableSingletons;

public final class FloorTableContent2 implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final Object other;
    /**
     * Mode 0 chooses the release wording over the take wording, mode 1 chooses the Context
     * wrapper, mode 2 chooses the selected icon, and mode 3 passes it as the third argument of
     * h4_2.n.
     */
    public final boolean flag;
    /**
     * Holds FloorOverview (0), a c4.a_2 handler (1), BottomTab (2) or String (3); other holds
     * FloorRole, Context, an m0_2 holder or c4.c_2 in the same order.
     */
    public final Object item;

    // === Method: h ===
    // mode selects which composable body this lambda renders
    @Override
    public final Object h(Object value, Object value2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    // When the low two bits of the int argument equal 2 (6 & 3 = 2) and C()
                    // returns true, only P() runs and nothing is drawn; with 7 (7 & 3 = 3) the
                    // body always runs. Every branch opens with this test.
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        String ru = flag ? r5.b("Отпустить стол", "Release table") : r5.b("Взять стол", "Take table");
                        // The suffix is added only when getMe() has more than one role id: with
                        // one, the text is just the r5.b label; with two or more, " · " and the
                        // FloorRole's name are appended.
                        String suffix = ((FloorOverview) this.item).getMe().getRoleIds().size() > 1
                                ? " · " + ((FloorRole) this.other).getName() : "";
                        W7.b(ru + suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else if (flag) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        // This branch makes two W calls and two matching q(false) calls, while the
                        // other branches pair one of each; keep the counts equal when adding
                        // steps.
                        impl.W(-1838091314);
                        impl.W(217802611);
                        c4.a_2 onClick = (c4.a_2) item;
                        boolean changed = impl.g(onClick);
                        Context context = (Context) other;
                        boolean invalid = changed | impl.i(context);
                        Object remembered = impl.L();
                        // A new ContextClickCallback (tag 23) is built and stored with g0 only
                        // when g(onClick) or i(context) returned true, or when L() returned n_2.a;
                        // otherwise the object from L() is reused as the callback.
                        if (invalid || remembered == androidx.compose.runtime.n_2.a) {
                            remembered = new ContextClickCallback(onClick, 23, context);
                            impl.g0(remembered);
                        }
                        c4.a_2 callback = (c4.a_2) remembered;
                        impl.q(false);
                        h4_2.n(callback, null, false, null, null, null, null, null, null,
                                MessengerLambdas.contextButtonContent, impl, 805306368, 510);
                        impl.q(false);
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        // Without the flag, the handler in item goes to h4_2.n unchanged, with the
                        // plain content slot.
                        impl.W(-1837896169);
                        h4_2.n((c4.a_2) item, null, false, null, null, null, null, null, null,
                                MessengerLambdas.plainButtonContent, impl, 805306368, 510);
                        impl.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        BottomTab bottomTab = (BottomTab) item;
                        int intValue;
                        // Only a tab whose route is exactly "messenger" reads the held count;
                        // every other tab uses 0 and never takes the U_2.b branch.
                        if (bottomTab.route.equals("messenger")) {
                            intValue = ((Number) ((androidx.compose.runtime.m0_2) this.other).getValue()).intValue();
                        } else {
                            intValue = 0;
                        }
                        // Example: messenger with a held count of 3 goes through U_2.b with
                        // DashboardBadgeSlots(3, 6); a count of 0 or below draws the plain icon
                        // with the tab label.
                        if (intValue > 0) {
                            ComposerImpl impl = (ComposerImpl) composer;
                            impl.W(-532606072);
                            androidx.compose.material3.U_2.b(androidx.compose.runtime.internal.d_2.c(-1618300598,
                                    new DashboardBadgeSlots(intValue, 6), impl), null,
                                    androidx.compose.runtime.internal.d_2.c(1067836168,
                                    new AuthContentLambda(2, bottomTab, flag), impl), impl, 390, 2);
                            impl.q(false);
                        } else {
                            ComposerImpl impl = (ComposerImpl) composer;
                            impl.W(-532098571);
                            O3_2.a(flag ? bottomTab.selectedIcon : bottomTab.unselectedIcon, bottomTab.label, null, 0L,
                                    impl, 0, 12);
                            impl.q(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ComposerImpl composerImpl;
                    if ((((Number) value2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.P();
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.W(1486706713);
                        String text = (String) item;
                        boolean changed = impl.g(text);
                        c4.c_2 onAction = (c4.c_2) other;
                        boolean invalid = changed | impl.g(onAction);
                        Object remembered = impl.L();
                        // Same reuse rule as mode 1: a SalaryStringAction wrapping text and action
                        // is rebuilt only when g returned true for either input or L() gave n_2.a,
                        // and it becomes the button's first argument.
                        if (invalid || remembered == androidx.compose.runtime.n_2.a) {
                            remembered = new SalaryStringAction(text, onAction);
                            impl.g0(remembered);
                        }
                        c4.a_2 onClick = (c4.a_2) remembered;
                        impl.q(false);
                        h4_2.n(onClick, null, flag, null, null, null, null, null, null,
                                TaskComposableSingletons.buttonContent, impl, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public FloorTableContent2(int mode, Object item, Object other, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.item = item;
        this.other = other;
    }

    /**
     * Fixes mode 3, which h handles in its default branch.
     */
    public FloorTableContent2(String text, c4.c_2 onAction, boolean flag) {
        this.mode = 3;
        this.item = text;
        this.other = onAction;
        this.flag = flag;
    }

    public FloorTableContent2(BottomTab bottomTab, boolean flag, androidx.compose.runtime.m0_2 badgeCount) {
        this.mode = 2;
        this.item = bottomTab;
        this.flag = flag;
        this.other = badgeCount;
    }
}
