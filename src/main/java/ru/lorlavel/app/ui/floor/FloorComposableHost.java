/*
 * Holds the arguments for one of eight composable calls and replays that call when invoked as a
 * two-argument callback. Each constructor packs its parameters into the shared first, second,
 * third, flag and number fields, whose types change with kind. invoke switches on kind, casts the
 * fields back and forwards them with the first callback argument. The packing in a constructor and
 * the casts in its branch must stay in step, because a mismatch only shows up as
 * ClassCastException at render time.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.O5;
import com.google.android.gms.internal.mlkit_vision_barcode.a6;
import com.google.android.gms.internal.mlkit_vision_barcode.b6;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;

import callbacks.AsyncAction;
import callbacks.ClickCallback;
import callbacks.Consumer;
import kotlin.Unit;
import ru.lorlavel.app.ui.messenger.MessagesUiState;
import ru.lorlavel.app.ui.messenger.MessengerViewModel2;
import ru.lorlavel.app.ui.schedule.PositionStyle;
import ru.lorlavel.app.ui.schedule.ScheduleComposables;
import ru.lorlavel.app.ui.schedule.ShiftSchedule;
import ru.lorlavel.app.ui.tasks.TasksViewModel;

public final class FloorComposableHost implements AsyncAction {
    // Selects which composable is rendered and how the stored values are read.
    public final int kind;

    /**
     * By kind: FloorEntry for 0, graphics.vector.f for 1, String for 2 and 5, Integer for 3,
     * MessagesUiState for 4, ShiftSchedule for 6, Consumer for 7.
     */
    public final Object first;

    /**
     * By kind: ClickCallback for 0, String for 1, Integer for 2, ui.s_2 for 3 and 6,
     * MessengerViewModel2 for 4, graphics.x_2 for 5, TasksViewModel for 7.
     */
    public final Object second;

    public final boolean flag;

    /**
     * A ClickCallback for every kind except 3, where it is the String text, and 6, where it is the
     * PositionStyle.
     */
    public final Object third;

    /**
     * Change flags for kinds 0, 1, 4 and 5, the defaults value for 2 and 3, and a plain argument
     * for 6 and 7.
     */
    public final int number;

    /**
     * The only constructor that takes kind from the caller, and so the only source of kinds 1 and
     * 5. It always stores clickCallback in third.
     */
    public FloorComposableHost(int number, int kind, ClickCallback clickCallback, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = clickCallback;
        this.number = number;
    }

    /**
     * Builds kind 7. The changed argument is not kept, and number is passed through to C6.o as a
     * plain value, not as change flags.
     */
    public FloorComposableHost(Consumer consumer, int number, boolean flag, ClickCallback clickCallback, TasksViewModel viewModel, int changed) {
        this.kind = 7;
        this.first = consumer;
        this.number = number;
        this.flag = flag;
        this.third = clickCallback;
        this.second = viewModel;
    }

    /**
     * Builds kind 3: the text goes into third and the modifier into second, number keeps defaults,
     * and changed is dropped.
     */
    public FloorComposableHost(Integer value, String text, androidx.compose.ui.s_2 modifier, boolean flag, int changed, int defaults) {
        this.kind = 3;
        this.first = value;
        this.third = text;
        this.second = modifier;
        this.flag = flag;
        this.number = defaults;
    }

    public FloorComposableHost(String text, boolean flag, ClickCallback clickCallback, Integer value, int changed, int defaults) {
        this.kind = 2;
        this.first = text;
        this.flag = flag;
        this.third = clickCallback;
        this.second = value;
        this.number = defaults;
    }

    /**
     * Builds kind 0, keeping firstAction in third and secondAction in second to match the order in
     * which x5.e receives them.
     */
    public FloorComposableHost(FloorEntry item, boolean flag, ClickCallback firstAction, ClickCallback secondAction, int changed) {
        this.kind = 0;
        this.first = item;
        this.flag = flag;
        this.third = firstAction;
        this.second = secondAction;
        this.number = changed;
    }

    public FloorComposableHost(MessagesUiState state, boolean flag, MessengerViewModel2 viewModel, ClickCallback clickCallback, int changed) {
        this.kind = 4;
        this.first = state;
        this.flag = flag;
        this.second = viewModel;
        this.third = clickCallback;
        this.number = changed;
    }

    /**
     * Builds kind 6. number is the cell number for renderShiftCell, and changed is not kept
     * because that branch passes a fixed value.
     */
    public FloorComposableHost(ShiftSchedule schedule, PositionStyle style, boolean flag, int number, androidx.compose.ui.s_2 modifier, int changed) {
        this.kind = 6;
        this.first = schedule;
        this.third = style;
        this.flag = flag;
        this.number = number;
        this.second = modifier;
    }

    /**
     * Every branch needs the second argument to be a non-null Integer, since the cast or getClass
     * throws otherwise; its value is ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Setting the low bit before e_2.b0 turns a stored 6 into 7 and leaves a stored 7
                // as 7.
                int itemChanged = this.number | 1;
                x5.e((FloorEntry) this.first, this.flag, (ClickCallback) this.third, (ClickCallback) this.second, composer, androidx.compose.runtime.e_2.b0(itemChanged));
                break;
            case 1:
                androidx.compose.runtime.o_2 iconComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int iconChanged = androidx.compose.runtime.e_2.b0(this.number | 1);
                boolean iconFlag = this.flag;
                ClickCallback clickCallback = (ClickCallback) this.third;
                C5.k(iconChanged, iconComposer, (androidx.compose.ui.graphics.vector.f) this.first, clickCallback, (String) this.second, iconFlag);
                break;
            case 2:
                androidx.compose.runtime.o_2 textComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 2 and 3 pass e_2.b0(1) as the change value and the stored defaults as the
                // last argument.
                O5.a((String) this.first, this.flag, (ClickCallback) this.third, (Integer) this.second, textComposer, androidx.compose.runtime.e_2.b0(1), this.number);
                break;
            case 3:
                androidx.compose.runtime.o_2 valueComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                a6.d((Integer) this.first, (String) this.third, (androidx.compose.ui.s_2) this.second, this.flag, valueComposer, androidx.compose.runtime.e_2.b0(1), this.number);
                break;
            case 4:
                androidx.compose.runtime.o_2 messagesComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int messagesChanged = this.number | 1;
                MessengerViewModel2 messengerViewModel2 = (MessengerViewModel2) this.second;
                b6.e((MessagesUiState) this.first, this.flag, messengerViewModel2, (ClickCallback) this.third, messagesComposer, androidx.compose.runtime.e_2.b0(messagesChanged));
                break;
            case 5:
                androidx.compose.runtime.o_2 chipComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int chipChanged = this.number | 1;
                boolean chipFlag = this.flag;
                ClickCallback chipCallback = (ClickCallback) this.third;
                ScheduleComposables.renderChip((String) this.first, (androidx.compose.ui.graphics.x_2) this.second, chipFlag, chipCallback, chipComposer, androidx.compose.runtime.e_2.b0(chipChanged));
                break;
            case 6:
                androidx.compose.runtime.o_2 cellComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The change value here is the fixed 24577, not taken from any field.
                int cellChanged = androidx.compose.runtime.e_2.b0(24577);
                int cellNumber = this.number;
                ScheduleComposables.renderShiftCell((ShiftSchedule) this.first, (PositionStyle) this.third, this.flag, cellNumber, (androidx.compose.ui.s_2) this.second, cellComposer, cellChanged);
                break;
            // Reached by kind 7 and by any kind outside 0 to 7 set through the generic
            // constructor. It casts first to Consumer, so such a kind fails unless first holds a
            // Consumer or null.
            default:
                androidx.compose.runtime.o_2 taskComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) changedArg).getClass();
                C6.o((Consumer) this.first, this.number, this.flag, (ClickCallback) this.third, (TasksViewModel) this.second, taskComposer, androidx.compose.runtime.e_2.b0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
