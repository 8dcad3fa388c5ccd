/*
 * Serves as a single callable that does one of many fixed jobs, chosen by the case index it gets
 * at construction and applied to the two values it captured then. Most cases treat the first call
 * argument as the Compose Composer and render one composable from the two captured values,
 * ignoring the second argument. Three cases do not render: case 4 forwards a string and an int
 * along with a table's id, case 6 writes two MutableStates, and the fallback launches a coroutine.
 * Its ValueState update simply forwards to invoke. Nothing is shared between instances, and every
 * cast fails at call time if the arguments do not fit the chosen case.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.J_2
import androidx.compose.ui.s_2

import com.google.android.gms.internal.mlkit_vision_barcode.H5
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.P5
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.google.android.gms.internal.mlkit_vision_barcode.g5
import com.google.android.gms.internal.mlkit_vision_barcode.h6
import com.google.android.gms.internal.mlkit_vision_barcode.i6
import com.google.android.gms.internal.mlkit_vision_barcode.j6
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.x6

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import state.ValueState

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.ConversationTopic
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.GuestMatch
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.data.model.UnavailabilityReason
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.auth.DevicePendingViewModel
import ru.lorlavel.app.ui.golist.GoListViewModel
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2
import ru.lorlavel.app.ui.messenger.MessengerScreen
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.news.NewsViewModel
import ru.lorlavel.app.ui.plan.PlanUi
import ru.lorlavel.app.ui.reports.ReportFillState
import ru.lorlavel.app.ui.salary.SalaryUi
import ru.lorlavel.app.ui.salary.SalarySummary
import ru.lorlavel.app.ui.salary.SalaryUiState
import ru.lorlavel.app.ui.salary.SalaryViewModel
import ru.lorlavel.app.ui.schedule.ScheduleScreen
import ru.lorlavel.app.ui.schedule.UnavailabilityReasonItem
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel
import ru.lorlavel.app.ui.tasks.DragOffsetEffect
import ru.lorlavel.app.ui.tasks.TasksUi

/**
 * The captured values and the case index are read-only fields, so one instance behaves the same on
 * every call. Callers must pass arguments whose types match the case they built it for.
 */
class ComposeDispatchLambda(@JvmField val firstArg: Any?, @JvmField val caseIndex: Int, @JvmField val secondArg: Any?) : (Any?, Any?) -> Any?, ValueState {

