/*
 * Holds sixteen Compose UI bodies in one class. A constructor stores a branch number and three
 * untyped captured values, and h(composer, flags) switches on branch to cast those values and emit
 * the matching UI. Branches 0, 2, 8 and 10 pass title, navigation and action content to M_2.b, and
 * 4, 6, 7, 9, 11 and 12 emit an h4_2.n button with a cached click callback. Branches 1, 3, 5, 13
 * and 14 build column, row or box layouts, and any other branch value draws a task list item
 * through C6.l. Each branch casts captured1 to captured3 to its own types, so the constructor used
 * must put each object in the field that branch reads. The file-wide suppression covers the
 * generic casts in branches 2 and 10 and in the fallback, which are not checked at run time.
 */
@file:Suppress("UNCHECKED_CAST")

package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.O0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.foundation.text.w1_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.Y8
import androidx.compose.material3.h4_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.t0_2
import androidx.compose.runtime.y0_2
import androidx.lifecycle.b0_2
import com.google.android.gms.internal.mlkit_vision_barcode.B6
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.q6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.TaskUserPermissions
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.ui.auth.AuthComposableLambda
import ru.lorlavel.app.ui.certification.CertificationActions
import ru.lorlavel.app.ui.certification.CertificationContentLambda
import ru.lorlavel.app.ui.certification.TextContentLambda
import ru.lorlavel.app.ui.common.CommonLambda
import ru.lorlavel.app.ui.floor.ComposableContentLambda
import ru.lorlavel.app.ui.hookah.HookahUiState
import ru.lorlavel.app.ui.hookah.StorageContentLambda
import ru.lorlavel.app.ui.hookah.HookahComposableSingletons
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.messenger.MessengerActionLambda
import ru.lorlavel.app.ui.messenger.MessengerCallbackLambda
import ru.lorlavel.app.ui.messenger.MessengerSearch
import ru.lorlavel.app.ui.messenger.ChatSearchState
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.news.NewsComposableLambda
import ru.lorlavel.app.ui.reports.ReportButtonLambdas
import ru.lorlavel.app.ui.reports.ReportsViewModel
import ru.lorlavel.app.ui.salary.SalaryLambda
import ru.lorlavel.app.ui.schedule.ScheduleStateLambda
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2
import ru.lorlavel.app.ui.storebalance.StoreBalanceLambdas
import ru.lorlavel.app.ui.storebalance.StoreBalanceScreenSlots
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel
import ru.lorlavel.app.ui.tasks.TaskButtonContent
import ru.lorlavel.app.ui.tasks.TaskClickLambda
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.TaskDeadlines
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.TaskListItemState
import ru.lorlavel.app.ui.tasks.TaskModifiers
import ru.lorlavel.app.ui.tasks.TasksComposableSingletons
import ru.lorlavel.app.ui.tasks.TasksUiState
import ru.lorlavel.app.ui.tasks.TasksViewModel
import ru.lorlavel.app.ui.tasks.TasksViewModelLambda

class DashboardLambda2 : c4.e_2 {

    /**
     * Picks the body that h runs. Values 0 through 14 select their own case, and any other value,
     * negative ones included, falls to the task list item. The task-and-view-model constructor
     * fixes it at 13.
     */
    @JvmField
    val branch: Int
    /**
     * Read by h with a different type in each branch: a c4.a_2 in branches 0 and 4, a String in 1,
     * a List of Pair in 3, a ScheduledMessage in 6, a TaskStatus in 12 and a TaskListItemState in
     * the fallback, among others. captured1 and captured3 vary in the same way, and none of the
     * three is reassigned after construction.
     */
    @JvmField
    val captured2: Any?
    @JvmField
    val captured1: Any?
    @JvmField
    val captured3: Any?

    constructor(
        owner: b0_2?,
        onClick: c4.a_2?,
        state: m0_2?,
        branch: Int
    ) {
        // The b0_2 owner lands in captured2, the callback in captured1 and the state in captured3.
        // The branch chosen must accept that layout, because most branches read captured2 as a
        // second callback or a view model.
        this.branch = branch
        captured2 = owner
        captured1 = onClick
        captured3 = state
    }

