/*
 * Composable lambda object with four constructors. Each constructor fixes a selector and fills the
 * shared slots table, other, callback, extra, selected and flags, and invoke casts them back for
 * the matching call. Selector 0 passes a table, a floor overview, a flag and two callbacks to
 * w5.f. Selector 1 passes visibility and click callbacks, a modifier and content to z5.f. Selector
 * 2 passes the overview, table, flag, FloorViewModel and a table-click callback to D5.e. Selector
 * 3, reached by default, passes the message fields to MessengerUiKt.MessageText. Every branch ORs
 * flags with 1 before b0.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.D5;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.lorlavel.app.data.model.FloorOverview;
import ru.lorlavel.app.data.model.FloorTable;
import ru.lorlavel.app.ui.messenger.MessengerUiKt;

public final class FloorTableContent implements Function2 {
    public final int selector;
    /**
     * The slots are typed Object so one class can hold all four shapes. The slot names fit their
     * contents only for selectors 0 and 2.
     */
    public final Object table;
    public final Object callback;
    public final Object other;
    public final Object extra;
    public final boolean selected;
    public final int flags;

    public FloorTableContent(FloorTable table, FloorOverview floorOverview, boolean selected, Function0 onClick, Function2 onDetails, int flags) {
        this.selector = 0;
        this.table = table;
        this.other = floorOverview;
        this.selected = selected;
        this.callback = onClick;
        this.extra = onDetails;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        switch (this.selector) {
            case 0:
                ((Number) changedArg).intValue();
                w5.f((FloorTable) this.table, (FloorOverview) this.other, this.selected, (Function0) this.callback, (Function2) this.extra, composer, androidx.compose.runtime.e_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changedArg).intValue();
                z5.f((Function1) this.table, (Function0) this.callback, (androidx.compose.ui.s_2) this.other, (Function1) this.extra, this.selected, composer, androidx.compose.runtime.e_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) changedArg).intValue();
                D5.e((FloorOverview) this.other, (FloorTable) this.table, this.selected, (FloorViewModel) this.callback, (Function1) this.extra, composer, androidx.compose.runtime.e_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                MessengerUiKt.MessageText((String) this.table, this.selected, (String) this.other, (List) this.callback, (Integer) this.extra, composer, androidx.compose.runtime.e_2.b0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the slot order: outbound goes to selected, attachments to
     * callback and messageId to extra, which matches the casts in the default branch.
     */
    public FloorTableContent(String text, boolean outbound, String type, List attachments, Integer messageId, int flags) {
        this.selector = 3;
        this.table = text;
        this.selected = outbound;
        this.other = type;
        this.callback = attachments;
        this.extra = messageId;
        this.flags = flags;
    }

    public FloorTableContent(FloorOverview floorOverview, FloorTable table, boolean selectionEnabled, FloorViewModel viewModel, Function1 onTableClick, int flags) {
        this.selector = 2;
        this.other = floorOverview;
        this.table = table;
        this.selected = selectionEnabled;
        this.callback = viewModel;
        this.extra = onTableClick;
        this.flags = flags;
    }

    /**
     * Here table holds a Function1 and other holds a modifier, so only the casts in branch 1 fit
     * what this constructor stores.
     */
    public FloorTableContent(Function1 onVisibilityChanged, Function0 onClick, androidx.compose.ui.s_2 modifier, Function1 content, boolean enabled, int flags) {
        this.selector = 1;
        this.table = onVisibilityChanged;
        this.callback = onClick;
        this.other = modifier;
        this.extra = content;
        this.selected = enabled;
        this.flags = flags;
    }
}