    // the third argument is not used
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) : this(firstArg, caseIndex, secondArg)

    /** The two-state setter (case 6) under the name the floor's menu button calls. */
    override fun update(first: Any?, second: Any?): Any? = invoke(first, second)

    /**
     * Casts to generic and function types such as MutableState<Int?> or () -> Unit cannot be
     * checked at runtime, so a wrong type passes here and fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every index outside 0..28, negative ones included, goes to the fallback branch, which
        // casts the second argument to Float.
        when (caseIndex) {
            // In the rendering cases the second call argument is never read, and the result of the
            // composable call is returned unchanged.
            0 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") w0_2.b(
                    firstArg as ScreenModel, secondArg as s_2, c, updateChangedFlags(1)) }
            // Cases 1, 7, 8, 10, 13, 16 and 27 capture a no-argument callback first and a view
            // model second.
            1 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") g5.a(
                    firstArg as() -> Unit, secondArg as DevicePendingViewModel, c, updateChangedFlags(1)) }
            2 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") k5.e(
                    firstArg as CertificationForm, secondArg as() -> Unit, c, updateChangedFlags(1)) }
            // This case, like cases 5, 14, 18 and 25, passes 0x31 to updateChangedFlags where the
            // other rendering cases pass 1.
            3 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") v5.d(
                    firstArg as J_2, secondArg as androidx.compose.runtime.internal.c_2, c, updateChangedFlags(0x31)) }
            // The table is read at call time, so its id comes first and the two call arguments
            // follow. For example, a table with id 7 and a call with ("move", 3) gives c(7,
            // "move", 3). The case then returns Unit.
            4 -> return (p1 as String).let { _action -> (p2 as Int).let { _id -> @Suppress("UNCHECKED_CAST") (firstArg as kotlinx.coroutines.k_2).c(
                        (secondArg as FloorTable).id, _action, _id); Unit } }
            5 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") x5.b(
                    firstArg as androidx.compose.ui.p_2, secondArg as androidx.compose.runtime.internal.c_2, c, updateChangedFlags(0x31)) }
            // The first argument may be null and is stored as is, but a null second argument
            // throws on the Boolean cast. The first state is written before the second, so a call
            // with (3, true) sets them to 3 and then true.
            6 -> return (p1 as Int?).let { _action -> (p2 as Boolean).let { _id ->
                        (firstArg as MutableState<Int?>).value = _action
                        (secondArg as MutableState<Boolean>).value = _id
                        // Returning Unit lets this case stand in for a two-argument callback whose
                        // result is ignored.
                        Unit } }
            7 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") H5.d(
                    firstArg as () -> Unit, secondArg as GoListViewModel, c, updateChangedFlags(1)) }
            8 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") N5.b(
                    firstArg as() -> Unit, secondArg as GuestSearchViewModel, c, updateChangedFlags(1)) }
            // Case 9 uses the same holder as case 8 but calls a different member, this time with a
            // captured match value and a callback.
            9 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") N5.d(
                    firstArg as GuestMatch, secondArg as() -> Unit, c, updateChangedFlags(1)) }
            10 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") P5.e(
                    firstArg as() -> Unit, secondArg as HookahShelfViewModel2, c, updateChangedFlags(1)) }
            // Cases 10 and 11 both take the same view model type, first with a callback and then
            // with the orders state.
            11 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") P5.a(
                    firstArg as HookahOrdersState, secondArg as HookahShelfViewModel2, c, updateChangedFlags(1)) }
            12 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") c6.c(
                    firstArg as ConversationTopic, secondArg as() -> Unit, c, updateChangedFlags(1)) }
            13 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") MessengerScreen(
                    firstArg as() -> Unit, secondArg as MessengerViewModel2, c, updateChangedFlags(1)) }
            14 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") h6.c(
                    firstArg as List<UnavailabilityReason>, secondArg as() -> Unit, c, updateChangedFlags(0x31)) }
            15 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") i6.a(
                    firstArg as User, secondArg as() -> Unit, c, updateChangedFlags(1)) }
            16 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") j6.b(
                    firstArg as() -> Unit, secondArg as NewsViewModel, c, updateChangedFlags(1)) }
            // Cases 17 and 18 call members of PlanUi directly, one for a single task with its
            // callback and one for the dialog.
            17 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") PlanUi.PlanTaskItem(
                    firstArg as PlanTask, secondArg as() -> Unit, c, updateChangedFlags(1)) }
            18 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") PlanUi.PlanDialog(
                    firstArg as() -> Unit, secondArg as androidx.compose.runtime.internal.c_2, c, updateChangedFlags(0x31)) }
            19 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") o6.j(
                    firstArg as EverydayReportField, secondArg as ReportFillState, c, updateChangedFlags(1)) }
            // The captured callback takes a LocalDate, so the composable can report a chosen date
            // back through it.
            20 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") p6.a(
                    firstArg as LocalDate, secondArg as(LocalDate) -> Unit, c, updateChangedFlags(1)) }
            // Cases 21 to 24 all render salary parts and differ only in which summary, state or
            // view model they capture.
            21 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") SalaryUi.SummaryCard(
                    firstArg as SalarySummary, secondArg as s_2, c, updateChangedFlags(1)) }
            22 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") SalaryUi.EmployeeSalary(
                    firstArg as User, secondArg as SalaryViewModel, c, updateChangedFlags(1)) }
            23 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") SalaryUi.SalaryContent(
                    firstArg as SalaryUiState, secondArg as SalaryViewModel, c, updateChangedFlags(1)) }
            24 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") SalaryUi.SummaryDetails(
                    firstArg as SalarySummary, secondArg as SalaryUiState, c, updateChangedFlags(1)) }
            25 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") UnavailabilityReasonItem(
                    firstArg as UnavailabilityReason, secondArg as() -> Unit, c, updateChangedFlags(0x31)) }
            26 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") ScheduleScreen(
                    firstArg as Int?, secondArg as ScheduleViewModel2, c, updateChangedFlags(1)) }
            27 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") x6.f(
                    firstArg as() -> Unit, secondArg as StoreBalanceViewModel, c, updateChangedFlags(1)) }
            // The list is typed as List<Nothing>, so the composable can only read its items. The
            // callback accepts Any?.
            28 -> return (p1 as Composer).let { c -> @Suppress("UNCHECKED_CAST") TasksUi.TaskList(
                    firstArg as List<Nothing>, secondArg as(Any?) -> Unit, c, updateChangedFlags(1)) }
            else -> return (p2 as Float).let { _id -> (firstArg as CoroutineScope).launch(
                    block = DragOffsetEffect(secondArg as androidx.compose.animation.core.d_2, _id, null)); Unit }
        }
    }
}
