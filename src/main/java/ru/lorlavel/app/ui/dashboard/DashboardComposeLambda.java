/*
 * Holds the arguments for one of fourteen composable calls and replays that call when invoked with
 * a composer and an int. A constructor stores four objects and an int in fixed slots and sets
 * $kind, either as the caller gives it or fixed by a typed overload. invoke then switches on
 * $kind, casts the slots to the target's parameter types, derives the flags argument and returns
 * Unit. All fields are final, so every invocation passes the same references.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import kotlin.Function;
import kotlin.Unit;

import functions.AsyncAction;
import functions.ClickCallback;
import functions.Consumer;

import com.google.android.gms.internal.mlkit_vision_barcode.A6;
import com.google.android.gms.internal.mlkit_vision_barcode.B6;
import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import com.google.android.gms.internal.mlkit_vision_barcode.o6;
import com.google.android.gms.internal.mlkit_vision_barcode.x6;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import java.util.List;

import ru.lorlavel.app.data.model.FloorRequest;
import ru.lorlavel.app.data.model.FloorTable;
import ru.lorlavel.app.data.model.ItemSupplier;
import ru.lorlavel.app.data.model.MessageMetadata;
import ru.lorlavel.app.data.model.StaffItem;
import ru.lorlavel.app.data.model.StoreBalanceItem;
import ru.lorlavel.app.data.model.Task;
import ru.lorlavel.app.ui.floor.StaffCartLine;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.schedule.ScheduleComposables;
import ru.lorlavel.app.ui.schedule.ScheduleUiKt;
import ru.lorlavel.app.ui.tasks.TaskDetailUiState;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;
import ru.lorlavel.app.ui.tasks.TasksUiState;
import ru.lorlavel.app.ui.tasks.TasksViewModel;

public final class DashboardComposeLambda implements AsyncAction {
    /**
     * Chooses the branch in invoke; 0 through 12 each have their own branch, and any other value,
     * negative ones included, reaches default.
     */
    public final int $kind;
    /**
     * The four slots are untyped, and each branch casts them to its target's parameters, so a slot
     * holding the wrong type fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Most branches feed this through e_2.b0 with bit 0 forced on, while kinds 3, 8, 9 and 10 pass
     * it to their target as an ordinary argument.
     */
    public final int changed;

    /**
     * The caller picks the kind here, so the slot contents must match the order that branch reads;
     * the typed constructors below fix the kind themselves.
     */
    public DashboardComposeLambda(Object first, Object second, Object third, Function fourth, int changed, int kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 8; the defaults argument, not changed, ends up in the changed field and reaches
     * MessageCard as its final argument, while third takes the callback and fourth the last
     * string, matching the casts in case 8.
     */
    public DashboardComposeLambda(String first, String second, String fourth, ClickCallback third, int changed, int defaults) {
        this.$kind = 8;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = defaults;
    }

    /**
     * Fixes kind 9; value lands in changed and reaches renderEmployeeAvatars as its fourth
     * argument, with the list in second and the string in first to match that branch's argument
     * order.
     */
    public DashboardComposeLambda(List list, coil.disk.b_2 disk, String first, int value, androidx.compose.ui.graphics.x_2 graphic, int changed) {
        this.$kind = 9;
        this.second = list;
        this.third = disk;
        this.first = first;
        this.changed = value;
        this.fourth = graphic;
    }

    /**
     * Fixes kind 6 for ChecklistSheet, which reads the metadata from second, strings from first
     * and fourth, and the callback from third.
     */
    public DashboardComposeLambda(MessageMetadata metadata, String first, String fourth, ClickCallback third, int changed) {
        this.$kind = 6;
        this.second = metadata;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fits kinds 4 and 5, which both read metadata from second and strings from first and third;
     * fourth is Object because kind 4 casts it to String and kind 5 to Consumer.
     */
    public DashboardComposeLambda(MessageMetadata metadata, String first, String third, Object fourth, int changed, int kind) {
        this.$kind = kind;
        this.second = metadata;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 3; value goes into changed and is passed to C5.h as an ordinary argument, so
     * invoke uses the constant 1 for flags, and the callbacks reach C5.h in the order third,
     * second, fourth.
     */
    public DashboardComposeLambda(StaffItem item, int value, ClickCallback third, ClickCallback second, ClickCallback fourth, int changed) {
        this.$kind = 3;
        this.first = item;
        this.changed = value;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 10; value again becomes changed and is forwarded as the third argument of x6.a.
     */
    public DashboardComposeLambda(StoreBalanceItem item, ItemSupplier supplier, int value, ClickCallback third, Consumer fourth, int changed) {
        this.$kind = 10;
        this.first = item;
        this.second = supplier;
        this.changed = value;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 11; the view model sits in fourth and the callback in third, and case 11 reads
     * them back in that order for A6.a.
     */
    public DashboardComposeLambda(Task task, TaskDetailUiState uiState, TaskDetailViewModel viewModel, ClickCallback third, int changed) {
        this.$kind = 11;
        this.first = task;
        this.second = uiState;
        this.fourth = viewModel;
        this.third = third;
        this.changed = changed;
    }

    @Override // functions.AsyncAction
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // Example: changed 0 gives 0|1 = 1 and changed 6 gives 7; only bit 0 is forced on
                // before e_2.b0, and the other bits pass through unchanged.
                int flags = e_2.b0(this.changed | 1);
                DashboardWidgetsKt.stat((String) this.first, (androidx.compose.ui.graphics.vector.f) this.second, (ClickCallback) this.third, (androidx.compose.runtime.internal.c_2) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                z5.d((FloorRequest) this.first, (FloorTable) this.second, (ClickCallback) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                C5.f((StaffItem) this.first, (StaffCartLine) this.second, (ClickCallback) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // Uses the constant 1 because changed holds the value constructor argument, which
                // C5.h receives separately.
                int flags = e_2.b0(1);
                C5.h((StaffItem) this.first, this.changed, (ClickCallback) this.third, (ClickCallback) this.second, (ClickCallback) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                ReportComposables.ChecklistSummary((MessageMetadata) this.second, (String) this.first, (String) this.third, (String) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                ReportComposables.ReportCard((MessageMetadata) this.second, (String) this.first, (String) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                ReportComposables.ChecklistSheet((MessageMetadata) this.second, (String) this.first, (String) this.fourth, (ClickCallback) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                o6.d((String) this.first, (String) this.second, (String) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(1);
                // The stored int goes last, after composer and flags, a position no other branch
                // uses.
                ScheduleUiKt.MessageCard((String) this.first, (String) this.second, (String) this.fourth, (ClickCallback) this.third, composer, flags, this.changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // Cases 9 and 10 both pass the fixed constant 3073 to e_2.b0, because their
                // changed field holds the value constructor argument, which is passed on
                // separately.
                int flags = e_2.b0(3073);
                ScheduleComposables.renderEmployeeAvatars((List) this.second, (coil.disk.b_2) this.third, (String) this.first, this.changed, (androidx.compose.ui.graphics.x_2) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(3073);
                x6.a((StoreBalanceItem) this.first, (ItemSupplier) this.second, this.changed, (ClickCallback) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                A6.a((Task) this.first, (TaskDetailUiState) this.second, (TaskDetailViewModel) this.fourth, (ClickCallback) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                // second is cast to the boxed Integer type, so it must hold an Integer or null.
                B6.c((List) this.first, (Integer) this.second, (ClickCallback) this.third, (Consumer) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 12 lands here and is treated as a C6.m call with view model,
            // UI state and two callbacks.
            default: {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = e_2.b0(this.changed | 1);
                C6.m((TasksViewModel) this.first, (TasksUiState) this.second, (ClickCallback) this.third, (ClickCallback) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
