/*
 * Draws six different composable bodies from one Function3 class: a floor order card (kind 0), a
 * template card (1), messenger content (2), a notifications pull-to-refresh area (3), a salary
 * composition card (4) and, for any other kind, the salary screen. Each constructor fixes the kind
 * and puts its arguments into the untyped slots first to sixth, and invoke casts them back by
 * kind, so the meaning of a slot depends on which constructor built the instance. Every body first
 * runs a skip test on the changed flags. Callback objects are rebuilt only when one of their
 * compared inputs changes or nothing is stored yet.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.c6
import androidx.compose.material3.h4_2
import callbacks.IndexedCallback
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.Q4
import com.google.android.gms.internal.mlkit_vision_barcode.S6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import numbers.Rounding
import ru.lorlavel.app.ConversationListContent
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.GLTemplateGroupEntry
import ru.lorlavel.app.data.model.GLTemplateItem
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.certification.CertificationContentLambda
import ru.lorlavel.app.ui.certification.CertificationActions
import ru.lorlavel.app.ui.certification.TemplateMenuContent
import ru.lorlavel.app.ui.common.LocaleProvider
import ru.lorlavel.app.ui.management.ApplyTemplateAction
import ru.lorlavel.app.ui.management.ManagementLambda
import ru.lorlavel.app.ui.management.ManagementSingletons
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.messenger.MessengerSingletons
import ru.lorlavel.app.ui.messenger.MessengerUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel
import ru.lorlavel.app.ui.navigation.NavigationLambdas
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.salary.DayPredicate
import ru.lorlavel.app.ui.salary.SalaryBreakdown
import ru.lorlavel.app.ui.salary.SalaryComponents
import ru.lorlavel.app.ui.salary.SalaryDay
import ru.lorlavel.app.ui.salary.SalaryEntry
import ru.lorlavel.app.ui.salary.SalaryEntryType
import ru.lorlavel.app.ui.salary.SalarySegment
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.salary.SalaryUiState
import ru.lorlavel.app.ui.salary.SalaryViewModel
import ru.lorlavel.app.ui.salary.SegmentClickAction
import shapes.CornerShapes
import theme.AppColors
import theme.BoundCallback

// One composable body per kind: 0 floor card, 1 template card, 2 messenger list,
// 3 notifications, 4 salary composition, otherwise the salary screen.
class ContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Messenger constructor (kind 2). The arguments are stored in a different order from the
     * parameters: first holds onSelect, second onOpen, third the view model, fourth onOpenWith,
     * fifth the uiState holder and sixth onStart. messengerContent casts each slot back by this
     * order, so both must change together.
     */
    constructor(
        onOpen: ((Any?) -> Any?)?,
        onOpenWith: ((Any?, Any?) -> Unit)?,
        onSelect: ((Any?, Any?, Any?, Any?) -> Unit)?,
        uiState: androidx.compose.runtime.m0_2?,
        viewModel: MessengerViewModel?,
        onStart: (() -> Unit)?,
    ) : this(2, onSelect, onOpen, viewModel, onOpenWith, uiState, onStart)

    /**
     * General constructor for kind 0 and the salary screen. Any kindValue other than 1 to 4
     * reaches a layout body, and anything but 0 gets the salary screen. state is stored in fifth
     * and otherState in sixth. For kind 0, first must be a List of FloorOrderLine, second an
     * (Any?) -> Any? returning Boolean, third an (Any?) -> Any? and fourth an (Any?, Any?) -> Unit.
     * For the salary screen, first is the SalaryViewModel, second a nullable MySalaryResponse,
     * third a nullable SalaryBreakdown, fourth the details state and sixth the expanded state.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        state: androidx.compose.runtime.m0_2?,
        otherState: androidx.compose.runtime.m0_2?,
        fourthValue: Any?,
        kindValue: Int,
    ) : this(kindValue, firstValue, secondValue, thirdValue, fourthValue, state, otherState)

    /**
     * Salary composition constructor (kind 4). legend goes to first and bar to third, so
     * salaryComposition draws the bar from third and the legend rows from first. second holds
     * onSelect, fourth the response, fifth the selected segment and sixth the breakdown. fourth
     * and sixth are later cast to non-null types, so a null response or breakdown throws during
     * composition. selected may be null, which means nothing is selected.
     */
    constructor(
        legend: ArrayList<*>?,
        bar: ArrayList<*>?,
        selected: SalarySegment?,
        breakdown: SalaryBreakdown?,
        onSelect: ((Any?) -> Any?)?,
        response: MySalaryResponse?,
    ) : this(4, legend, onSelect, bar, response, selected, breakdown)

    /**
     * Notifications constructor (kind 3). first is the scope, second the view model, third the
     * list state, fourth otherState, fifth the refreshing holder and sixth state. refreshing and
     * state are swapped relative to the parameter order, and the kind 3 body reads them in that
     * swapped order.
     */
    constructor(
        scope: CoroutineScope?,
        viewModel: NotificationsViewModel?,
        refreshing: androidx.compose.runtime.m0_2?,
        listState: androidx.compose.foundation.lazy.I_2?,
        state: androidx.compose.runtime.m0_2?,
        otherState: androidx.compose.runtime.m0_2?,
    ) : this(3, scope, viewModel, listState, otherState, refreshing, state)

    /**
     * Template card constructor (kind 1). first is the template, second the view model, third
     * menuState, fourth applyState, fifth menuExpanded and sixth state. The body uses sixth as the
     * edit state and passes it to both the menu content and the apply action.
     */
    constructor(
        template: GLTemplate?,
        viewModel: ManagementViewModel?,
        menuExpanded: androidx.compose.runtime.m0_2?,
        state: androidx.compose.runtime.m0_2?,
        menuState: androidx.compose.runtime.m0_2?,
        applyState: androidx.compose.runtime.m0_2?,
    ) : this(1, template, viewModel, menuState, applyState, menuExpanded, state)

    /**
     * Draws kind 2 inside the padding passed as receiver. It picks one of five views from the
     * current MessengerUiState, in this order: search results when queryBlank is false, the
     * conversation list when conversations is non-empty, a progress view while loading, a centered
     * error text, and an empty state with a button. Loading and error are checked only when
     * conversations is empty, so a reload or an error with conversations already loaded keeps the
     * list on screen.
     */
    private fun messengerContent(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val padding = receiver as androidx.compose.foundation.layout.E0_2
        val composer = composerValue as androidx.compose.runtime.o_2
        val changed = (changedValue as Number).toInt()
        // g(padding) adds 4 or 2 to the flags only when bits 2 and 4 of changed are both clear.
        // Example: changed 0 gives dirty 4 when g returns true, else 2. changed 16 with g false
        // gives 18.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as androidx.compose.runtime.s_2).g(padding)) 4 else 2)
        } else {
            changed
        }
        // The body is skipped only when dirty masked with 0x13 equals 18 and C() is true. Example:
        // dirty 18 masks to 18 and may skip. Dirty 20 masks to 16 and always draws. Dirty 19 masks
        // to 19 and draws.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s_2).C()) {
            (composer as androidx.compose.runtime.s_2).P()
        } else {
            val uiState = fifth as androidx.compose.runtime.m0_2
            // queryBlank comes from the current search query. The search branch runs only when it
            // is false, and that branch takes priority over the conversation list even when
            // conversations are loaded.
            val queryBlank = kotlin.text.k_2.A((uiState.getValue() as MessengerUiState).searchQuery)
            val empty = androidx.compose.runtime.n_2.a
            val viewModel = third as MessengerViewModel
            val base = androidx.compose.ui.p_2.c
            val onOpenWith = fourth as (Any?, Any?) -> Unit
            val onOpen = second as (Any?) -> Any?
            if (!queryBlank) {
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(890238871)
                val state = uiState.getValue() as MessengerUiState
                val modifier = androidx.compose.foundation.layout.c_2.t(base, padding)
                composerImpl.W(890242994)
                // The value read with L() is kept unless onOpen or onOpenWith reports a change or
                // the value equals the empty marker. Only then is a new IndexedCallback built and
                // handed to g0, so the same callback object is passed to e6.c on every pass while
                // both inputs stay the same.
                val openChanged = composerImpl.g(onOpen) or composerImpl.g(onOpenWith)
                var openCallback = composerImpl.L()
                if (openChanged || openCallback === empty) {
                    openCallback = IndexedCallback(onOpen, 17, onOpenWith)
                    composerImpl.g0(openCallback)
                }
                val onResultClick = openCallback as (Any?) -> Any?
                composerImpl.q(false)
                composerImpl.W(890248690)
                val onSelect = first as (Any?, Any?, Any?, Any?) -> Unit
                // The select callback is built from onSelect and the uiState holder itself, not
                // from the snapshot in state. It is rebuilt only when onSelect or the holder
                // object changes, not when the holder's value changes.
                val selectChanged = composerImpl.g(onSelect) or composerImpl.g(uiState)
                var selectCallback = composerImpl.L()
                if (selectChanged || selectCallback === empty) {
                    selectCallback = IndexedCallback(onSelect, 18, uiState)
                    composerImpl.g0(selectCallback)
                }
                val onResultSelect = selectCallback as (Any?) -> Any?
                composerImpl.q(false)
                composerImpl.W(890252280)
                // Only viewModel is compared. The loadMoreSearch reference is bound to that
                // instance and is passed on as a () -> Unit.
                val viewModelChanged = composerImpl.i(viewModel)
                var loadMore = composerImpl.L()
                if (viewModelChanged || loadMore === empty) {
                    loadMore = androidx.activity.F_2(
                        0, viewModel, MessengerViewModel::class.java,
                        "loadMoreSearch", "loadMoreSearch()V", 0, 24,
                    )
                    composerImpl.g0(loadMore)
                }
                val loadMoreReference = loadMore as kotlin.jvm.internal.i_2
                composerImpl.q(false)
                // The search view gets the state snapshot read on this pass, the padded modifier,
                // both result callbacks and the bound loadMoreSearch reference cast to () -> Unit.
                e6.c(state, modifier, onResultClick, onResultSelect, loadMoreReference as () -> Unit, composerImpl, 0)
                composerImpl.q(false)
            } else if (!(uiState.getValue() as MessengerUiState).conversations.isEmpty()) {
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(890259513)
                val modifier = androidx.compose.foundation.layout.c_2.t(base, padding)
                composerImpl.W(890261032)
                // The list content is rebuilt when the uiState holder, the view model, onOpen or
                // onOpenWith changes. The view model is compared with i() and the rest with g().
                val contentChanged = composerImpl.g(uiState) or composerImpl.i(viewModel) or
                    composerImpl.g(onOpen) or composerImpl.g(onOpenWith)
                var listContent = composerImpl.L()
                if (contentChanged || listContent === empty) {
                    listContent = ConversationListContent(uiState, viewModel, onOpen, onOpenWith)
                    composerImpl.g0(listContent)
                }
                val content = listContent as (Any?) -> Any?
                composerImpl.q(false)
                T2_2.a(modifier, null, null, false, null, null, null, false, content, composerImpl, 0, 254)
                composerImpl.q(false)
            } else {
                // Empty list and no query. Loading is tested before error, so a state with
                // isLoading true and an error set shows the progress view, not the error.
                val loading = (uiState.getValue() as MessengerUiState).isLoading
                val center = androidx.compose.ui.b_2.Q
                if (loading) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(890290314)
                    // This branch and the two after it apply the fill element directly, not the
                    // padding receiver. Only the search and list branches pass padding through
                    // c_2.t.
                    val fill: FillElement = androidx.compose.foundation.layout.R0_2.c
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(center, false)
                    val hash = composerImpl.P
                    val locals = composerImpl.n()
                    val modifier = androidx.compose.ui.a_2.c(composerImpl, fill)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Each layout node in this file follows the same steps. a0() is called, then
                    // m(factory) when O is true or j0() otherwise. e_2.X then sets m_2.f to the
                    // measure policy and m_2.e to the locals. updateCompositeKeyHash runs when O
                    // is true or L() differs from the hash read from P. Finally e_2.X sets m_2.d
                    // to the modifier.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, locals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != hash) {
                        ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, modifier)
                    // The indicator's color is AppColors.accent, read through the composer on each
                    // pass.
                    c6.a(0.0f, 0, 0, 29, AppColors.accent(composerImpl), 0L, composerImpl, null)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else if ((uiState.getValue() as MessengerUiState).error != null) {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(890296048)
                    val padded = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.R0_2.c, 16f)
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(center, false)
                    val hash = composerImpl.P
                    val locals = composerImpl.n()
                    val modifier = androidx.compose.ui.a_2.c(composerImpl, padded)
                    val factory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, locals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != hash) {
                        ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, modifier)
                    val error = (uiState.getValue() as MessengerUiState).error!!
                    W7.b(
                        error, null, AppColors.errorColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.i_2(3),
                        0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130554,
                    )
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    // Empty state: no query, no conversations, not loading and no error. The
                    // column uses 24 both as the padding around it and as the spacing between the
                    // icon, the label and the button, and centers them horizontally.
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(1829621156)
                    val fill: FillElement = androidx.compose.foundation.layout.R0_2.c
                    val spacing = 24f
                    val padded = androidx.compose.foundation.layout.c_2.u(fill, spacing)
                    val horizontalCenter = androidx.compose.ui.b_2.Z
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.h(spacing),
                        horizontalCenter, composerImpl, 54,
                    )
                    val hash = composerImpl.P
                    val locals = composerImpl.n()
                    val modifier = androidx.compose.ui.a_2.c(composerImpl, padded)
                    val factory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, locals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != hash) {
                        ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, modifier)
                    // Message icon is built once and cached.
                    var icon = com.google.android.gms.internal.mlkit_vision_barcode.I0_2.a
                    // The cached icon lives in I0_2.a, outside this instance. Once set by the
                    // first empty state drawn, every later composition of any ContentLambda reuses
                    // it without rebuilding the path.
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("AutoMirrored.Filled.Message", true)
                        val brush = androidx.compose.ui.graphics.a0_2(androidx.compose.ui.graphics.x_2.b)
                        val path = ComposeHelpers.startPath(20.0f, 2.0f, 4.0f, 2.0f)
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.lineTo(2.0f, 22.0f)
                        path.lineToRelative(4.0f, -4.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(22.0f, 4.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        ComposeHelpers.closeAndMoveLine(path, 18.0f, 14.0f, 6.0f, 14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        path.moveTo(18.0f, 11.0f)
                        path.lineTo(6.0f, 11.0f)
                        ComposeHelpers.lineAndCloseBox(path, 6.0f, 9.0f, 12.0f, 2.0f)
                        path.moveTo(18.0f, 8.0f)
                        path.lineTo(6.0f, 8.0f)
                        ComposeHelpers.lineAndCloseBox(path, 6.0f, 6.0f, 12.0f, 2.0f)
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, brush)
                        icon = builder.b()
                        com.google.android.gms.internal.mlkit_vision_barcode.I0_2.a = icon
                    }
                    val iconTint = AppColors.mutedText(composerImpl)
                    // The icon is drawn with size 72 and the muted text tint, followed by the
                    // label at size 20.
                    O3_2.a(icon, null, androidx.compose.foundation.layout.R0_2.o(base, 72f), iconTint, composerImpl, 432, 0)
                    W7.b(
                        r5.b("\u041d\u0435\u0442 \u0431\u0435\u0441\u0435\u0434", "No conversations"), null,
                        AppColors.mutedText(composerImpl), V6.b(20), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026,
                    )
                    val buttonColors = androidx.compose.material3.a0_2.a(AppColors.accent(composerImpl), 0L, 0L, composerImpl, 14)
                    val buttonContent = MessengerSingletons.newConversationLabel
                    // The button's click is sixth, the onStart lambda from the kind 2 constructor.
                    // It is cast to () -> Unit, so onStart must not be null when this branch is
                    // reached.
                    h4_2.b(sixth as () -> Unit, null, false, null, buttonColors, null, null, null, null, buttonContent, composerImpl, 805306368, 494)
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
            }
        }
        return Unit
    }

    /**
     * Draws kind 4: a section header, a bar of the segments in third, one legend row per segment
     * in first with a hint and an amount, a divider and a total row. fifth, the selected segment,
     * controls both the fading of bar segments and the highlight of legend rows. A legend row's
     * click is built from onSelect in second. The receiver is ignored and the 0x11 skip test is
     * used instead of the padding check.
     */
    private fun salaryComposition(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as androidx.compose.runtime.o_2
        val changed = (changedValue as Number).toInt()
        // With mask 0x11 the body is skipped only for 16 and a true C(). Example: changed 17 masks
        // to 17 and draws, and changed 16 may skip.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
            (composer as androidx.compose.runtime.s_2).P()
        } else {
            val title = SalaryStrings.get("composition.title")
            val tapHint = SalaryStrings.get("composition.tapHint")
            SalaryComponents.sectionHeader(title, tapHint, null, 0L, composer, 0, 12)
            val base = androidx.compose.ui.p_2.c
            // Bar container: clipped to CornerShapes.pill, with 2 between segments and top
            // alignment. Each segment's share of the width comes from the weight computed in the
            // loop.
            val barModifier = androidx.compose.ui.draw.h_2.b(
                androidx.compose.foundation.layout.R0_2.g(androidx.compose.foundation.layout.R0_2.e(base, 1.0f), 14f),
                CornerShapes.pill,
            )
            val barSpacing = androidx.compose.foundation.layout.o_2.g(2f)
            val topAlignment = androidx.compose.ui.b_2.V
            val barPolicy = androidx.compose.foundation.layout.M0_2.b(barSpacing, topAlignment, composer, 6)
            val composerImpl = composer as androidx.compose.runtime.s_2
            val hash = composerImpl.P
            val locals = composerImpl.n()
            val modifier = androidx.compose.ui.a_2.c(composer, barModifier)
            val factory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, barPolicy)
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
            val setHash = androidx.compose.ui.node.m_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, modifier)
            val rowScope = androidx.compose.foundation.layout.Q0_2.a
            composerImpl.W(-1441276753)
            val rectangle = androidx.compose.ui.graphics.F_2.a
            val selected = fifth as SalarySegment?
            val breakdown = sixth as SalaryBreakdown
            // Proportional bar; unselected segments fade while one is selected.
            for (item in third as ArrayList<*>) {
                val segment = item as SalarySegment
                // Alpha animates to 0.25 for every segment other than the selected one while a
                // selection exists. With no selection, all segments stay at 1.0. Example: three
                // segments with the second selected animate to 0.25, 1.0 and 0.25.
                val alpha = androidx.compose.animation.core.i_2.a(
                    if (selected != null && selected != segment) 0.25f else 1.0f,
                    null, "seg", composer, 3072, 22,
                )
                // The weight is the segment's amount, so widths follow the amounts. Example:
                // amounts 30000, 10000 and 0 give weights 30000, 10000 and 0.01, roughly 75%, 25%
                // and a sliver. The 0.01 floor also turns negative amounts into a small positive
                // weight, so every segment passed to rowScope.a has a weight above zero.
                var weight = breakdown.amountFor(segment).toFloat()
                if (weight < 0.01f) {
                    weight = 0.01f
                }
                androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.q_2.d(
                        androidx.compose.ui.draw.h_2.a(
                            androidx.compose.foundation.layout.R0_2.c(rowScope.a(base, weight, true), 1.0f),
                            (alpha.getValue() as Number).toFloat(),
                        ),
                        segment.color(), rectangle,
                    ),
                    composer, 0,
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.W(2102283187)
            // Legend rows follow first, which is a separate list from the bar's third. A segment
            // gets a row and a hint only if it is in first.
            for (item in first as ArrayList<*>) {
                val segment = item as SalarySegment
                // isSelected uses ==, so SalarySegment equality decides which row is highlighted
                // and which bar segments fade.
                val isSelected = selected == segment
                val sized = androidx.compose.foundation.layout.R0_2.i(androidx.compose.foundation.layout.R0_2.e(base, 1.0f), 46f, 0.0f, 2)
                val corner = 10f
                val clipped = androidx.compose.ui.draw.h_2.b(sized, CornerShapes.rounded(corner))
                composerImpl.W(2102288311)
                // The selected row gets selectedBackground and a 1.5 border in the segment's own
                // color. Other rows use x_2.f for both the background and the border color, with
                // the same border width.
                val background = if (isSelected) AppColors.selectedBackground(composer) else androidx.compose.ui.graphics.x_2.f
                composerImpl.q(false)
                val withBackground = androidx.compose.foundation.q_2.d(clipped, background, rectangle)
                val borderWidth = 1.5f
                val borderColor = if (isSelected) segment.color() else androidx.compose.ui.graphics.x_2.f
                val bordered = androidx.compose.foundation.q_2.f(withBackground, borderWidth, borderColor, CornerShapes.rounded(corner))
                composerImpl.W(-1441255372)
                val onSelect = second as (Any?) -> Any?
                val clickChanged = composerImpl.g(onSelect) or composerImpl.g(segment)
                var click = composerImpl.L()
                if (clickChanged || click === androidx.compose.runtime.n_2.a) {
                    click = SegmentClickAction(onSelect, 0, segment)
                    composerImpl.g0(click)
                }
                val onClick = click as () -> Unit
                composerImpl.q(false)
                val rowModifier = androidx.compose.foundation.layout.c_2.v(
                    androidx.compose.foundation.q_2.k(bordered, false, null, onClick, 7), 8f, 6f,
                )
                val centerVertically = androidx.compose.ui.b_2.W
                val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                    androidx.compose.foundation.layout.o_2.a, centerVertically, composer, 48,
                )
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val rowFactory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(rowFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                val setLocals = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                val setRowHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setRowHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                // Color swatch. corner, 10, is also the size argument of the swatch and of the
                // spacer after it, so changing corner changes the row's rounding, the swatch size
                // and the gap together. The swatch itself uses a corner radius of 3.
                androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.q_2.d(
                        androidx.compose.ui.draw.h_2.b(androidx.compose.foundation.layout.R0_2.o(base, corner), CornerShapes.rounded(3f)),
                        segment.color(), rectangle,
                    ),
                    composer, 0,
                )
                androidx.compose.foundation.layout.c_2.e(composer, androidx.compose.foundation.layout.R0_2.s(base, corner))
                // The text column gets rowScope.a with weight 1.0, and the amount text after it
                // has no weight.
                val columnModifier = rowScope.a(base, 1.0f, true)
                val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0,
                )
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(rowFactory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setRowHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)
                W7.b(
                    segment.title(), null, AppColors.primaryText(composer), V6.b(14), null,
                    androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026,
                )
                // fourth is cast to a non-null MySalaryResponse for every row, even though only
                // ordinals 9 and 11 read it. A null response therefore throws here as soon as any
                // legend row is drawn.
                val response = fourth as MySalaryResponse
                // The hint depends on segment.ordinal, with one branch for each of 0 through 11.
                // Any other ordinal throws NoWhenBranchMatchedException during composition, so adding
                // a twelfth segment value needs a branch here.
                val hint: String = when (segment.ordinal) {
                    0 -> SalaryStrings.get("hint.monthly")
                    1 -> {
                        // Hourly hint: the hours are shown to one decimal through
                        // Rounding.round(hours * 10) / 10.0, and the rate is the amount divided by
                        // the hours. Example: 37.5 hours and 15000 give 375 / 10.0 = 37.5 and a
                        // rate of 400. With zero or negative hours the hint is empty and no hint
                        // text is drawn. The guard also keeps a Double division by zero from
                        // producing an infinite rate.
                        val hours = breakdown.hours
                        if (hours > 0.0) {
                            SalaryStrings.get(
                                "hint.hourly",
                                SalaryComponents.formatNumber(Rounding.round(hours * 10) / 10.0),
                                SalaryComponents.formatMoney(breakdown.amountFor(segment) / breakdown.hours),
                            )
                        } else {
                            ""
                        }
                    }
                    2 -> {
                        // Sales hint: it adds up sales over all days and shows this segment's
                        // amount as a percentage of that sum, formatted with one decimal for
                        // LocaleProvider.current(). Example: amount 1500 and sales 60000 give 1500
                        // / 60000 * 100 = 2.5, formatted before the '.', ',' and ",0" arguments
                        // are applied. Zero total sales gives an empty hint.
                        var sales = 0.0
                        for (day in breakdown.days) {
                            sales += (day as SalaryDay).sales
                        }
                        if (sales > 0.0) {
                            SalaryStrings.get(
                                "hint.sales",
                                kotlin.text.k_2.H(
                                    kotlin.text.s_2.j(
                                        String.format(
                                            LocaleProvider.current(), "%.1f",
                                            breakdown.amountFor(segment) / sales * 100,
                                        ),
                                        '.', ',',
                                    ),
                                    ",0",
                                ),
                                SalaryComponents.formatMoney(sales),
                            )
                        } else {
                            ""
                        }
                    }
                    3 -> {
                        // Units hint: it sums quantity over UNITS entries of every day, with a
                        // null quantity counting as 0, and rounds to two decimals through
                        // Rounding.round(units * 100) / 100.0. Example: 2.5 and 1.25 sum to 3.75,
                        // which gives 375 / 100.0 = 3.75. Unlike the hourly and sales hints, there
                        // is no zero check here.
                        var units = 0.0
                        for (day in breakdown.days) {
                            val entries = (day as SalaryDay).entries
                            val unitEntries = entries.filter { (it as SalaryEntry).type == SalaryEntryType.UNITS }
                            var dayUnits = 0.0
                            for (entry in unitEntries) {
                                val quantity = (entry as SalaryEntry).quantity
                                dayUnits += quantity ?: 0.0
                            }
                            units += dayUnits
                        }
                        SalaryStrings.get("hint.units", SalaryComponents.formatNumber(Rounding.round(units * 100) / 100.0))
                    }
                    // The count of days that pass NavigationLambdas(29) goes to
                    // SalaryStrings.plural together with the key hint.fixedShift.
                    4 -> SalaryStrings.plural(
                        SalaryComponents.countDays(breakdown, NavigationLambdas(29)), "hint.fixedShift",
                    )
                    // The bonus hint gets two day counts, one for DayPredicate(0) and one for
                    // DayPredicate(1), in that order as format arguments.
                    5 -> SalaryStrings.get(
                        "hint.bonus",
                        SalaryComponents.countDays(breakdown, DayPredicate(0)),
                        SalaryComponents.countDays(breakdown, DayPredicate(1)),
                    )
                    6 -> SalaryStrings.get("hint.surcharges")
                    // A positive certification amount selects hint.certUp. Zero or a negative
                    // amount selects hint.certDown.
                    7 -> if (breakdown.amountFor(segment) > 0.0) {
                        SalaryStrings.get("hint.certUp")
                    } else {
                        SalaryStrings.get("hint.certDown")
                    }
                    // Counts the days whose hasMinTopUp is true and passes that count with
                    // hint.minTopUp to SalaryStrings.plural.
                    8 -> {
                        val days = breakdown.days as Iterable<*>
                        val minTopUpDays = days.count { (it as SalaryDay).hasMinTopUp }
                        SalaryStrings.plural(minTopUpDays, "hint.minTopUp")
                    }
                    // Uses the number of premiums in the response, not a value from the breakdown.
                    9 -> SalaryStrings.plural(response.premiums.size, "hint.premiums")
                    10 -> SalaryStrings.get("hint.other")
                    11 -> {
                        // Deductions hint: the first count is the size of response.lateness, or 0
                        // when it is null. The second counts DEDUCTION entries whose code is not
                        // "lateness", so late entries show only in the first count. Example: three
                        // lateness records plus day entries DEDUCTION "lateness" and DEDUCTION
                        // "other" give 3 and 1.
                        val lateness = response.lateness
                        val latenessCount: Int? = lateness?.size ?: 0
                        var deductions = 0
                        for (day in breakdown.days) {
                            val entries = (day as SalaryDay).entries
                            val dayDeductions = entries.count {
                                val entry = it as SalaryEntry
                                entry.type == SalaryEntryType.DEDUCTION && entry.code != "lateness"
                            }
                            deductions += dayDeductions
                        }
                        SalaryStrings.get("hint.deductions", latenessCount, deductions)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                composerImpl.W(-1211101956)
                // An empty hint draws no text. This happens in the hourly branch with no hours and
                // in the sales branch with no sales, and it also happens whenever SalaryStrings
                // returns an empty string.
                if (hint.length > 0) {
                    val hintColor = AppColors.mutedText(composer)
                    val hintSize = V6.a(11.5)
                    W7.b(
                        hint, null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 3072, 3120, 120818,
                    )
                }
                composerImpl.q(false)
                composerImpl.q(true)
                // Negative amounts use formatNegativeMoney and errorColor, while zero and positive
                // amounts use formatMoney and primaryText. Example: -1200 goes through
                // formatNegativeMoney and is drawn in the error color.
                val amount = breakdown.amountFor(segment)
                val amountText = if (amount < 0.0) SalaryComponents.formatNegativeMoney(amount) else SalaryComponents.formatMoney(amount)
                composerImpl.W(-1299071352)
                val amountColor = if (amount < 0.0) AppColors.errorColor else AppColors.primaryText(composer)
                composerImpl.q(false)
                W7.b(
                    amountText, null, amountColor, V6.b(14), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026,
                )
                composerImpl.q(true)
            }
            composerImpl.q(false)
            // After a divider, the total row shows the label with weight 1.0 and the amount at the
            // end, both bold at size 14. The amount is breakdown.total, not a sum of the legend
            // amounts above, so it does not change when segments are added to or dropped from
            // first.
            val dividerColor = AppColors.divider(composer)
            h4_2.h(null, 0.0f, dividerColor, composer, 0, 3)
            val totalModifier = androidx.compose.foundation.layout.R0_2.e(base, 1.0f)
            val totalPolicy = androidx.compose.foundation.layout.M0_2.b(
                androidx.compose.foundation.layout.o_2.a, topAlignment, composer, 0,
            )
            val totalHash = composerImpl.P
            val totalLocals = composerImpl.n()
            val totalMaterialized = androidx.compose.ui.a_2.c(composer, totalModifier)
            val totalFactory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(totalFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, totalPolicy)
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, totalLocals)
            val setTotalHash = androidx.compose.ui.node.m_2.g
            if (composerImpl.O || composerImpl.L() != totalHash) {
                ComposeHelpers.updateCompositeKeyHash(totalHash, composerImpl, totalHash, setTotalHash)
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, totalMaterialized)
            val totalLabel = SalaryStrings.get("composition.total")
            val totalColor = AppColors.primaryText(composer)
            val bold = androidx.compose.ui.text.font.n_2.S
            val totalSize = V6.b(14)
            W7.b(
                totalLabel, rowScope.a(base, 1.0f, true), totalColor, totalSize, null, bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 199680, 0, 131024,
            )
            W7.b(
                SalaryComponents.formatMoney(breakdown.total), null, AppColors.primaryText(composer), V6.b(14), null, bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026,
            )
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 2 and 4 are delegated to their own methods, and every kind returns
     * Unit.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            // Floor card: first is the list of FloorOrderLine, drawn in list order. Each line is a
            // row holding a details column that takes the free width and a quantity column at the
            // end. A separator is drawn before every line except the first, so three lines give
            // two separators.
            0 -> {
                val composer = composerValue as androidx.compose.runtime.o_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    (first as List<*>).forEachIndexed { index, element ->
                        val line = element as FloorOrderLine
                        val composerImpl = composer as androidx.compose.runtime.s_2
                        composerImpl.W(-1108066892)
                        if (index > 0) {
                            h4_2.h(null, 0.0f, AppColors.separator(composerImpl), composerImpl, 0, 3)
                        }
                        composerImpl.q(false)
                        val centerVertically = androidx.compose.ui.b_2.W
                        val rowSpacing = androidx.compose.foundation.layout.o_2.g(10f)
                        val base = androidx.compose.ui.p_2.c
                        val rowPolicy = androidx.compose.foundation.layout.M0_2.b(rowSpacing, centerVertically, composerImpl, 54)
                        val rowHash = composerImpl.P
                        val rowLocals = composerImpl.n()
                        val rowModifier = androidx.compose.ui.a_2.c(composerImpl, base)
                        val factory = androidx.compose.ui.node.m_2.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, rowPolicy)
                        val setLocals = androidx.compose.ui.node.m_2.e
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, rowLocals)
                        val setHash = androidx.compose.ui.node.m_2.g
                        if (composerImpl.O || composerImpl.L() != rowHash) {
                            ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                        }
                        val setModifier = androidx.compose.ui.node.m_2.d
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, rowModifier)
                        val rowScope = androidx.compose.foundation.layout.Q0_2.a
                        // The details column gets rowScope.a with weight 1.0 and fill true. The
                        // quantity column after it has no weight.
                        val detailsModifier = rowScope.a(base, 1.0f, true)
                        val detailsPolicy = androidx.compose.foundation.layout.F_2.a(
                            androidx.compose.foundation.layout.o_2.g(3f), androidx.compose.ui.b_2.Y, composerImpl, 6,
                        )
                        val detailsHash = composerImpl.P
                        val detailsLocals = composerImpl.n()
                        val detailsMaterialized = androidx.compose.ui.a_2.c(composerImpl, detailsModifier)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, detailsPolicy)
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, detailsLocals)
                        if (composerImpl.O || composerImpl.L() != detailsHash) {
                            ComposeHelpers.updateCompositeKeyHash(detailsHash, composerImpl, detailsHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, detailsMaterialized)
                        val titlePolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.g(6f), centerVertically, composerImpl, 54,
                        )
                        val titleHash = composerImpl.P
                        val titleLocals = composerImpl.n()
                        val titleModifier = androidx.compose.ui.a_2.c(composerImpl, base)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, titlePolicy)
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, titleLocals)
                        if (composerImpl.O || composerImpl.L() != titleHash) {
                            ComposeHelpers.updateCompositeKeyHash(titleHash, composerImpl, titleHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, titleModifier)
                        val name = line.name
                        val nameSize = V6.b(15)
                        val medium = androidx.compose.ui.text.font.n_2.Q
                        // The name gets weight 1.0 with fill false inside the title row. z5.b
                        // follows it only when line.flagged is true.
                        W7.b(
                            name, rowScope.a(base, 1.0f, false), 0L, nameSize, null, medium, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 199680, 0, 131028,
                        )
                        composerImpl.W(1067323228)
                        if (line.flagged) {
                            z5.b(0, composerImpl)
                        }
                        composerImpl.q(false)
                        composerImpl.q(true)
                        composerImpl.W(-275471591)
                        // The subtitle is drawn only when line.subtitle() is non-empty. subtitle()
                        // is called twice, once for the test and once for the text.
                        if (line.subtitle().length > 0) {
                            val subtitle = line.subtitle()
                            val subtitleSize = V6.b(12)
                            W7.b(
                                subtitle, null, AppColors.mutedText(composerImpl), subtitleSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058,
                            )
                        }
                        composerImpl.q(false)
                        val actionsPolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.g(14f), androidx.compose.ui.b_2.V, composerImpl, 6,
                        )
                        val actionsHash = composerImpl.P
                        val actionsLocals = composerImpl.n()
                        val actionsModifier = androidx.compose.ui.a_2.c(composerImpl, base)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, actionsPolicy)
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, actionsLocals)
                        if (composerImpl.O || composerImpl.L() != actionsHash) {
                            ComposeHelpers.updateCompositeKeyHash(actionsHash, composerImpl, actionsHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, actionsModifier)
                        // When k_2.A returns true for line.comment, the text shown is the fixed
                        // label from r5.b instead. The same click action is attached either way.
                        var comment = line.comment
                        if (kotlin.text.k_2.A(comment)) {
                            comment = r5.b("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439", "Comment")
                        }
                        val commentColor = AppColors.accent(composerImpl)
                        val commentSize = V6.b(12)
                        val normal = androidx.compose.ui.text.font.n_2.P
                        val commentModifier = rowScope.a(base, 1.0f, false)
                        composerImpl.W(1067341510)
                        // Only line is compared here. fifth and sixth are read once, when the
                        // CertificationActions is built.
                        val lineChanged = composerImpl.i(line)
                        var commentClick = composerImpl.L()
                        val empty = androidx.compose.runtime.n_2.a
                        if (lineChanged || commentClick === empty) {
                            val commentState = fifth as androidx.compose.runtime.m0_2
                            val dialogState = sixth as androidx.compose.runtime.m0_2
                            commentClick = CertificationActions(line, commentState, dialogState, 7)
                            composerImpl.g0(commentClick)
                        }
                        val onCommentClick = commentClick as () -> Unit
                        composerImpl.q(false)
                        W7.b(
                            comment, androidx.compose.foundation.q_2.k(commentModifier, false, null, onCommentClick, 7),
                            commentColor, commentSize, null, normal, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composerImpl, 199680, 3120, 120784,
                        )
                        composerImpl.W(1067344105)
                        // The Change action is shown only when second returns true for line.id.
                        // second is called on every pass, and its result is cast to Boolean, so it
                        // must return one.
                        if ((second as (Any?) -> Any?).invoke(line.id) as Boolean) {
                            val changeText = r5.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", "Change")
                            val changeColor = AppColors.accent(composerImpl)
                            val changeSize = V6.b(12)
                            composerImpl.W(1067348971)
                            val onChange = third as (Any?) -> Any?
                            val changeChanged = composerImpl.g(onChange) or composerImpl.i(line)
                            var changeClick = composerImpl.L()
                            if (changeChanged || changeClick === empty) {
                                changeClick = BoundCallback(onChange, 14, line)
                                composerImpl.g0(changeClick)
                            }
                            val onChangeClick = changeClick as () -> Unit
                            composerImpl.q(false)
                            W7.b(
                                changeText, androidx.compose.foundation.q_2.k(base, false, null, onChangeClick, 7), changeColor,
                                changeSize, null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                199680, 0, 131024,
                            )
                        }
                        androidx.compose.foundation.E_2.r(composerImpl, false, true, true)
                        val endAlignment = androidx.compose.ui.b_2.a0
                        // Quantity column, aligned with a0 and 4 between children: a stepper row
                        // with remove, count and add, then the line total below it.
                        val quantityColumnPolicy = androidx.compose.foundation.layout.F_2.a(
                            androidx.compose.foundation.layout.o_2.g(4f), endAlignment, composerImpl, 54,
                        )
                        val quantityColumnHash = composerImpl.P
                        val quantityColumnLocals = composerImpl.n()
                        val quantityColumnModifier = androidx.compose.ui.a_2.c(composerImpl, base)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, quantityColumnPolicy)
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, quantityColumnLocals)
                        if (composerImpl.O || composerImpl.L() != quantityColumnHash) {
                            ComposeHelpers.updateCompositeKeyHash(quantityColumnHash, composerImpl, quantityColumnHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, quantityColumnModifier)
                        val stepperPolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.a, centerVertically, composerImpl, 48,
                        )
                        val stepperHash = composerImpl.P
                        val stepperLocals = composerImpl.n()
                        val stepperModifier = androidx.compose.ui.a_2.c(composerImpl, base)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, stepperPolicy)
                        androidx.compose.runtime.e_2.X(composerImpl, setLocals, stepperLocals)
                        if (composerImpl.O || composerImpl.L() != stepperHash) {
                            ComposeHelpers.updateCompositeKeyHash(stepperHash, composerImpl, stepperHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composerImpl, setModifier, stepperModifier)
                        val quantity = line.quantity
                        // With a single unit left the minus button shows a delete icon.
                        val removeIcon = if (quantity == 1) E5.b() else S6.b()
                        val removeLabel = r5.b("\u0423\u0431\u0440\u0430\u0442\u044c \u043e\u0434\u043d\u0443", "Remove one")
                        composerImpl.W(1067362620)
                        val onQuantityChange = fourth as (Any?, Any?) -> Unit
                        // Both stepper callbacks are QuantityChangeAction built from fourth and
                        // the line. The remove button gets 0 as the last argument and the add
                        // button gets 1. Each is rebuilt when fourth or the line reports a change.
                        val removeChanged = composerImpl.g(onQuantityChange) or composerImpl.i(line)
                        var removeClick = composerImpl.L()
                        if (removeChanged || removeClick === empty) {
                            removeClick = QuantityChangeAction(onQuantityChange, line, 0)
                            composerImpl.g0(removeClick)
                        }
                        val onRemove = removeClick as () -> Unit
                        composerImpl.q(false)
                        C5.k(384, composerImpl, removeIcon, onRemove, removeLabel, false)
                        W7.b(
                            quantity.toString(), androidx.compose.foundation.layout.R0_2.t(base, 26f, 0.0f, 2), 0L,
                            V6.b(16), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null,
                            androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                            199728, 0, 130516,
                        )
                        val addIcon = Q4.b()
                        val addLabel = r5.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0435\u0449\u0451", "Add one more")
                        composerImpl.W(1067372220)
                        val addChanged = composerImpl.g(onQuantityChange) or composerImpl.i(line)
                        var addClick = composerImpl.L()
                        if (addChanged || addClick === empty) {
                            addClick = QuantityChangeAction(onQuantityChange, line, 1)
                            composerImpl.g0(addClick)
                        }
                        val onAdd = addClick as () -> Unit
                        composerImpl.q(false)
                        C5.k(384, composerImpl, addIcon, onAdd, addLabel, false)
                        composerImpl.q(true)
                        // The total is price times quantity passed to q5.a. Example: price 120 and
                        // quantity 3 pass 360, drawn in the muted color at size 13.
                        val total = q5.a(line.price * quantity)
                        val totalSize = V6.b(13)
                        W7.b(
                            total, null, AppColors.mutedText(composerImpl), totalSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 3072, 0, 131058,
                        )
                        composerImpl.q(true)
                        composerImpl.q(true)
                    }
                }
                return Unit
            }
            // Template card: a column padded by 14 with 8 between children. It holds a header row
            // (kind label, weighted spacer and menu box), the name, a summary line, a contents
            // line and an apply button.
            1 -> {
                val composer = composerValue as androidx.compose.runtime.o_2
                val changed = (changedValue as Number).toInt()
                // The skip test is written inverted here: the card is drawn when the masked flags
                // are not 16 or C() is false. Otherwise P() is called.
                if ((changed and 0x11) != 16 || !(composer as androidx.compose.runtime.s_2).C()) {
                    val base = androidx.compose.ui.p_2.c
                    val padded = androidx.compose.foundation.layout.c_2.u(base, 14f)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(8f), androidx.compose.ui.b_2.Y, composer, 6,
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)
                    val centerVertically = androidx.compose.ui.b_2.W
                    val headerPolicy = androidx.compose.foundation.layout.M0_2.b(
                        androidx.compose.foundation.layout.o_2.a, centerVertically, composer, 48,
                    )
                    val headerHash = composerImpl.P
                    val headerLocals = composerImpl.n()
                    val headerModifier = androidx.compose.ui.a_2.c(composer, base)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, headerPolicy)
                    androidx.compose.runtime.e_2.X(composer, setLocals, headerLocals)
                    if (composerImpl.O || composerImpl.L() != headerHash) {
                        ComposeHelpers.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, setModifier, headerModifier)
                    val template = first as GLTemplate
                    val kindLabel: String
                    val kindLabelEnglish: String
                    // Only the exact string "period" gives the Period label, and any other kind
                    // value gives Shift. Both Russian and English strings go to r5.b.
                    if (template.kind == "period") {
                        kindLabel = "\u041d\u0430 \u043f\u0435\u0440\u0438\u043e\u0434"
                        kindLabelEnglish = "Period"
                    } else {
                        kindLabel = "\u041d\u0430 \u0441\u043c\u0435\u043d\u0443"
                        kindLabelEnglish = "Shift"
                    }
                    Z5.a(r5.b(kindLabel, kindLabelEnglish), false, composer, 0, 2)
                    if (!(1.0f > 0.0)) {
                        val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                    // The spacer with weight 1.0 and fill true takes the free width of the header
                    // row, so the menu box comes after it at the end of the row.
                    androidx.compose.foundation.layout.c_2.e(composer, LayoutWeightElement(weight, true))
                    val boxPolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.c, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = androidx.compose.ui.a_2.c(composer, base)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, boxPolicy)
                    androidx.compose.runtime.e_2.X(composer, setLocals, boxLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        ComposeHelpers.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, setModifier, boxModifier)
                    composerImpl.W(-941740884)
                    val menuExpanded = fifth as androidx.compose.runtime.m0_2
                    // The open and dismiss callbacks are both ManagementLambda over menuExpanded,
                    // with 4 and 5 as the first argument. Each is rebuilt only when the
                    // menuExpanded holder reports a change.
                    val openChanged = composerImpl.g(menuExpanded)
                    var openMenu = composerImpl.L()
                    val empty = androidx.compose.runtime.n_2.a
                    if (openChanged || openMenu === empty) {
                        openMenu = ManagementLambda(4, menuExpanded)
                        composerImpl.g0(openMenu)
                    }
                    val onOpenMenu = openMenu as () -> Unit
                    composerImpl.q(false)
                    val noPadding = 0f
                    h4_2.n(
                        onOpenMenu, null, false, null, null, null, null,
                        androidx.compose.foundation.layout.G0_2(noPadding, noPadding, noPadding, noPadding), null,
                        ManagementSingletons.menuButtonContent, composer, 817889280, 382,
                    )
                    // expanded is read from menuExpanded on each pass and passed to A_2.a together
                    // with onDismissMenu.
                    val expanded = menuExpanded.getValue() as Boolean
                    composerImpl.W(-941736947)
                    val dismissChanged = composerImpl.g(menuExpanded)
                    var dismissMenu = composerImpl.L()
                    if (dismissChanged || dismissMenu === empty) {
                        dismissMenu = ManagementLambda(5, menuExpanded)
                        composerImpl.g0(dismissMenu)
                    }
                    val onDismissMenu = dismissMenu as () -> Unit
                    composerImpl.q(false)
                    val menuState = third as androidx.compose.runtime.m0_2
                    val viewModel = second as ManagementViewModel
                    val editState = sixth as androidx.compose.runtime.m0_2
                    // The menu content is TemplateMenuContent holding menuExpanded, the view
                    // model, the template, the edit state from sixth and menuState from third.
                    // d_2.c wraps it with the key 1932404199.
                    androidx.compose.material3.A_2.a(
                        expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        null,
                        androidx.compose.runtime.internal.d_2.c(
                            1932404199,
                            TemplateMenuContent(menuExpanded, viewModel, template, editState, menuState), composer,
                        ),
                        composer, 0, 48, 2044,
                    )
                    composerImpl.q(true)
                    composerImpl.q(true)
                    W7.b(
                        template.name, null, 0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120798,
                    )
                    // Summary: the position name, which is null when there is no position, and an
                    // item count that adds group entries and items, with a null list counting as
                    // 0. Example: 3 items and 2 group entries give 5, and both lists null give 0.
                    val positionName = template.position?.name
                    val itemsLabel = r5.b("\u041f\u043e\u0437\u0438\u0446\u0438\u0439", "Items")
                    val items = template.items
                    val emptyList = kotlin.collections.y_2.c
                    val itemCount = (items ?: emptyList).size
                    val groupEntries = template.groupEntries
                    val summary = kotlin.collections.o_2.E(
                        kotlin.collections.n_2.q(
                            arrayOf(
                                positionName,
                                androidx.room.n_2.i((groupEntries ?: emptyList).size + itemCount, itemsLabel, ": "),
                            ),
                        ),
                        " \u00b7 ", null, null, null, 62,
                    )
                    val summarySize = V6.b(12)
                    W7.b(
                        summary, null, AppColors.mutedText(composer), summarySize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058,
                    )
                    // Contents lists all product names first and then all group names. An item
                    // without a product, or an entry without a group, adds an empty string to the
                    // joined text.
                    val productNames = (template.items ?: emptyList).map { item ->
                        (item as GLTemplateItem).product?.name ?: ""
                    }
                    val groupNames = (template.groupEntries ?: emptyList).map { entry ->
                        (entry as GLTemplateGroupEntry).group?.name ?: ""
                    }
                    val contents = kotlin.collections.o_2.E(kotlin.collections.o_2.J(productNames, groupNames), ", ", null, null, null, 62)
                    val contentsSize = V6.b(12)
                    val contentsColor = AppColors.mutedText(composer)
                    W7.b(
                        contents, androidx.compose.foundation.layout.R0_2.i(base, 32f, 0.0f, 2), contentsColor, contentsSize,
                        null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3120, 3120, 120816,
                    )
                    composerImpl.W(2115465353)
                    // The apply action is rebuilt only when the template or the view model
                    // changes. applyState (fourth) and the edit state (sixth) are read only when
                    // it is built.
                    val applyChanged = composerImpl.i(template) or composerImpl.i(viewModel)
                    var apply = composerImpl.L()
                    if (applyChanged || apply === empty) {
                        val applyState = fourth as androidx.compose.runtime.m0_2
                        apply = ApplyTemplateAction(template, viewModel, applyState, editState)
                        composerImpl.g0(apply)
                    }
                    val onApply = apply as () -> Unit
                    composerImpl.q(false)
                    h4_2.b(
                        onApply, androidx.compose.foundation.layout.R0_2.e(base, 1.0f), false, CornerShapes.rounded(10f), null,
                        null, null, null, null, ManagementSingletons.applyButtonContent, composer, 805306416, 500,
                    )
                    composerImpl.q(true)
                } else {
                    (composer as androidx.compose.runtime.s_2).P()
                }
                return Unit
            }
            2 -> return messengerContent(receiver, composerValue, changedValue)
            // Notifications: the refreshing flag is read from fifth on each pass. The list inside
            // is CertificationContentLambda built from listState, state, the view model and
            // otherState, with 8 as the last argument.
            3 -> {
                val padding = receiver as androidx.compose.foundation.layout.E0_2
                val composer = composerValue as androidx.compose.runtime.o_2
                val changed = (changedValue as Number).toInt()
                // Same padding check and 0x13 skip test as messengerContent.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.s_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val refreshingState: androidx.compose.runtime.r1_2 = fifth as androidx.compose.runtime.m0_2
                    val refreshing = refreshingState.getValue() as Boolean
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(-499638232)
                    val scope = first as CoroutineScope
                    val scopeChanged = composerImpl.i(scope)
                    val viewModel = second as NotificationsViewModel
                    // The refresh callback is CertificationActions built from the scope, the view
                    // model, the refreshing holder and 17. It is rebuilt when the scope or the
                    // view model changes.
                    val refreshChanged = scopeChanged or composerImpl.i(viewModel)
                    var refresh = composerImpl.L()
                    if (refreshChanged || refresh === androidx.compose.runtime.n_2.a) {
                        refresh = CertificationActions(scope, viewModel, refreshingState, 17)
                        composerImpl.g0(refresh)
                    }
                    val onRefresh = refresh as () -> Unit
                    composerImpl.q(false)
                    val modifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.ui.p_2.c, padding)
                        .h(androidx.compose.foundation.layout.R0_2.c)
                    val state = sixth as androidx.compose.runtime.m0_2
                    val listState = third as androidx.compose.foundation.lazy.I_2
                    val otherState = fourth as androidx.compose.runtime.m0_2
                    androidx.compose.material3.pulltorefresh.n_2.a(
                        refreshing, onRefresh, modifier, null, null, null,
                        androidx.compose.runtime.internal.d_2.c(
                            1778841961,
                            CertificationContentLambda(listState as Any, state as Any, viewModel as Any, otherState as Any, 8),
                            composerImpl,
                        ),
                        composerImpl, 1572864, 56,
                    )
                }
                return Unit
            }
            4 -> return salaryComposition(receiver, composerValue, changedValue)
            else -> {
                // Salary screen: a column with the salary header always on top, followed by one of
                // loading text, a centered error, the empty state or the list. The choice depends
                // on uiState (fifth), the response (second) and the breakdown (third).
                val padding = receiver as androidx.compose.foundation.layout.E0_2
                val composer = composerValue as androidx.compose.runtime.o_2
                val changed = (changedValue as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.s_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val base = androidx.compose.ui.p_2.c
                    val padded = androidx.compose.foundation.layout.c_2.t(base, padding)
                    val fill: FillElement = androidx.compose.foundation.layout.R0_2.c
                    val filled = padded.h(fill)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0,
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, filled)
                    val factory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                    val setHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)
                    val uiState = fifth as androidx.compose.runtime.m0_2
                    // salaryHeader is drawn in every state, with the current SalaryUiState and the
                    // view model cast from first, which must not be null.
                    SalaryComponents.salaryHeader(uiState.getValue() as SalaryUiState, first as SalaryViewModel, composer, 0)
                    val loading = (uiState.getValue() as SalaryUiState).isLoading
                    val response = second as MySalaryResponse?
                    if (loading && response == null) {
                        composerImpl.W(1940860687)
                        s5.c(
                            r5.b(
                                "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0437\u0430\u0440\u043f\u043b\u0430\u0442\u044b...",
                                "Loading salary...",
                            ),
                            null, composer, 0, 2,
                        )
                        composerImpl.q(false)
                    } else if ((uiState.getValue() as SalaryUiState).error != null && response == null) {
                        composerImpl.W(1940865555)
                        val errorPadded = androidx.compose.foundation.layout.c_2.u(fill, 16f)
                        val boxPolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                        val boxHash = composerImpl.P
                        val boxLocals = composerImpl.n()
                        val boxModifier = androidx.compose.ui.a_2.c(composer, errorPadded)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, boxPolicy)
                        androidx.compose.runtime.e_2.X(composer, setLocals, boxLocals)
                        if (composerImpl.O || composerImpl.L() != boxHash) {
                            ComposeHelpers.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, setModifier, boxModifier)
                        val error = (uiState.getValue() as SalaryUiState).error!!
                        W7.b(
                            error, null, AppColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131066,
                        )
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else if (response != null) {
                        val breakdown = third as SalaryBreakdown?
                        if (breakdown != null) {
                            composerImpl.W(37544046)
                            // The empty state is used only when there are no days and no premiums.
                            // Either one alone is enough to draw the list.
                            if (breakdown.days.isEmpty() && response.premiums.isEmpty()) {
                                composerImpl.W(37577991)
                                SalaryComponents.emptyState(response, composer, 0)
                                composerImpl.q(false)
                            } else {
                                composerImpl.W(37692443)
                                // faded gets 0.6 while isLoading is true and 1.0 otherwise. Since
                                // this branch requires a response, 0.6 means a reload with old
                                // data on screen.
                                val faded = androidx.compose.ui.draw.h_2.a(
                                    base,
                                    if ((uiState.getValue() as SalaryUiState).isLoading) 0.6f else 1.0f,
                                )
                                val horizontal = 16f
                                val vertical = 8f
                                val contentPadding = androidx.compose.foundation.layout.G0_2(horizontal, vertical, horizontal, vertical)
                                val spacing = androidx.compose.foundation.layout.o_2.g(14f)
                                composerImpl.W(1940888774)
                                // The list content is rebuilt when the breakdown, the uiState
                                // holder or the response changes. The expanded state (sixth) and
                                // the details state (fourth) are captured only when it is built.
                                val contentChanged = composerImpl.i(breakdown) or composerImpl.g(uiState) or composerImpl.i(response)
                                var listContent = composerImpl.L()
                                if (contentChanged || listContent === androidx.compose.runtime.n_2.a) {
                                    val expandedState = sixth as androidx.compose.runtime.m0_2
                                    val detailsState = fourth as androidx.compose.runtime.m0_2
                                    val content = SalaryListContent(response, breakdown, uiState, expandedState, detailsState)
                                    composerImpl.g0(content)
                                    listContent = content
                                }
                                val onContent = listContent as (Any?) -> Any?
                                composerImpl.q(false)
                                T2_2.a(faded, null, contentPadding, false, spacing, null, null, false, onContent, composer, 24960, 234)
                                composerImpl.q(false)
                            }
                            composerImpl.q(false)
                        } else {
                            // Response without a breakdown: nothing is drawn. This uses the same
                            // key 39061899 as the final branch.
                            composerImpl.W(39061899)
                            composerImpl.q(false)
                        }
                    } else {
                        // Not loading, no error and no response: nothing is drawn below the
                        // header.
                        composerImpl.W(39061899)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