    /**
     * When the third argument's static type is c4.a_2, Kotlin picks this overload over the
     * all-Any? one because it is more specific. That argument then goes to captured1, not
     * captured3, so the same call shape can fill the fields differently depending on the declared
     * argument types.
     */
    constructor(
        first: Any?,
        second: Any?,
        onClick: c4.a_2?,
        branch: Int
    ) {
        // A call (a, "text", cb, 4) yields captured1 = cb, captured2 = a and captured3 = "text".
        // That is the layout branch 4 reads: two callbacks and a String.
        this.branch = branch
        captured2 = first
        captured3 = second
        captured1 = onClick
    }

    /**
     * Purely positional: first, second and third go to captured1, captured2 and captured3 in
     * order, which is the layout branches such as 6, 9 and 12 expect.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        branch: Int
    ) {
        this.branch = branch
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Fixes branch 13, the task status action. The view model goes to captured2 and the m0_2 state
     * to captured3, which is where that branch reads them.
     */
    constructor(
        task: Task?,
        state: m0_2?,
        viewModel: TasksViewModel?
    ) {
        branch = 13
        captured1 = task
        captured3 = state
        captured2 = viewModel
    }

    /**
     * Every path returns Unit, including the early return for the skip case. Any changedFlags that
     * is not a Number fails the cast before any UI is emitted.
     */
    override fun h(composerObject: Any?, changedFlags: Any?): Any? {
        // Only branch 3 reads this, as the weight of its label column. The positivity check there
        // runs against this value on every pass.
        val weight = 1.0f
        // Starting modifier for the branches that need one. Layouts and icons extend it with R0_2,
        // c_2 and q_2 calls rather than building their own chain.
        val modifier = androidx.compose.ui.p_2.c
        // Every cached callback below is reused as is, unless its key checks report a change or
        // L() returns this very object, checked with ===. In either of those cases a new callback
        // is built and passed to g0.
        val empty: d0_2 = androidx.compose.runtime.n_2.a
        // Every case repeats the same flags prologue before emitting anything, so a new case has
        // to copy it as well.
        when (branch) {
            0 -> {
                val composer = composerObject as o_2
                // Only the low two bits of changedFlags are tested. 6 (binary 110) masks to 2 and
                // lets C() decide whether to call P() and return with nothing emitted. 7 masks to
                // 3 and goes straight to the body.
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val title = DashboardComposableSingletons.titleContent
                // The action content wraps CertificationContentLambda variant 5 around both
                // callbacks and the state. Branch 0 therefore needs c4.a_2 values in captured1 and
                // captured2 and an m0_2 in captured3.
                val actions = androidx.compose.runtime.internal.d_2.c(
                    1387980989,
                    CertificationContentLambda(captured1 as c4.a_2, captured2 as c4.a_2, captured3 as m0_2, 5),
                    composer
                )
                val expandedHeight = Y8.a
                // Top app bar with actions only
                androidx.compose.material3.M_2.b(
                    title, null, null, actions, 0.0f, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 3078, 182
                )
                return Unit
            }
            1 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Column: selected option above its description
                val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.g(2f),
                    androidx.compose.ui.b_2.Y, composer, 6
                )
                // This node sequence recurs in branches 1, 3, 5, 13 and 14. a0() comes first, then
                // m(factory) when O is true or j0() otherwise, then e_2.X calls that pass the
                // measure policy, the local map and the materialized modifier. Each a0() is
                // matched by a later q(true) in the same branch, with the children emitted between
                // them.
                val composerImpl = composer as androidx.compose.runtime.s_2
                val compoundKeyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // E1.a_2.u runs only when O is true or L() no longer equals the compound key hash
                // read before the node was opened.
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    E1.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                // d() on captured3 picks which entry of captured1 is shown. It must lie between 0
                // and the list size minus 1, and that entry must be a String, or the lookup or the
                // cast throws. With options ["Day", "Night"] and d() returning 1, the first text
                // reads "Night".
                val selectedIndex = (captured3 as q0_2).d()
                W7.b(
                    (captured1 as List<*>)[selectedIndex] as String, null, 0L, 0L, null,
                    androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131038
                )
                val secondaryColor = O4.a_2.g(composer)
                val fontSize = V6.b(12)
                // captured2 supplies the description under the selected option, at size V6.b(12)
                // and with the value from O4.a_2.g as its style argument.
                W7.b(
                    captured2 as String, null, secondaryColor, fontSize, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120818
                )
                // Pairs with this column's a0(); both W7.b texts are emitted between the two
                // calls.
                composerImpl.q(true)
                return Unit
            }
            2 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Same bar call as branch 0, but with a navigation icon built from
                // AuthComposableLambda variant 14 over captured1.
                val title = HookahComposableSingletons.titleContent
                val navigationIcon = androidx.compose.runtime.internal.d_2.c(
                    -71731682,
                    AuthComposableLambda(captured1 as c4.a_2, 14), composer
                )
                // The action content creates a new StorageContentLambda each time it is invoked
                // and calls it with the scope, and scope!! throws NullPointerException if the
                // scope is null. The MutableState cast is unchecked, so a state holding another
                // value type only fails where a HookahUiState is read.
                val actions = androidx.compose.runtime.internal.d_2.c(
                    551882773,
                    { scope: Any? -> StorageContentLambda(captured2 as HookahViewModel, captured3 as MutableState<HookahUiState>, 0)(scope!!) }, composer
                )
                val expandedHeight = Y8.a
                androidx.compose.material3.M_2.b(
                    title, null, navigationIcon, actions, 0.0f, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 3462, 178
                )
                return Unit
            }
            3 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Row: label/value column followed by an icon
                val fillWidth = R0_2.e(modifier, 1.0f)
                // spacing is used twice: as the second padding value given to c_2.v and as the gap
                // between the label column and the icon.
                val spacing = 10f
                val padded = androidx.compose.foundation.layout.c_2.v(fillWidth, 12f, spacing)
                val verticalAlignment = androidx.compose.ui.b_2.W
                val rowPolicy: O0_2 = M0_2.b(
                    androidx.compose.foundation.layout.o_2.g(spacing),
                    verticalAlignment, composer, 54
                )
                val composerImpl = composer as androidx.compose.runtime.s_2
                val rowKeyHash = composerImpl.P
                val rowLocalMap: y0_2 = composerImpl.n()
                val rowModifier = androidx.compose.ui.a_2.c(composer, padded)
                val factory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocalMap, rowLocalMap)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    E1.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, rowModifier)
                // With weight fixed at 1.0f this check passes. A zero, negative or NaN weight
                // makes the negated comparison true and throws IllegalArgumentException with the
                // "invalid weight" message.
                if (!(weight > 0.0)) {
                    val message = androidx.room.n_2.k("invalid weight ", weight, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Only positive infinity exceeds Float.MAX_VALUE, so that is the one value clamped
                // here. Every finite positive weight passes through unchanged.
                val layoutWeightElement = LayoutWeightElement(
                    if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                    true
                )
                // The inner column with 3f spacing carries the weight element, so inside the row
                // it takes the width left over next to the 18f icon.
                val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.g(3f),
                    androidx.compose.ui.b_2.Y, composer, 6
                )
                val columnKeyHash = composerImpl.P
                val columnLocalMap: y0_2 = composerImpl.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, layoutWeightElement)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocalMap, columnLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    E1.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)
                val labelSize = V6.b(11)
                val labelColor = O4.a_2.g(composer)
                // captured1 is the small label at size 11 above the value, so branch 3 needs a
                // String there.
                W7.b(
                    captured1 as String, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // Find the option whose key matches the selected one
                val iterator = (captured2 as List<*>).iterator()
                var match: Any? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    // Keys are compared with ==, so this is String equality, not identity. The
                    // first matching option wins and later duplicates are ignored. Every element
                    // of captured2 must be a Pair, or the cast throws.
                    if ((candidate as Pair<*, *>).first == captured3 as String) {
                        match = candidate
                        break
                    }
                }
                // If no key matches, or the matching Pair's second is null, the value falls back
                // to "—"; a non-null second that is not a String fails the cast. With options
                // [("a", "Alpha"), ("b", "Beta")] and captured3 "b", the text is "Beta"; with "c"
                // it is "—".
                val option = match as Pair<*, *>?
                val valueText: String = option?.second as String? ?: "—"
                val valueSize = V6.b(14)
                val valueWeight = androidx.compose.ui.text.font.n_2.P
                W7.b(
                    valueText, null, O4.a_2.f(composer), valueSize, null, valueWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026
                )
                // Closes the weighted column, so the icon that follows sits beside it in the row
                // rather than under the value text.
                composerImpl.q(true)
                val icon = q6.d()
                val iconTint = O4.a_2.g(composer)
                O3_2.a(icon, null, R0_2.o(modifier, 18f), iconTint, composer, 432, 0)
                // Matches the first a0() of this branch, the one for the row.
                composerImpl.q(true)
                return Unit
            }
            4 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                // Opens a group with W that the q(false) after the callback lookup closes. Every W
                // in this method has such a q(false) partner.
                composerImpl.W(973487975)
                val firstAction = captured1 as c4.a_2
                val firstChanged = composerImpl.g(firstAction)
                val secondAction = captured2 as c4.a_2
                // Both g checks run on every pass because `or` does not short-circuit. With || the
                // second call would be skipped whenever the first returned true, so the number of
                // calls would vary between passes.
                val changed = firstChanged or composerImpl.g(secondAction)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    // The callback is built by O4.f from both actions with variant 20. It is
                    // reused until either action reports a change.
                    cached = O4.f(firstAction, 20, secondAction)
                    composerImpl.g0(cached)
                }
                val onClick = cached as c4.a_2
                composerImpl.q(false)
                // The button content is TextContentLambda variant 14 over captured3, so branch 4
                // needs a String there.
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.d_2.c(
                        -1558875815,
                        TextContentLambda(captured3 as String, 14), composerImpl
                    ),
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            5 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Column: top app bar and optional search panel
                val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.c,
                    androidx.compose.ui.b_2.Y, composer, 0
                )
                val composerImpl = composer as androidx.compose.runtime.s_2
                val compoundKeyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    E1.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                // The m0_2 state feeds the title through N4.o_2 variant 21 and the actions through
                // N4.q_2 with the view model. It also drives the search check below, where its
                // value is read as MessagesUiState.
                val state = captured3 as m0_2
                val title = androidx.compose.runtime.internal.d_2.c(
                    119210844,
                    N4.o_2(21, state), composer
                )
                val navigationIcon = androidx.compose.runtime.internal.d_2.c(
                    -1586918758,
                    AuthComposableLambda(captured1 as c4.a_2, 26), composer
                )
                val viewModel = captured2 as MessengerViewModel2
                val actions = androidx.compose.runtime.internal.d_2.c(
                    80401297,
                    N4.q_2(viewModel, 14, state), composer
                )
                val expandedHeight = Y8.a
                // Unlike the other bars in this method, this one passes O4.a_2.j and O4.a_2.f as
                // the first two Y8.b arguments and flag 18. The others pass O4.a_2.b, 0L and 22.
                val containerColor = O4.a_2.j(composer)
                val titleColor = O4.a_2.f(composer)
                androidx.compose.material3.M_2.b(
                    title, null, navigationIcon, actions, 0.0f, null,
                    Y8.b(containerColor, O4.a_2.f(composer), titleColor, composer, 18), composer, 3462, 178
                )
                composerImpl.W(-1178770150)
                // The search panel is emitted only while search.open is true. The outer W group
                // stays balanced either way, because its q(false) comes after the if rather than
                // inside it.
                if ((state.value as MessagesUiState).search.open) {
                    val searchState: ChatSearchState = (state.value as MessagesUiState).search
                    composerImpl.W(-1178766070)
                    // The query callback targets MessengerViewModel2.onSearchQuery(String). It
                    // depends only on the view model, so it survives recompositions that change
                    // only the state.
                    val queryChanged = composerImpl.i(viewModel)
                    var queryCallback = composerImpl.L()
                    if (queryChanged || queryCallback === empty) {
                        queryCallback = w1_2(
                            1, viewModel, MessengerViewModel2::class.java, "searchInChat",
                            "searchInChat(Ljava/lang/String;)V", 0, 16
                        )
                        composerImpl.g0(queryCallback)
                    }
                    composerImpl.q(false)
                    val onQuery = queryCallback as c4.c_2
                    composerImpl.W(-1178764108)
                    // Keyed on both the view model and the state, so this callback is rebuilt when
                    // either changes. The query, toggle and last callbacks are keyed on the view
                    // model alone.
                    val firstChanged = composerImpl.i(viewModel) or composerImpl.g(state)
                    var firstCallback = composerImpl.L()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = MessengerActionLambda(viewModel, state, 2)
                        composerImpl.g0(firstCallback)
                    }
                    val onViewModelAction = firstCallback as c4.a_2
                    composerImpl.q(false)
                    composerImpl.W(-1178760842)
                    val secondChanged = composerImpl.g(state) or composerImpl.i(viewModel)
                    var secondCallback = composerImpl.L()
                    if (secondChanged || secondCallback === empty) {
                        // A different MessengerActionLambda constructor builds the second action:
                        // it takes the state first and no variant number.
                        secondCallback = MessengerActionLambda(state, viewModel)
                        composerImpl.g0(secondCallback)
                    }
                    val onStateAction = secondCallback as c4.a_2
                    composerImpl.q(false)
                    composerImpl.W(-1178757395)
                    val toggleChanged = composerImpl.i(viewModel)
                    var toggleCallback = composerImpl.L()
                    if (toggleChanged || toggleCallback === empty) {
                        // A reference to MessengerViewModel2.toggleSearchList() with no arguments.
                        // It is rebuilt only for a new view model.
                        toggleCallback = androidx.activity.F_2(
                            0, viewModel, MessengerViewModel2::class.java, "toggleSearchList",
                            "toggleSearchList()V", 0, 27
                        )
                        composerImpl.g0(toggleCallback)
                    }
                    composerImpl.q(false)
                    val onToggleList = toggleCallback as c4.a_2
                    composerImpl.W(-1178755372)
                    val callbackChanged = composerImpl.i(viewModel)
                    var lastCallback = composerImpl.L()
                    if (callbackChanged || lastCallback === empty) {
                        // MessengerCallbackLambda variant 2 captures only the view model, which
                        // matches its single key.
                        lastCallback = MessengerCallbackLambda(viewModel, 2)
                        composerImpl.g0(lastCallback)
                    }
                    val onCallback = lastCallback as c4.a_2
                    composerImpl.q(false)
                    // searchPanel receives the search state and then the five callbacks in a fixed
                    // order: query, view-model action, state action, list toggle and last
                    // callback. Swapping two arguments of the same type would still compile.
                    MessengerSearch.searchPanel(
                        searchState, onQuery, onViewModelAction, onStateAction, onToggleList, onCallback,
                        composer, 0
                    )
                }
                // Closes the W(-1178770150) group opened before the search check, whether or not
                // the panel was shown. q(true) then closes the column.
                composerImpl.q(false)
                composerImpl.q(true)
                return Unit
            }
            6 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-1838562634)
                val onMessageAction = captured1 as c4.c_2
                val actionChanged = composerImpl.g(onMessageAction)
                val message = captured2 as ScheduledMessage
                // Keys cover the action and the message only. captured3 is not a key, so a cached
                // callback keeps the m0_2 it was built with until the action or the message
                // changes.
                val changed = actionChanged or composerImpl.i(message)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    // CertificationActions variant 16 takes the action, the message and the state
                    // in that order.
                    cached = CertificationActions(onMessageAction, message, captured3 as m0_2, 16)
                    composerImpl.g0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                // The button shows TaskButtonContent.deleteButton, the same content that branch 9
                // uses for unavailability entries.
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    TaskButtonContent.deleteButton,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            7 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-1179285385)
                val viewModel = captured2 as ReportsViewModel
                val viewModelChanged = composerImpl.i(viewModel)
                val onDone = captured1 as c4.a_2
                // Keyed on the view model and onDone. The m0_2 in captured3 is taken only when the
                // callback is built.
                val changed = viewModelChanged or composerImpl.g(onDone)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    // Variant 22 takes the view model, then the state, then onDone. Branches 11
                    // and 12 pass the state last instead.
                    cached = CertificationActions(viewModel, captured3 as m0_2, onDone, 22)
                    composerImpl.g0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    ReportButtonLambdas.submitWithoutFileButton,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            8 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The title is ComposableContentLambda variant 18 over the EverydayReport in
                // captured2. No action content is passed, which is why the bar call gets null in
                // that position.
                val title = androidx.compose.runtime.internal.d_2.c(
                    1967762481,
                    ComposableContentLambda(18, captured2 as EverydayReport), composer
                )
                // Here the ReportsViewModel is read from captured3 and the callback from
                // captured1, whereas branch 7 reads its view model from captured2.
                val navigationIcon = androidx.compose.runtime.internal.d_2.c(
                    619628911,
                    O4.g_2(captured3 as ReportsViewModel, 13, captured1 as c4.a_2), composer
                )
                val expandedHeight = Y8.a
                androidx.compose.material3.M_2.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 390, 186
                )
                return Unit
            }
            9 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(1541726489)
                val viewModel = captured1 as ScheduleViewModel2
                val viewModelChanged = composerImpl.i(viewModel)
                val unavailability = captured2 as Unavailability
                // Rebuilt when the view model or the Unavailability entry changes. The m0_2 from
                // captured3 is fixed at build time.
                val changed = viewModelChanged or composerImpl.g(unavailability)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    cached = CertificationActions(viewModel, unavailability, captured3 as m0_2, 24)
                    composerImpl.g0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    TaskButtonContent.deleteButton,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            10 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The title comes from StoreBalanceLambdas.scheduleLambda0, and the navigation
                // icon from NewsComposableLambda variant 13 over captured1.
                val title = StoreBalanceLambdas.scheduleLambda0
                val navigationIcon = androidx.compose.runtime.internal.d_2.c(
                    -321544583,
                    NewsComposableLambda(captured1 as c4.a_2, 13), composer
                )
                // Works like branch 2's action content: a new StoreBalanceScreenSlots variant 0 is
                // made on each invocation, the scope is forced non-null, and the MutableState cast
                // is unchecked.
                val actions = androidx.compose.runtime.internal.d_2.c(
                    -535872734,
                    { scope: Any? -> StoreBalanceScreenSlots(captured2 as StoreBalanceViewModel, captured3 as MutableState<StoreBalanceUiState>, 0)(scope!!) },
                    composer
                )
                val expandedHeight = Y8.a
                androidx.compose.material3.M_2.b(
                    title, null, navigationIcon, actions, 0.0f, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 3462, 178
                )
                return Unit
            }
            11 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(1635324961)
                val viewModel = captured2 as TaskDetailViewModel
                val viewModelChanged = composerImpl.i(viewModel)
                val onDone = captured1 as c4.a_2
                // Keyed on the view model and onDone, not on captured3. CertificationActions
                // variant 28 then takes the view model, onDone and the state in that order.
                val changed = viewModelChanged or composerImpl.g(onDone)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    cached = CertificationActions(viewModel, onDone, captured3 as m0_2, 28)
                    composerImpl.g0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    TasksComposableSingletons.buttonContent,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            12 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(909929916)
                val viewModel = captured1 as TaskDetailViewModel
                val viewModelChanged = composerImpl.i(viewModel)
                val status = captured2 as TaskStatus
                // Keyed on the view model and the TaskStatus, so a different status rebuilds the
                // callback. The state in captured3 is only captured at build time.
                val changed = viewModelChanged or composerImpl.g(status)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    cached = CertificationActions(viewModel, status, captured3 as m0_2, 29)
                    composerImpl.g0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                h4_2.n(
                    onClick, null, false, null, null, null, null, null, null,
                    TaskButtonContent.changeButton,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            13 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // A null task emits nothing and returns at once.
                val task = captured1 as Task?
                if (task != null) {
                    val state: r1_2 = captured3 as m0_2
                    // Prefer the "COMPLETED" status, else the first final status that is not "CANCELLED"
                    val completedIterator = (state.value as TasksUiState).statuses.iterator()
                    var completed: Any? = null
                    while (completedIterator.hasNext()) {
                        val next = completedIterator.next()
                        if ((next as TaskStatus).code == "COMPLETED") {
                            completed = next
                            break
                        }
                    }
                    // Example: statuses [NEW, CANCELLED (final), DONE (final)] contain no
                    // COMPLETED code, and CANCELLED is skipped although it is final, so DONE
                    // becomes the target. If no status is final, or the only final one is
                    // CANCELLED, targetStatus stays null and nothing is drawn.
                    var targetStatus = completed as TaskStatus?
                    if (targetStatus == null) {
                        val finalIterator = (state.value as TasksUiState).statuses.iterator()
                        var finalStatus: Any? = null
                        while (finalIterator.hasNext()) {
                            val next = finalIterator.next()
                            val candidate = next as TaskStatus
                            if (!candidate.isFinal || candidate.code == "CANCELLED") {
                                continue
                            }
                            finalStatus = next
                            break
                        }
                        targetStatus = finalStatus as TaskStatus?
                    }
                    val userPermissions: TaskUserPermissions? = task.userPermissions
                    // All five conditions must hold: permissions present, canEdit true, task not
                    // archived, a target found, and a target id different from the current status
                    // id. A task already at the target status therefore shows no action.
                    if (userPermissions != null && userPermissions.canEdit && !task.isArchived &&
                        targetStatus != null && task.status.id != targetStatus.id
                    ) {
                        // Box holding the status action
                        val background = androidx.compose.foundation.q_2.d(
                            modifier, O4.a_2.b(composer),
                            androidx.compose.ui.graphics.F_2.a
                        )
                        val horizontalPadding = 16f
                        val padded = androidx.compose.foundation.layout.c_2.x(
                            background, horizontalPadding, 12f, horizontalPadding, 24f
                        )
                        // The box wraps the status action with 16f at the sides, 12f above and 24f
                        // below, laid out over the modifier built from O4.a_2.b and F_2.a.
                        val boxPolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.c, false)
                        val composerImpl = composer as androidx.compose.runtime.s_2
                        val compoundKeyHash = composerImpl.P
                        val localMap: y0_2 = composerImpl.n()
                        val materialized = androidx.compose.ui.a_2.c(composer, padded)
                        val factory = androidx.compose.ui.node.m_2.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, boxPolicy)
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                        val setKeyHash = androidx.compose.ui.node.m_2.g
                        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                            E1.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                        composerImpl.W(910028461)
                        val viewModel = captured2 as TasksViewModel
                        val viewModelChanged = composerImpl.i(viewModel) or composerImpl.i(task) or composerImpl.g(targetStatus)
                        var cached = composerImpl.L()
                        // The action callback is rebuilt when the view model, the task or the
                        // target status changes.
                        if (viewModelChanged || cached === empty) {
                            // TasksViewModelLambda variant 1 binds the view model, the task and
                            // the chosen status, and z6.e receives it as a c4.c_2.
                            cached = TasksViewModelLambda(viewModel, 1, task, targetStatus)
                            composerImpl.g0(cached)
                        }
                        val onAction = cached as c4.c_2
                        composerImpl.q(false)
                        z6.e(onAction, composer, 0)
                        // Closes the box. It runs only inside the permission check, so the a0()
                        // and q(true) of this branch are always emitted together or not at all.
                        composerImpl.q(true)
                    }
                    return Unit
                }
                return Unit
            }
            14 -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Horizontally scrollable row of deadline chips
                val scrollable = androidx.compose.foundation.q_2.n(
                    R0_2.e(modifier, 1.0f),
                    androidx.compose.foundation.q_2.q(composer)
                )
                // The chips sit 8f apart in a row that fills the width and uses the q_2.n modifier
                // built above.
                val rowPolicy: O0_2 = M0_2.b(
                    androidx.compose.foundation.layout.o_2.g(8f),
                    androidx.compose.ui.b_2.W, composer, 54
                )
                val composerImpl = composer as androidx.compose.runtime.s_2
                val compoundKeyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, scrollable)
                val factory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    E1.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                // Both reference deadlines are recomputed on every pass and used as g keys below.
                // If deadlineAt returns a different value on a later pass, the matching chip's
                // callback is rebuilt.
                val todayDeadline = TaskDeadlines.deadlineAt(0L, 18)
                val tomorrowDeadline = TaskDeadlines.deadlineAt(1L, 12)
                val todayLabel = r5.b("Сегодня 18:00", "Today 18:00")
                val formState = captured1 as TaskDraft
                // The first chip counts as selected only when the draft's deadlineIso equals
                // todayDeadline exactly; equality is by value.
                val isToday = formState.deadlineIso == todayDeadline
                composerImpl.W(-1399670226)
                val onDeadlineChange = captured2 as c4.c_2
                val todayChanged = composerImpl.g(onDeadlineChange) or composerImpl.g(todayDeadline)
                var todayCallback = composerImpl.L()
                if (todayChanged || todayCallback === empty) {
                    todayCallback = SalaryLambda(4, todayDeadline, onDeadlineChange)
                    composerImpl.g0(todayCallback)
                }
                val onToday = todayCallback as c4.a_2
                composerImpl.q(false)
                B6.a(todayLabel, isToday, onToday, composer, 0)
                val tomorrowLabel = r5.b("Завтра 12:00", "Tomorrow 12:00")
                val deadline = formState.deadlineIso
                val isTomorrow = deadline == tomorrowDeadline
                composerImpl.W(-1399665743)
                val tomorrowChanged = composerImpl.g(onDeadlineChange) or composerImpl.g(tomorrowDeadline)
                var tomorrowCallback = composerImpl.L()
                if (tomorrowChanged || tomorrowCallback === empty) {
                    tomorrowCallback = SalaryLambda(5, tomorrowDeadline, onDeadlineChange)
                    composerImpl.g0(tomorrowCallback)
                }
                val onTomorrow = tomorrowCallback as c4.a_2
                composerImpl.q(false)
                B6.a(tomorrowLabel, isTomorrow, onTomorrow, composer, 0)
                // Example: if deadlineIso equals tomorrowDeadline, only the second chip is
                // selected and the third shows the "Date…" pair. Any other non-null value selects
                // the third chip and labels it with formatDeadline, while null selects no chip.
                val isCustomDate = deadline != null && deadline != todayDeadline && deadline != tomorrowDeadline
                val dateLabel = if (isCustomDate) TaskDeadlines.formatDeadline(deadline) else r5.b("Дата…", "Date…")
                composerImpl.W(-1399656904)
                // This callback has no key check. It is built the first time L() returns empty and
                // then keeps the m0_2 from captured3 that it was built with.
                var dateCallback = composerImpl.L()
                if (dateCallback === empty) {
                    dateCallback = ScheduleStateLambda(24, captured3 as m0_2)
                    composerImpl.g0(dateCallback)
                }
                val onPickDate = dateCallback as c4.a_2
                composerImpl.q(false)
                B6.a(dateLabel, isCustomDate, onPickDate, composer, 384)
                composerImpl.W(-1399655534)
                // The clear icon appears only while a deadline is set. Its callback, CommonLambda
                // variant 4, is keyed on onDeadlineChange alone.
                if (deadline != null) {
                    val clearIcon = z5.i()
                    val clearLabel = r5.b("Очистить", "Clear")
                    val clearTint = O4.a_2.l(composer)
                    val iconSize = R0_2.o(modifier, 20f)
                    composerImpl.W(-1399649875)
                    val clearChanged = composerImpl.g(onDeadlineChange)
                    var clearCallback = composerImpl.L()
                    if (clearChanged || clearCallback === empty) {
                        clearCallback = CommonLambda(4, onDeadlineChange)
                        composerImpl.g0(clearCallback)
                    }
                    val onClear = clearCallback as c4.a_2
                    composerImpl.q(false)
                    O3_2.a(clearIcon, clearLabel, TaskModifiers.clickable(iconSize, onClear, composer), clearTint, composer, 0, 0)
                }
                // Closes the W(-1399655534) group around the clear icon whether or not the icon
                // was emitted. q(true) then closes the row.
                composerImpl.q(false)
                composerImpl.q(true)
                return Unit
            }
            else -> {
                val composer = composerObject as o_2
                if (((changedFlags as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // badgeCount and extraBadgeCount() come from the TaskListItemState in captured2
                // and go straight into C6.l next to the task.
                val itemState = captured2 as TaskListItemState
                val badgeCount = itemState.badgeCount
                val extraBadgeCount = itemState.extraBadgeCount()
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(-1951564975)
                // The function-type cast is unchecked, so a callback that takes another parameter
                // type passes here and only fails when it is invoked with the Task.
                val onTaskClick = captured3 as (Task) -> Unit
                val clickChanged = composerImpl.g(onTaskClick)
                val task = captured1 as Task
                val changed = clickChanged or composerImpl.i(task)
                var cached = composerImpl.L()
                // Rebuilt when the click callback or the task changes. TaskClickLambda variant 0
                // binds both, and TaskModifiers.clickable attaches it to the base modifier.
                if (changed || cached === empty) {
                    cached = TaskClickLambda(onTaskClick, task, 0)
                    composerImpl.g0(cached)
                }
                val onClick = cached as c4.a_2
                composerImpl.q(false)
                C6.l(
                    task, badgeCount, extraBadgeCount, TaskModifiers.clickable(modifier, onClick, composerImpl), false, null,
                    false, null, composerImpl, 0, 240
                )
                return Unit
            }
        }
    }
}
