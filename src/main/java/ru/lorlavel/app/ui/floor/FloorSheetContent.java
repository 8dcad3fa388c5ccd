/*
 * Two Compose bodies share one class: the constructor fixes mode, and invoke builds slots and
 * colors for M_2.b from the stored fields. Mode 0 builds a title from DashboardLambda2 over a
 * list, a string and a j0_2 state, with actions from CertificationUiLambda tied to a
 * FloorViewModel and the dismiss callback. Mode 1 uses the fixed title
 * TaskScreenLambdas.taskFieldLambda, a navigation slot carrying the dismiss callback, and actions
 * from CertificationContent4 over a Task, a TaskDetailViewModel and three states. Both modes first
 * apply the skip check on the flag word.
 */
package ru.lorlavel.app.ui.floor;

import java.util.List;

import androidx.compose.material3.Y8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Task;
import ru.lorlavel.app.ui.certification.CertificationContent4;
import ru.lorlavel.app.ui.certification.CertificationUiLambda;
import ru.lorlavel.app.ui.dashboard.DashboardLambda2;
import ru.lorlavel.app.ui.news.NewsScaffoldContent;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;
import ru.lorlavel.app.ui.tasks.TaskScreenLambdas;

import app.theme.ThemeColors;
import util.AsyncAction;
import util.ClickCallback;

public final class FloorSheetContent implements AsyncAction {
    /**
     * items, title and sourceRef are typed Object because each mode stores different kinds in
     * them: a List or a Task, a String or a TaskDetailViewModel, and a FloorViewModel or a
     * MutableState. invoke casts them by mode, so a field filled by one constructor must not be
     * read under the other mode.
     */
    public final Object items;
    public final int mode;
    public final ClickCallback onDismiss;
    public final MutableState state;
    public final Object sourceRef;
    public final Object title;
    public final MutableState visibleState;

    public FloorSheetContent(ClickCallback clickCallback, Task task, MutableState mutableState, TaskDetailViewModel taskDetailViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.onDismiss = clickCallback;
        this.items = task;
        this.visibleState = mutableState;
        this.title = taskDetailViewModel;
        this.state = mutableState2;
        this.sourceRef = mutableState3;
    }

    public FloorSheetContent(List list, String str, androidx.compose.runtime.j0_2 state, FloorViewModel floorViewModel, ClickCallback clickCallback, MutableState mutableState) {
        this.mode = 0;
        this.items = list;
        this.title = str;
        // A j0_2 is stored in the MutableState-typed field, and mode 0 casts it back to j0_2
        // before use.
        this.state = state;
        this.sourceRef = floorViewModel;
        this.onDismiss = clickCallback;
        this.visibleState = mutableState;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        ClickCallback clickCallback = this.onDismiss;
        Object obj3 = this.sourceRef;
        Object obj4 = this.title;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped when the low two bits of the flags equal 2 and the composer
                // is skipping, as with flags 2 or 6; flags 3 give 3 and always run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                List list = (List) this.items;
                String str = (String) obj4;
                androidx.compose.runtime.j0_2 state = (androidx.compose.runtime.j0_2) this.state;
                androidx.compose.runtime.internal.c_2 titleSlot = androidx.compose.runtime.internal.d_2.c(1586925622, new DashboardLambda2(list, str, state, 1), composer);
                androidx.compose.runtime.internal.c_2 actionsSlot = androidx.compose.runtime.internal.d_2.c(-692080671, new CertificationUiLambda(state, (FloorViewModel) obj3, clickCallback, this.visibleState), composer);
                float defaultValue = Y8.a;
                // Mode 0 passes no navigation slot and 0L as the second color, and the colors are
                // read from ThemeColors on each call.
                androidx.compose.material3.M_2.b(titleSlot, null, null, actionsSlot, 0.0F, null, Y8.b(ThemeColors.getBg(composer), 0L, ThemeColors.getTextPrimary(composer), composer, 22), composer, 3078, 182);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.c_2 titleSlot = TaskScreenLambdas.taskFieldLambda;
                androidx.compose.runtime.internal.c_2 navigationSlot = androidx.compose.runtime.internal.d_2.c(-141201764, new NewsScaffoldContent(clickCallback, 14), composer2);
                androidx.compose.runtime.internal.c_2 actionsSlot = androidx.compose.runtime.internal.d_2.c(981352403, new CertificationContent4((Task) this.items, this.visibleState, (TaskDetailViewModel) obj4, this.state, (MutableState) obj3, 16), composer2);
                float defaultValue = Y8.a;
                long bg = ThemeColors.getBg(composer2);
                long textPrimary = ThemeColors.getTextPrimary(composer2);
                // Here the second and third color arguments both come from
                // ThemeColors.getTextPrimary, whereas mode 0 passes 0L as the second.
                androidx.compose.material3.M_2.b(titleSlot, null, navigationSlot, actionsSlot, 0.0F, null, Y8.b(bg, ThemeColors.getTextPrimary(composer2), textPrimary, composer2, 18), composer2, 3462, 178);
                return Unit.INSTANCE;
            }
        }
    }
}
