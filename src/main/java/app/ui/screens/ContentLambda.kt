/*
 * Packs many two-argument callbacks into one class: arity picks the branch and captured holds that
 * branch's single captured value. Most branches cast captured to a model or callback, pass it on
 * with p1 cast to androidx.compose.runtime.o_2 and e_2.b0(1), and return Unit. Branch 1
 * accumulates a count over coroutine context elements, branch 4 removes a checklist photo, branch
 * 15 toggles a task checklist item, and any other arity renders WidgetData.
 */
package app.ui.screens

import androidx.compose.runtime.e_2
import androidx.compose.ui.s_2
import androidx.lifecycle.U_2
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import com.google.android.gms.internal.mlkit_vision_barcode.h5
import com.google.android.gms.internal.mlkit_vision_barcode.i5
import com.google.android.gms.internal.mlkit_vision_barcode.j6
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.C_2
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.internal.A_2
import kotlinx.coroutines.l0
import kotlinx.coroutines.x_2
import ru.lorlavel.app.data.model.DashboardWidgetRow
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.data.model.NewsPost
import ru.lorlavel.app.data.model.PlanEvent
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.ui.dashboard.statRow
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.SpinningModeIcon
import ru.lorlavel.app.ui.messenger.LabeledIcon
import ru.lorlavel.app.ui.messenger.PreviewChip
import ru.lorlavel.app.ui.plan.EventDetails
import ru.lorlavel.app.ui.salary.EmptyState
import ru.lorlavel.app.ui.schedule.MarksCounter
import ru.lorlavel.app.ui.schedule.MyDaysUiState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.ToggleChecklistItemJob
import ru.lorlavel.app.widget.WidgetData
import ru.lorlavel.app.widget.WidgetRenderer

public class ContentLambda(private val arity: Int, private val captured: Any?) : (Any?, Any?) -> Any? {
    /**
     * The first argument is dropped; only arity and captured affect behavior.
     */
    public constructor(ignored: Int, arity: Int, captured: Any?) : this(arity, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                // A mismatched arity and captured type fails here with ClassCastException at the
                // cast.
                w0_2.g(captured as MainScreenModel, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            1 -> {
                // Counts context elements and verifies that emission happens in the collecting coroutine.
                var acc: Int = p1 as Int
                // p1 carries the count from the previous step, p2 is the current element, and the
                // returned Int feeds the next step.
                val currentContext = p2 as kotlin.coroutines.CoroutineContext.Element
                // Whatever collectContext.q returns for the current element's key is the reference
                // this element is checked against.
                val previousFlowJob = (captured as A_2).collectContext.q(currentContext.key)
                // Elements under the x_2.N key get the ancestor walk; any other key must match the
                // reference element by identity.
                if (currentContext.key === x_2.N) {
                    val previousJob = previousFlowJob as e0_2?
                    var ancestor = currentContext as e0_2?
                    while (ancestor != null) {
                        // Climbs parents while they are CoroutineStackFrame, stopping at previousJob or the
                        // first other ancestor.
                        if (ancestor === previousJob || ancestor !is CoroutineStackFrame) break
                        ancestor = (l0.N[ancestor] as kotlinx.coroutines.o_2?)?.parent
                    }
                    // With a null previousJob the walk must run out to null for this to pass; on
                    // failure check throws IllegalStateException carrying this message.
                    check(ancestor === previousJob) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $ancestor, expected child of $previousJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A matching job counts only when a reference job exists, so a null reference
                    // leaves the count unchanged.
                    if (previousJob != null) acc++
                } else if (currentContext !== previousFlowJob) {
                    // Int.MIN_VALUE marks a mismatch, so later increments still leave the result
                    // negative.
                    acc = Int.MIN_VALUE
                } else acc++
                return acc
            }
            2 -> {
                h5.a(captured as s_2, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            3 -> {
                i5.a(captured as () -> Any?, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            4 -> {
                // p1 is the key into the photos map and p2 the position in that key's list.
                val i = p1 as Int
                val j = p2 as Int
                val flow = (captured as ChecklistViewModel).uiState
                val value = flow.value.photos[i]
                // A missing list or an out-of-range position leaves the state untouched.
                if (value != null && j >= 0 && j < value.size) {
                    val newState = flow.value
                    val photos = flow.value.photos
                    // List minus element drops the first entry equal to value[j]; e.g. photos {2:
                    // [a, b, c]} with i = 2 and j = 1 gives {2: [a, c]}.
                    val newList = value - value[j]
                    // Assigning a copied state publishes a new value instead of mutating the old
                    // one; map plus keeps every other key's list.
                    flow.value = newState.copy(photos = photos + (i to newList))
                }
                Unit
            }
            5 -> {
                statRow(captured as DashboardWidgetRow, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            6 -> {
                v5.e(captured as androidx.compose.ui.graphics.s_2, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            7 -> {
                Q5.b(captured as HookahProduct, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            8 -> {
                SpinningModeIcon(captured as Mode, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            9 -> {
                LabeledIcon(captured as PreviewChip, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            10 -> {
                j6.a(captured as NewsPost, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            11 -> {
                EventDetails(captured as PlanEvent, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            12 -> {
                EmptyState(captured as MySalaryResponse, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            13 -> {
                MarksCounter(captured as MyDaysUiState, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            14 -> {
                z6.e(captured as (Any?) -> Any?, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
            15 -> {
                // p1 is the tapped item and p2 its new checked value.
                val item = p1 as TaskChecklistItem
                val checked = p2 as Boolean
                val itemId = item.id
                val viewModel = captured as TaskDetailViewModel
                val flow = viewModel.uiState
                val state = flow.value
                val task = state.task
                // The tap is dropped while no task is loaded or while checklistSaving is set.
                if (task != null && !state.checklistSaving) {
                    val checklist = task.checklist
                    // Only the item whose id matches gets done = checked; a null checklist stays
                    // null.
                    val newList = checklist?.map { if (it.id == itemId) it.copy(done = checked) else it }
                    flow.value = state.copy(task = task.copy(checklist = newList), checklistSaving = true)
                    // ToggleChecklistItemJob receives the checklist from before this change, plus
                    // the item id and value, and is handed to C_2.u together with
                    // U_2.i(viewModel).
                    C_2.u(U_2.i(viewModel), null, null, ToggleChecklistItemJob(viewModel, itemId, checked, checklist, null), 3)
                }
                Unit
            }
            else -> {
                // Any arity not listed above, negative or above 15, lands here.
                WidgetRenderer.render(captured as WidgetData, p1 as androidx.compose.runtime.o_2, e_2.b0(1))
                Unit
            }
        }
    }
}
