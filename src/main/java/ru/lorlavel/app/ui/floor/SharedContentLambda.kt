/*
 * SharedContentLambda packs the arguments of one of three composable bodies into seven untyped
 * slots, and invoke casts them back by variant. Variant 0 draws a floor call card body, 1 a hookah
 * shelf screen with search, loading, error and list states, and 2 a messenger participants sheet
 * that switches between the current participants and a filtered list of users to add. Each public
 * constructor fixes the variant and its own slot order, so invoke must cast every slot to the type
 * that constructor stored there. The composer always arrives in p2 and a change bitmask in p3, and
 * every branch returns Unit. Callbacks and list content are read through impl.L() and replaced
 * through impl.g0 only when a tracked input is reported changed or the value read equals the empty
 * marker.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import androidx.compose.runtime.MutableState
import java.time.Instant
import ru.lorlavel.app.ScreenContentLambda
import ru.lorlavel.app.data.model.FloorCall
import ru.lorlavel.app.data.model.MessengerEmployee
import ru.lorlavel.app.data.model.MessengerUser
import ru.lorlavel.app.ui.hookah.HookahLambdaSetOne
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2
import ru.lorlavel.app.ui.management.FormFieldSetter
import ru.lorlavel.app.ui.messenger.MessageListBuilder
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerToggleAction
import ru.lorlavel.app.ui.messenger.MessengerViewModel2

/**
 * Composable content shared by three screens, selected by [variant]:
 * 0 - body of a floor call card, 1 - hookah shelf screen body, 2 - messenger participants sheet.
 */
