/*
 * Composable lambda object that makes one of six calls, chosen by the selector. The three
 * constructors fill the same four slots (item, extra, enabled, index) with values of different
 * meaning, and invoke casts each slot back to the type its branch needs. The first constructor
 * always sets selector 1, the AvatarImage call, and the other two take the selector from the
 * caller. In branches 1, 3 and 0, index is a flags value ORed with 1 and passed through b0. In
 * branches 2, 4 and the default, index is a plain argument and b0 gets 1.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;

import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.lorlavel.app.data.model.DashboardWidget;
import ru.lorlavel.app.data.model.FloorMenuItem;
import ru.lorlavel.app.data.model.TaskStatus;
import ru.lorlavel.app.ui.messenger.MessengerUiKt;
import ru.lorlavel.app.ui.tasks.TaskItem;
import ru.lorlavel.app.widget.WidgetRenderer;

public final class FloorMenuItemContent implements Function2 {
    public final int selector;
    /**
     * The type depends on the selector: String for 1, List for 2, TaskStatus for 3, TaskItem for
     * 4, FloorMenuItem for 0 and DashboardWidget for any other value.
     */
    public final Object item;
    /**
     * The type depends on the selector: a String file id for 1, a Function1 for 2, a Function0 for
     * 0, 3 and 4, and a ZoneId for the default branch.
     */
    public final Object extra;
    public final boolean enabled;
    public final int index;

    public FloorMenuItemContent(int flags, String key, String fileId, boolean isGroup) {
        this.selector = 1;
        this.item = key;
        this.extra = fileId;
        this.enabled = isGroup;
        this.index = flags;
    }

    /**
     * The selector passed in must name a branch whose casts fit the item and extra given;
     * otherwise invoke throws ClassCastException.
     */
    public FloorMenuItemContent(Object item, int index, boolean enabled, Object extra, int ignored, int selector) {
        this.selector = selector;
        this.item = item;
        this.index = index;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Stores flags in index, which branches 0 and 3 OR with 1 before passing it to b0.
     */
    public FloorMenuItemContent(Object item, boolean enabled, Function0 onClick, int flags, int selector) {
        this.selector = selector;
        this.item = item;
        this.enabled = enabled;
        this.extra = onClick;
        this.index = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 1: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                MessengerUiKt.AvatarImage((String) this.item, (String) this.extra, this.enabled, composer, androidx.compose.runtime.e_2.b0(this.index | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                z6.f((List) this.item, this.index, this.enabled, (Function1) this.extra, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                C6.j((TaskStatus) this.item, this.enabled, (Function0) this.extra, composer, androidx.compose.runtime.e_2.b0(this.index | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                C6.b((TaskItem) this.item, this.index, this.enabled, (Function0) this.extra, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                WidgetRenderer.renderDashboardWidget((DashboardWidget) this.item, this.index, this.enabled, (ZoneId) this.extra, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Number) changedArg).intValue();
                w5.d((FloorMenuItem) this.item, this.enabled, (Function0) this.extra, composer, androidx.compose.runtime.e_2.b0(this.index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