class SharedContentLambda private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Hookah shelf variant (1); the slot order differs from the parameter order: first =
     * queryState, second = shelfState, third = viewModel, flag = readOnly, fourth = itemsState,
     * fifth = actionState.
     */
    constructor(
        queryState: androidx.compose.runtime.m0_2,
        shelfState: androidx.compose.runtime.m0_2,
        itemsState: androidx.compose.runtime.m0_2,
        actionState: androidx.compose.runtime.m0_2,
        viewModel: HookahShelfViewModel2,
        readOnly: Boolean,
    ) : this(1, queryState, shelfState, viewModel, readOnly, itemsState, actionState)

    /**
     * Floor call variant (0): first = entry, second = call, third = instant, flag = busy, fourth =
     * onHeaderClick, fifth = onConfirm, so the two callbacks land in different slots even though
     * they are adjacent parameters.
     */
    constructor(
        entry: FloorEntry,
        call: FloorCall,
        instant: Instant,
        onHeaderClick: () -> Unit,
        busy: Boolean,
        onConfirm: () -> Unit,
    ) : this(0, entry, call, instant, busy, onHeaderClick, onConfirm)

    /**
     * Messenger sheet variant (2): first = details, second = viewModel, third = addingState, flag
     * = canEdit, fourth = searchState, fifth = excludedIds, which the candidate filter later reads
     * as a Set of user ids.
     */
    constructor(
        details: MessagesUiState,
        viewModel: MessengerViewModel2,
        canEdit: Boolean,
        addingState: androidx.compose.runtime.m0_2,
        searchState: androidx.compose.runtime.m0_2,
        excludedIds: Set<*>,
    ) : this(2, details, viewModel, addingState, canEdit, searchState, excludedIds)

    /**
     * Only variant 1 reads p1, as its padding; the other variants ignore it, and every branch ends
     * by returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the body is skipped only when bit 4 is set and bit 0 is clear,
                // and impl.C() is also true: changed = 16 gives 16 and 17 = 16 and reaches
                // impl.C(), while changed = 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val call = second as FloorCall
                    val title = call.title
                    // The header receives the entry, the call's title, the instant and the
                    // fourth-slot callback; the reason, comment and button follow it in that
                    // order.
                    x5.d(first as FloorEntry, title, third as Instant, fourth as () -> Unit, composer, 0)
                    // With title "Spill", a reason of null, "  " or "Spill" ends as null and draws
                    // nothing, while "Table 4" is kept.
                    var reason: String? = call.reason
                    // The reason is only shown when it adds something to the title
                    if (reason == null || reason.isBlank() || reason == call.title) {
                        reason = null
                    }
                    val impl = composer as androidx.compose.runtime.s_2
                    // This group opened with a fixed number is closed by impl.q(false) after the
                    // conditional, whether or not the reason text is emitted, so the two calls
                    // must stay paired outside the if.
                    impl.W(-202103752)
                    if (reason != null) {
                        W7.b(reason, null, 0L, V6.b(14), null, androidx.compose.ui.text.font.n_2.P, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131030)
                    }
                    impl.q(false)
                    // Unlike the reason, the comment is not compared with the title; only null or
                    // blank comments are dropped, so "Spill" under title "Spill" is still drawn.
                    var comment: String? = call.comment
                    if (comment == null || comment.isBlank()) {
                        comment = null
                    }
                    // The second group is opened around the optional comment in the same way and
                    // is closed right after it.
                    impl.W(-202099895)
                    val companion = androidx.compose.ui.p_2.c
                    if (comment != null) {
                        W7.b(comment,
                            androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(androidx.compose.foundation.layout.R0_2.e(companion,
                                1.0f), O.e_2.b(10f)), O4.a_2.k(impl), androidx.compose.ui.graphics.F_2.a), 12f),
                            O4.a_2.g(impl), V6.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, impl, 3072, 0, 131056)
                    }
                    impl.q(false)
                    // The flag slot holds busy here, so busy = true gives enabled = false and
                    // blocks the confirm callback until the caller clears it.
                    val enabled = !flag
                    val buttonModifier = androidx.compose.foundation.layout.R0_2.g(androidx.compose.foundation.layout.R0_2.e(companion,
                        1.0f), 46f)
                    val buttonShape: O.d_2 = O.e_2.b(12f)
                    val buttonContent: androidx.compose.runtime.internal.c_2 = FloorComposableSingletons.confirmButtonContent
                    // The fifth slot, onConfirm, is the click callback, and the button content
                    // comes from the shared FloorComposableSingletons holder.
                    h4_2.b(fifth as () -> Unit, buttonModifier, enabled, buttonShape, null, null, null, null, null,
                        buttonContent, impl, 805306416, 496)
                }
                return Unit
            }
            1 -> {
                val padding = p1 as androidx.compose.foundation.layout.E0_2
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, impl.g(padding) decides the bits:
                // it ORs 4 when it returns true, otherwise 2; e.g. changed = 16 becomes dirty = 20
                // or 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.s_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 is 19, so skipping needs bits 1 and 4 set and bit 0 clear: dirty = 18 gives
                // 18 and 19 = 18 and may skip, while dirty = 20 gives 16 and always draws.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val companion = androidx.compose.ui.p_2.c
                    // The incoming padding is applied through two modifier calls before
                    // fillMaxSize is chained onto the result.
                    val paddedModifier = androidx.compose.foundation.layout.f1_2.a(androidx.compose.foundation.layout.c_2.t(companion,
                        padding), padding)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.R0_2.c
                    val columnModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier.h(fillMaxSize))
                    // Each layout node in this method follows one fixed sequence: read impl.P and
                    // impl.n() and materialize the modifier, call impl.a0(), then
                    // impl.m(nodeConstructor) when impl.O is true or impl.j0() otherwise.
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.c,
                        androidx.compose.ui.b_2.Y, composer, 0)
                    val impl = composer as androidx.compose.runtime.s_2
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.n()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    // The setters then run in a fixed order (measure policy, local map, key hash,
                    // modifier); the key-hash setter runs only when impl.O is true or impl.L()
                    // differs from the saved hash.
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.e_2.X(composer, setLocalMap, columnLocalMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != columnKeyHash) {
                        E1.a_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)
                    val queryState = first as androidx.compose.runtime.m0_2
                    val query = queryState.value as String
                    impl.W(791866186)
                    val queryChanged = impl.g(queryState)
                    // The query callback is rebuilt from queryState only when impl.g(queryState)
                    // is true or the value read equals the empty marker; otherwise the value read
                    // here is used as is.
                    var onQueryChange = impl.L()
                    val empty = androidx.compose.runtime.n_2.a
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = N4.m_2(10, queryState)
                        impl.g0(onQueryChange)
                    }
                    val onQueryChangeFn = onQueryChange as (Any?) -> Unit
                    impl.q(false)
                    val placeholder = r5.b("Поиск товаров", "Search products")
                    // These two values are reused: 16f and 8f pad the search field, 16f also
                    // spaces the error column, and the list's content padding is 16f, 8f, 16f and
                    // 24f at the bottom.
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    s5.d(query, onQueryChangeFn, placeholder,
                        androidx.compose.foundation.layout.c_2.v(companion, horizontalPadding, verticalPadding), 0,
                        null, composer, 3072, 48)
                    // The loading message replaces the list only while loading and no categories
                    // exist yet; loading with categories already present keeps the list on screen.
                    val shelfState = second as androidx.compose.runtime.m0_2
                    if ((shelfState.value as HookahOrdersState).loading
                        && (shelfState.value as HookahOrdersState).categories.isEmpty()) {
                        impl.W(791873365)
                        s5.c(r5.b("Загрузка склада...", "Loading storage..."), null, composer, 0, 2)
                        impl.q(false)
                    } else {
                        val error = (shelfState.value as HookahOrdersState).error
                        val viewModel = third as HookahShelfViewModel2
                        // An error likewise hides the list only when categories is empty; an error
                        // with categories present falls through to the list branch.
                        if (error != null && (shelfState.value as HookahOrdersState).categories.isEmpty()) {
                            impl.W(791878070)
                            // The error view nests a column inside a box, each emitted with the
                            // same node sequence as the outer column.
                            val boxPolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                            val boxKeyHash = impl.P
                            val boxLocalMap = impl.n()
                            val boxMaterialized = androidx.compose.ui.a_2.c(composer, fillMaxSize)
                            impl.a0()
                            if (impl.O) {
                                impl.m(nodeConstructor)
                            } else {
                                impl.j0()
                            }
                            androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, boxPolicy)
                            androidx.compose.runtime.e_2.X(composer, setLocalMap, boxLocalMap)
                            if (impl.O || impl.L() != boxKeyHash) {
                                E1.a_2.u(boxKeyHash, impl, boxKeyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.X(composer, setModifier, boxMaterialized)
                            val errorColumnModifier = androidx.compose.foundation.layout.c_2.u(companion, 32f)
                            val centerHorizontally = androidx.compose.ui.b_2.Z
                            val errorColumnPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.g(horizontalPadding),
                                centerHorizontally, composer, 54)
                            val errorKeyHash = impl.P
                            val errorLocalMap = impl.n()
                            val errorMaterialized = androidx.compose.ui.a_2.c(composer, errorColumnModifier)
                            impl.a0()
                            if (impl.O) {
                                impl.m(nodeConstructor)
                            } else {
                                impl.j0()
                            }
                            androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, errorColumnPolicy)
                            androidx.compose.runtime.e_2.X(composer, setLocalMap, errorLocalMap)
                            if (impl.O || impl.L() != errorKeyHash) {
                                E1.a_2.u(errorKeyHash, impl, errorKeyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.X(composer, setModifier, errorMaterialized)
                            val errorIcon = x7.a()
                            val errorTint = O4.a_2.f
                            // The error icon gets a 48f size modifier and the tint value read
                            // above.
                            O3_2.a(errorIcon, null, androidx.compose.foundation.layout.R0_2.o(companion, 48f), errorTint,
                                composer, 432, 0)
                            W7.b(r5.b("Не удалось загрузить", "Failed to load"), null, O4.a_2.f(composer), V6.b(18),
                                null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026)
                            val errorText = (shelfState.value as HookahOrdersState).error
                            // A null error is drawn as an empty string, so the call always
                            // receives a String.
                            W7.b(errorText ?: "", null, O4.a_2.g(composer), V6.b(14), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                            impl.W(-1289097918)
                            val viewModelChanged = impl.i(viewModel)
                            var onRetry = impl.L()
                            // The retry callback is a reference to load on viewModel and is
                            // rebuilt only when impl.i(viewModel) is true or the value read is the
                            // empty marker.
                            if (viewModelChanged || onRetry == empty) {
                                onRetry = androidx.activity.F_2(0, viewModel, HookahShelfViewModel2::class.java,
                                    "load", "load()V", 0, 18)
                                impl.g0(onRetry)
                            }
                            impl.q(false)
                            h4_2.b(onRetry as () -> Unit, null, false, null, null, null, null, null, null,
                                HookahLambdaSetOne.lambdaC, composer, 805306368, 510)
                            androidx.compose.foundation.E_2.r(impl, true, true, false)
                        } else {
                            impl.W(791903273)
                            val listModifier = s5.e(composer, fillMaxSize)
                            val contentPadding = androidx.compose.foundation.layout.G0_2(horizontalPadding,
                                verticalPadding, horizontalPadding, 24f)
                            val arrangement = androidx.compose.foundation.layout.o_2.g(12f)
                            impl.W(791911891)
                            // Kotlin's infix or evaluates both operands, so every impl.g, impl.i
                            // and impl.h check runs on each pass; rewriting this chain with ||
                            // would skip the checks after the first one that returns true.
                            val stateChanged = impl.g(shelfState) or impl.i(viewModel) or impl.g(queryState)
                            val readOnly = flag
                            val readOnlyChanged = stateChanged or impl.h(readOnly)
                            val itemsState = fourth as androidx.compose.runtime.m0_2
                            val itemsChanged = readOnlyChanged or impl.g(itemsState)
                            val actionState = fifth as androidx.compose.runtime.m0_2
                            val contentChanged = itemsChanged or impl.g(actionState)
                            var listContent = impl.L()
                            if (contentChanged || listContent == empty) {
                                // The list content gets all four states, the viewModel and
                                // readOnly, and is rebuilt when any of those six inputs is
                                // reported changed.
                                listContent = HookahScreenContent(shelfState as MutableState<Any?>, queryState as MutableState<Any?>,
                                    itemsState as MutableState<Any?>, actionState as MutableState<Any?>, viewModel, readOnly)
                                impl.g0(listContent)
                            }
                            impl.q(false)
                            T2_2.a(listModifier, null, contentPadding, false, arrangement, null, null, false,
                                listContent as (Any?) -> Unit, composer, 24576, 234)
                            impl.q(false)
                        }
                    }
                    // impl.q(true) closes the outer column node opened by impl.a0() near the start
                    // of this branch.
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val companion = androidx.compose.ui.p_2.c
                    // The sheet column is built on a 0.9f fraction modifier with 16f, and it holds
                    // a header row, a gap and either the candidate or the participant list.
                    val sheetModifier = androidx.compose.foundation.layout.c_2.w(androidx.compose.foundation.layout.R0_2.c(companion,
                        0.9f), 16f, 0.0f, 2)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.c,
                        androidx.compose.ui.b_2.Y, composer, 0)
                    val impl = composer as androidx.compose.runtime.s_2
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.n()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, sheetModifier)
                    val nodeConstructor = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.e_2.X(composer, setLocalMap, columnLocalMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != columnKeyHash) {
                        E1.a_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)
                    // The header row centers its children vertically and is emitted with the same
                    // node sequence as the column.
                    val centerVertically = androidx.compose.ui.b_2.W
                    val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a,
                        centerVertically, composer, 48)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.n()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, companion)
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                    androidx.compose.runtime.e_2.X(composer, setLocalMap, rowLocalMap)
                    if (impl.O || impl.L() != rowKeyHash) {
                        E1.a_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                    val addingState = third as androidx.compose.runtime.MutableState<*>
                    val adding = addingState.value as Boolean
                    val details = first as MessagesUiState
                    // The title depends on addingState; the non-adding form is passed
                    // details.participants.size, e.g. 3 for three participants.
                    val title = if (adding) {
                        r5.b("Добавить участника", "Add participant")
                    } else {
                        r5.c("Участники (%d)", "Participants (%d)", details.participants.size)
                    }
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1.0f with fill = true lets the title take the row's leftover
                    // width, so the optional toggle button that follows sits at the row's end.
                    W7.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        O4.a_2.f(composer), V6.b(18), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024)
                    // This group wraps the canEdit check and is closed by impl.q(false) after the
                    // if, whether or not the button is emitted; the inner group is closed before
                    // the button is drawn.
                    impl.W(1249553867)
                    val empty = androidx.compose.runtime.n_2.a
                    val viewModel = second as MessengerViewModel2
                    val canEdit = flag
                    if (canEdit) {
                        impl.W(1249554713)
                        val viewModelChanged = impl.i(viewModel)
                        var onToggle = impl.L()
                        if (viewModelChanged || onToggle == empty) {
                            // The toggle action is built from viewModel and addingState and is
                            // rebuilt only when impl.i(viewModel) is true or the value read is the
                            // empty marker.
                            onToggle = MessengerToggleAction(viewModel, addingState, 1)
                            impl.g0(onToggle)
                        }
                        impl.q(false)
                        // The button content is built from addingState, so its look follows the
                        // adding flag.
                        h4_2.i(onToggle as () -> Unit, null, false, null, null,
                            androidx.compose.runtime.internal.d_2.c(-141187551, N4.o_2(19, addingState), composer),
                            composer, 196608, 30)
                    }
                    impl.q(false)
                    // impl.q(true) closes the header row before the 8f gap and the body are
                    // emitted into the outer column.
                    impl.q(true)
                    val gap = 8f
                    androidx.compose.foundation.layout.c_2.e(composer, androidx.compose.foundation.layout.R0_2.g(companion, gap))
                    // addingState is read again here, so the body follows the same flag as the
                    // title on this pass.
                    if (addingState.value as Boolean) {
                        impl.W(1407781021)
                        val searchState = fourth as androidx.compose.runtime.m0_2
                        val search = searchState.value as String
                        impl.W(-2032797617)
                        var onSearchChange = impl.L()
                        // Unlike the other callbacks, this setter has no change check and is built
                        // only when the value read equals the empty marker, so it stays bound to
                        // the searchState that was passed first.
                        if (onSearchChange == empty) {
                            onSearchChange = FormFieldSetter(16, searchState as MutableState<*>)
                            impl.g0(onSearchChange)
                        }
                        impl.q(false)
                        s5.d(search, onSearchChange as (Any?) -> Unit, r5.b("Поиск", "Search"), null, 0, null,
                            composer, 48, 56)
                        androidx.compose.foundation.layout.c_2.e(composer,
                            androidx.compose.foundation.layout.R0_2.g(companion, gap))
                        // Users not yet in the conversation whose employee name matches the search
                        val candidates = ArrayList<MessengerUser>()
                        // Users are kept only if their id is not in the fifth-slot set and their
                        // employee has a non-null name containing the trimmed search text,
                        // ignoring case: a search of "  ann " matches "Anna"; an empty search
                        // matches every named, non-excluded user.
                        for (user in details.messengerUsers) {
                            val id = user.id
                            if (!(fifth as Set<*>).contains(id)) {
                                val employee: MessengerEmployee? = user.employee
                                if (employee != null) {
                                    val name = employee.name
                                    if (name != null && name.contains(
                                            (searchState.value as CharSequence).trim().toString(), true)) {
                                        candidates.add(user)
                                    }
                                }
                            }
                        }
                        impl.W(-2032789699)
                        // This message appears whenever the filter leaves nothing, including when
                        // the search text simply matches no names, not only when every user is
                        // already a member.
                        if (candidates.isEmpty()) {
                            W7.b(r5.b("Все пользователи уже в беседе", "All users are already in the conversation"),
                                null, O4.a_2.g(composer), V6.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058)
                        }
                        impl.q(false)
                        val candidateArrangement = androidx.compose.foundation.layout.o_2.g(2f)
                        impl.W(-2032781771)
                        // The candidate content is rebuilt when impl.i reports a change in the
                        // candidates list or the viewModel; the list is a new ArrayList on every
                        // pass.
                        val candidatesChanged = impl.i(candidates) or impl.i(viewModel)
                        var candidateContent = impl.L()
                        if (candidatesChanged || candidateContent == empty) {
                            // Candidate rows get the filtered users, the viewModel and both
                            // states, with 7 passed as the last argument.
                            val content = ScreenContentLambda(candidates, viewModel, addingState, searchState, 7)
                            impl.g0(content)
                            candidateContent = content
                        }
                        impl.q(false)
                        T2_2.a(null, null, null, false, candidateArrangement, null, null, false,
                            candidateContent as (Any?) -> Unit, composer, 24576, 239)
                        impl.q(false)
                    } else {
                        impl.W(-2032761314)
                        val participantArrangement = androidx.compose.foundation.layout.o_2.g(4f)
                        impl.W(-2032759423)
                        // The participant list is rebuilt when details, canEdit or the viewModel
                        // is reported changed, and the flag is passed on so rows can follow the
                        // edit permission.
                        val participantsChanged = impl.i(details) or impl.h(canEdit) or impl.i(viewModel)
                        var participantContent = impl.L()
                        if (participantsChanged || participantContent == empty) {
                            participantContent = MessageListBuilder(details, canEdit, viewModel)
                            impl.g0(participantContent)
                        }
                        impl.q(false)
                        T2_2.a(null, null, null, false, participantArrangement, null, null, false,
                            participantContent as (Any?) -> Unit, composer, 24576, 239)
                        impl.q(false)
                    }
                    // impl.q(true) closes the outer sheet column opened at the start of this
                    // branch.
                    impl.q(true)
                }
                return Unit
            }
        }
    }
}
