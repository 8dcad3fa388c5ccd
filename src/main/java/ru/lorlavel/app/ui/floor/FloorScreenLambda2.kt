/*
 * Packs three unrelated composable bodies into one Function3, and `variant`, fixed by whichever
 * constructor ran, picks the branch in invoke. The seven fields are shared slots whose contents
 * depend on the variant, so each branch casts them back to the types its own constructor stored,
 * whatever the field names suggest. Variant 0 builds a FloorTable's marks card, variant 1 builds
 * one row per FloorRole with owner text and either a menu or a take action wired to
 * FloorViewModel, and variant 2 builds a loading indicator or an action wired to
 * MessengerViewModel and three state holders. In every branch each impl.W call is matched by a
 * later impl.q(false), and each impl.a0 node opening by a later impl.q(true), so any block added
 * or removed must keep those pairs intact.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.W7
import androidx.compose.material3.c6
import androidx.compose.material3.h4_2

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5


import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.ui.certification.ScreenContentLambda
import ru.lorlavel.app.ui.certification.CertificationMenuLambda
import ru.lorlavel.app.ui.certification.CertificationOutlines
import ru.lorlavel.app.ui.hookah.HookahActionLambda
import ru.lorlavel.app.ui.hookah.HookahContentLambda
import ru.lorlavel.app.ui.messenger.MessengerUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel

import shape.Shapes
import app.theme.ThemeColors
import util.Outlined

/**
 * invoke trusts `variant` to know what each field holds, so a new constructor must set `variant`
 * and fill the fields exactly as the matching branch casts them, or invoke fails with
 * ClassCastException.
 */
class FloorScreenLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke has explicit branches for 0 and 1, and any
     * other value runs the messenger body.
     */
    val variant: Int
    /**
     * By variant 0 / 1 / 2: `$marksNeeded` is orders / roles / thirdState, `$table` is the
     * FloorTable / the FloorTable / secondState, `$orderNumbers` is onToggle / takenRoleIds /
     * controller, and `$waiterRoleId` is onMark / waiterRole / handler; `$canAct` holds the same
     * flag in all three.
     */
    val `$marksNeeded`: Any?
    val `$table`: Any?
    val `$orderNumbers`: Any?
    val `$waiterRoleId`: Any?
    val `$canAct`: Boolean
    /**
     * By variant 0 / 1 / 2: `$vm` is scanCode / the FloorViewModel / uiState and `$tableId` is
     * prefix / callback / firstState.
     */
    val `$vm`: Any?
    val `$tableId`: Any?

    constructor(
        roles: List<*>,
        table: FloorTable,
        takenRoleIds: Set<*>,
        waiterRole: FloorRole?,
        canAct: Boolean,
        vm: FloorViewModel,
        callback: Function<Any?>
    ) {
        // Role-list variant: roles is what invoke iterates, and takenRoleIds together with
        // waiterRole decides whether a row not owned by the current user gets an action at all.
        variant = 1
        `$marksNeeded` = roles
        `$table` = table
        `$orderNumbers` = takenRoleIds
        `$waiterRoleId` = waiterRole
        `$canAct` = canAct
        `$vm` = vm
        `$tableId` = callback
    }

    /**
     * Messenger variant: uiState is read for its loading flag on every invoke, while controller,
     * handler and the other three state holders only feed the click lambda that is built on the
     * first pass or after a key change.
     */
    constructor(
        controller: MessengerViewModel,
        handler: Function<Any?>,
        canAct: Boolean,
        uiState: androidx.compose.runtime.m0_2,
        firstState: androidx.compose.runtime.m0_2,
        secondState: androidx.compose.runtime.m0_2,
        thirdState: androidx.compose.runtime.m0_2
    ) {
        variant = 2
        `$orderNumbers` = controller
        `$waiterRoleId` = handler
        `$canAct` = canAct
        `$vm` = uiState
        `$tableId` = firstState
        `$table` = secondState
        `$marksNeeded` = thirdState
    }

    /**
     * Marks-card variant: a null or blank scanCode suppresses the scan hint, and prefix appears in
     * the order line only when canAct is true.
     */
    constructor(
        canAct: Boolean,
        onToggle: () -> Unit,
        scanCode: String?,
        onMark: () -> Unit,
        table: FloorTable,
        prefix: String,
        orders: List<*>
    ) {
        variant = 0
        `$canAct` = canAct
        `$orderNumbers` = onToggle
        `$vm` = scanCode
        `$waiterRoleId` = onMark
        `$table` = table
        `$tableId` = prefix
        `$marksNeeded` = orders
    }

    /**
     * Every branch casts composerArg to the composer type and changedArg to Number, so a
     * non-Number changedArg throws ClassCastException before anything is emitted; every path
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Marker compared by identity with impl.L() in the slot reads below; a match means nothing
        // is stored there yet, so a fresh value is built and passed to impl.g0.
        val empty = androidx.compose.runtime.n_2.a
        val modifier = androidx.compose.ui.p_2.c
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 16 and skipping.C() is true, skipping.P() is called
                // and the body is left out for this call; changed = 16 passes the mask test (16
                // and 17 = 16), while changed = 17 does not.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as androidx.compose.runtime.s_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // The full-width modifier, canAct and onToggle are combined by q_2.k into the
                // header row's modifier, so the toggle belongs to the whole row rather than to one
                // child.
                val fillWidth = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
                val onToggle = `$orderNumbers` as () -> Unit
                val canAct = `$canAct`
                val clickable = androidx.compose.foundation.q_2.k(fillWidth, canAct, null, onToggle, 6)
                val centerVertically = androidx.compose.ui.b_2.V
                // 12f is used four times: row spacing, the corner size of both rounded shapes and
                // the marks box padding, so changing it moves all of them.
                val padding = 12f
                val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                    androidx.compose.foundation.layout.o_2.g(padding),
                    centerVertically, composer, 54
                )
                val impl = composer as androidx.compose.runtime.s_2
                // Inlined layout node for the header row
                val rowKeyHash = impl.P
                val rowLocals = impl.n()
                val rowModifier = androidx.compose.ui.a_2.c(composer, clickable)
                val nodeFactory = androidx.compose.ui.node.m_2.b
                // impl.O chooses between creating a node from nodeFactory and impl.j0; every node
                // below repeats this shape and then sets measure policy, locals, key hash and
                // modifier in the same order.
                impl.a0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                val setLocals = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // The key hash is passed on only when impl.O is true or impl.L() differs from
                // rowKeyHash, so an unchanged key is not set again.
                if (impl.O || impl.L() != rowKeyHash) {
                    Outlined.setKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, rowModifier)
                // The table number is emitted only when canAct is true, and the conditional call
                // is enclosed in its own impl.W / impl.q(false) pair.
                impl.W(-2110492730)
                val table = `$table` as FloorTable
                if (canAct) {
                    x5.k(table.number, ThemeColors.accent, composer, 48, 0)
                }
                impl.q(false)
                // Inlined weight(1f) validation
                if (!(1.0f > 0.0)) {
                    val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        .toString()
                    throw IllegalArgumentException(message)
                }
                val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                // LayoutWeightElement(1f, true) gives the text column the width the header row has
                // left after the table number.
                val element = LayoutWeightElement(weight, true)
                val textSpacing = androidx.compose.foundation.layout.o_2.g(5f)
                val top = androidx.compose.ui.b_2.Y
                val textPolicy = androidx.compose.foundation.layout.F_2.a(textSpacing, top, composer, 6)
                val textKeyHash = impl.P
                val textLocals = impl.n()
                val textModifier = androidx.compose.ui.a_2.c(composer, element)
                impl.a0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, textPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, textLocals)
                if (impl.O || impl.L() != textKeyHash) {
                    Outlined.setKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, textModifier)
                // Like every user-facing label in this file, r5.b receives an escaped text paired
                // with its English counterpart.
                val markLabel = r5.b("\u041d\u0443\u0436\u043d\u0430 \u043c\u0430\u0440\u043a\u0430", "Mark needed")
                // The header line is built from table.marksNeeded and markLabel with a middle-dot
                // separator.
                val header = androidx.room.n_2.i(table.marksNeeded, markLabel, " \u00b7 ")
                val headerSize = V6.b(16)
                val semiBold = androidx.compose.ui.text.font.n_2.Q
                W7.b(header, null, ThemeColors.textPrimary(composer), headerSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026)
                // With canAct true, the prefix is built by Outlined.appendBoth from a new
                // StringBuilder, the stored prefix string and a middle dot; with canAct false it
                // is empty, so the line starts directly with the orders label.
                val prefix = if (canAct) Outlined.appendBoth(StringBuilder(), `$tableId` as String, " \u00b7 ") else ""
                val orders = `$marksNeeded` as List<*>
                val ordersRu: String
                val ordersEn: String
                // A list with more than one entry picks the plural pair; sizes 0 and 1 both pick
                // the singular pair, so an empty list gives the singular word followed by a space
                // and nothing else.
                if (orders.size > 1) {
                    ordersRu = "\u0437\u0430\u043a\u0430\u0437\u044b"
                    ordersEn = "orders"
                } else {
                    ordersRu = "\u0437\u0430\u043a\u0430\u0437"
                    ordersEn = "order"
                }
                // The joined orders come last, e.g. orders [3, 7] ends the line with "3, 7" after
                // the chosen label and a space.
                val ordersLine = prefix + r5.b(ordersRu, ordersEn) + " " + orders.joinToString(", ")
                val ordersSize = V6.b(12)
                W7.b(ordersLine, null, ThemeColors.textSecondary(composer), ordersSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058)
                // These two calls close the text column and then the header row, matching the two
                // impl.a0 openings above.
                impl.q(true)
                impl.q(true)
                // Built from the inside out: full width, then h_2.b with the 12f rounded shape,
                // then q_2.d with the surface color, then c_2.u with 12f.
                val marksModifier = androidx.compose.foundation.layout.c_2.u(
                    androidx.compose.foundation.q_2.d(
                        androidx.compose.ui.draw.h_2.b(
                            androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f),
                            Shapes.rounded(padding)
                        ),
                        ThemeColors.surface(composer), androidx.compose.ui.graphics.F_2.a
                    ),
                    padding
                )
                val marksPolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.g(6f),
                    top, composer, 6
                )
                val marksKeyHash = impl.P
                val marksLocals = impl.n()
                val marksNodeModifier = androidx.compose.ui.a_2.c(composer, marksModifier)
                impl.a0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, marksPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, marksLocals)
                if (impl.O || impl.L() != marksKeyHash) {
                    Outlined.setKeyHash(marksKeyHash, impl, marksKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, marksNodeModifier)
                impl.W(-2110468969)
                // One row per entry of table.unmarked; an empty list still emits the marks column,
                // just with no rows, and each iteration closes its own node with impl.q(true)
                // before the next starts.
                for (mark in table.unmarked) {
                    val markPolicy = androidx.compose.foundation.layout.M0_2.b(
                        androidx.compose.foundation.layout.o_2.g(10f),
                        centerVertically, composer, 6
                    )
                    val markKeyHash = impl.P
                    val markLocals = impl.n()
                    val markModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    val markFactory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(markFactory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, markPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, markLocals)
                    val markSetKeyHash = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != markKeyHash) {
                        Outlined.setKeyHash(markKeyHash, impl, markKeyHash, markSetKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, markModifier)
                    // The count is need followed by one escaped sign, e.g. need 2 yields "2" plus
                    // that sign.
                    val count = mark.need.toString() + "\u00d7"
                    val countColor = ThemeColors.accent
                    val bold = androidx.compose.ui.text.font.n_2.R
                    val markSize = V6.b(14)
                    W7.b(count, androidx.compose.foundation.layout.R0_2.t(modifier, 25f, 0.0f, 2), countColor, markSize, null,
                        bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
                    W7.b(mark.name, null, 0L, V6.b(14), null, androidx.compose.ui.text.font.n_2.P, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                    impl.q(true)
                }
                impl.q(false)
                impl.q(true)
                // Null and blank codes are both turned into null so the hint is skipped; "   "
                // counts as absent, while " A1 " is kept with its spaces.
                var scanCode = `$vm` as String?
                if (scanCode == null || scanCode.isBlank()) {
                    scanCode = null
                }
                impl.W(2112450535)
                if (scanCode != null) {
                    W7.b(r5.b("\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u043e\u0439 \u0437\u0434\u0435\u0441\u044c \u0438\u043b\u0438 \u043d\u0430 \u043a\u0430\u0441\u0441\u0435. ",
                        "Scan with the camera here or at the POS. ") + scanCode, null, ThemeColors.textSecondary(composer), V6.b(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
                impl.q(false)
                // Full width first, then g with 46f.
                val buttonModifier = androidx.compose.foundation.layout.R0_2.g(
                    androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f), 46f
                )
                val buttonShape = Shapes.rounded(padding)
                val buttonColors = androidx.compose.material3.a0_2.a(
                    ThemeColors.accent,
                    androidx.compose.ui.graphics.F_2.d(4282718723L), 0L, composer, 12
                )
                val buttonLabel = FloorComposableSingletons.markButtonLabel
                // In this variant onMark is stored in `$waiterRoleId`; it goes to h4_2.b as the
                // first argument, with the label held in FloorComposableSingletons.
                h4_2.b(`$waiterRoleId` as () -> Unit, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                    buttonLabel, composer, 805306416, 484)
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as androidx.compose.runtime.s_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                (`$marksNeeded` as List<*>).forEachIndexed { index, item ->
                    val role = item as FloorRole
                    val impl = composer as androidx.compose.runtime.s_2
                    impl.W(1498077241)
                    val base = androidx.compose.ui.p_2.c
                    if (index > 0) {
                        h4_2.h(androidx.compose.foundation.layout.c_2.y(base, 14f, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                            ThemeColors.divider(impl), impl, 6, 2)
                    }
                    impl.q(false)
                    val table = `$table` as FloorTable
                    // The first owner whose roleId equals role.id wins and later duplicates are
                    // ignored; no match leaves owner null, which selects the "nobody" text and the
                    // non-menu branch below.
                    val owner = table.owners.firstOrNull { it.roleId == role.id }
                    val fillWidth = androidx.compose.foundation.layout.R0_2.e(base, 1.0f)
                    val horizontalPadding = 14f
                    val paddedRow = androidx.compose.foundation.layout.c_2.v(fillWidth, horizontalPadding, 10f)
                    val centerVertically = androidx.compose.ui.b_2.W
                    val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                        androidx.compose.foundation.layout.o_2.g(12f),
                        centerVertically, impl, 54
                    )
                    // Inlined layout node for the role row
                    val rowKeyHash = impl.P
                    val rowLocals = impl.n()
                    val rowModifier = androidx.compose.ui.a_2.c(impl, paddedRow)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.e_2.X(impl, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.m_2.e
                    androidx.compose.runtime.e_2.X(impl, setLocals, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != rowKeyHash) {
                        Outlined.setKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(impl, setModifier, rowModifier)
                    // Inlined weight(1f) validation
                    if (!(1.0f > 0.0)) {
                        val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                            .toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    val element = LayoutWeightElement(weight, true)
                    val textPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(2f),
                        androidx.compose.ui.b_2.Y, impl, 6
                    )
                    val textKeyHash = impl.P
                    val textLocals = impl.n()
                    val textModifier = androidx.compose.ui.a_2.c(impl, element)
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(impl, setMeasurePolicy, textPolicy)
                    androidx.compose.runtime.e_2.X(impl, setLocals, textLocals)
                    if (impl.O || impl.L() != textKeyHash) {
                        Outlined.setKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(impl, setModifier, textModifier)
                    W7.b(role.name, null, ThemeColors.textPrimary(impl), V6.b(15), null, androidx.compose.ui.text.font.n_2.Q,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131026)
                    // Three cases: a null owner gives the "nobody" pair, an owner with mine false
                    // shows owner.name, and mine true gives the "you" pair.
                    val ownerText = if (owner == null) {
                        r5.b("\u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0432\u0435\u0434\u0451\u0442", "nobody")
                    } else if (!owner.mine) {
                        owner.name
                    } else {
                        r5.b("\u0432\u044b", "you")
                    }
                    // Colour follows the same mine test: accentInGroup when the current user owns
                    // the role, secondaryInGroup otherwise, including when owner is null.
                    W7.b(ownerText, null,
                        if (owner != null && owner.mine)
                            CertificationOutlines.accentInGroup(impl, 475166887, impl, false)
                        else
                            CertificationOutlines.secondaryInGroup(impl, 475167312, impl, false),
                        V6.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058)
                    impl.q(true)
                    val vm = `$vm` as FloorViewModel
                    val canAct = `$canAct`
                    // Only rows owned by the current user get the menu box; every other row goes
                    // to the else branch, which emits either nothing or the take action.
                    if (owner != null && owner.mine) {
                        impl.W(-1463352789)
                        impl.W(-324299101)
                        // expanded is created once with false through e_2.O and stored via
                        // impl.g0, so its value carries over to later invocations while this slot
                        // position stays the same.
                        var expandedSlot = impl.L()
                        if (expandedSlot === empty) {
                            expandedSlot = androidx.compose.runtime.e_2.O(false, androidx.compose.runtime.d0_2.R)
                            impl.g0(expandedSlot)
                        }
                        val expanded = expandedSlot as androidx.compose.runtime.m0_2
                        impl.q(false)
                        val boxPolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.c, false)
                        // Inlined layout node for the menu box
                        val boxKeyHash = impl.P
                        val boxLocals = impl.n()
                        val boxModifier = androidx.compose.ui.a_2.c(impl, base)
                        impl.a0()
                        if (impl.O) {
                            impl.m(nodeFactory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.X(impl, setMeasurePolicy, boxPolicy)
                        androidx.compose.runtime.e_2.X(impl, setLocals, boxLocals)
                        if (impl.O || impl.L() != boxKeyHash) {
                            Outlined.setKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.X(impl, setModifier, boxModifier)
                        impl.W(475176271)
                        // Both FloorStateLambda instances (9 and 10) are created only on the first
                        // pass; they capture only expanded, which is itself stored once, so no key
                        // check is needed for them.
                        var toggleSlot = impl.L()
                        if (toggleSlot === empty) {
                            toggleSlot = FloorStateLambda(9, expanded)
                            impl.g0(toggleSlot)
                        }
                        val onToggle = toggleSlot as () -> Unit
                        impl.q(false)
                        h4_2.i(onToggle, null, !canAct, null, null, FloorMenuSingletons.menuIcon, impl, 196614, 26)
                        val isExpanded = expanded.value as Boolean
                        impl.W(475181328)
                        var dismissSlot = impl.L()
                        if (dismissSlot === empty) {
                            dismissSlot = FloorStateLambda(10, expanded)
                            impl.g0(dismissSlot)
                        }
                        val onDismiss = dismissSlot as () -> Unit
                        impl.q(false)
                        // callback, role, vm, table and expanded are handed to a new
                        // CertificationMenuLambda on every invoke, wrapped by d_2.c under its
                        // fixed key.
                        val callback = `$tableId` as Function<Any?>
                        androidx.compose.material3.A_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f,
                            0.0f, null,
                            androidx.compose.runtime.internal.d_2.c(-653102021,
                                CertificationMenuLambda(callback, role, vm, table, expanded), impl), impl, 48,
                            48, 2044)
                        impl.q(true)
                        impl.q(false)
                    } else {
                        val roleId = role.id
                        // Nothing is emitted when the role id is in takenRoleIds and waiterRole is
                        // non-null; with waiterRole null, even a taken role falls through to the
                        // action. For example, with takenRoleIds {2} and a waiterRole present,
                        // role.id 2 gives an empty group and role.id 3 gives the action.
                        if ((`$orderNumbers` as Set<*>).contains(roleId) && (`$waiterRoleId` as FloorRole?) != null) {
                            impl.W(-1461992447)
                            impl.q(false)
                        } else {
                            impl.W(-1462550788)
                            val enabled = !canAct
                            val buttonModifier = androidx.compose.foundation.layout.R0_2.g(base, 36f)
                            val buttonColors = androidx.compose.material3.a0_2.b(
                                androidx.compose.ui.graphics.x_2.b(0.12f, ThemeColors.primary(impl)),
                                ThemeColors.primary(impl), impl
                            )
                            val contentPadding = androidx.compose.foundation.layout.c_2.b(horizontalPadding, 0.0f, 2)
                            impl.W(-324271608)
                            // `or` is used instead of `||`, so impl.i(vm), impl.i(table) and
                            // impl.g(role) all run on every pass; FloorRoleLambda is rebuilt when
                            // any of them reports a change, or when the slot is still empty.
                            val keysChanged = impl.i(vm) or impl.i(table) or impl.g(role)
                            var clickSlot = impl.L()
                            if (keysChanged || clickSlot === empty) {
                                clickSlot = FloorRoleLambda(vm, table, role, 1)
                                impl.g0(clickSlot)
                            }
                            val onClick = clickSlot as () -> Unit
                            impl.q(false)
                            // owner here is either null or an owner with mine false, and it is
                            // passed to ScreenContentLambda(7, owner) for the action's content.
                            h4_2.f(onClick, buttonModifier, enabled, null, buttonColors, null, null, contentPadding, null,
                                androidx.compose.runtime.internal.d_2.c(1011842443,
                                    ScreenContentLambda(7, owner), impl), impl, 817889328, 360)
                            impl.q(false)
                        }
                    }
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as androidx.compose.runtime.s_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // `$vm` holds uiState in this variant; while loading is true only the indicator
                // group is emitted, and the click lambda's slot is neither read nor written.
                if (((`$vm` as androidx.compose.runtime.m0_2).value as MessengerUiState).loading) {
                    val impl = composer as androidx.compose.runtime.s_2
                    impl.W(-531380630)
                    // Built from R0_2.o with 20f, then c_2.y with 16f.
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.y(
                        androidx.compose.foundation.layout.R0_2.o(modifier, 20f), 0.0f, 0.0f, 16f, 0.0f, 11
                    )
                    c6.a(2f, 0, 390, 24, ThemeColors.primary(impl), 0L, impl, indicatorModifier)
                    impl.q(false)
                } else {
                    val impl = composer as androidx.compose.runtime.s_2
                    impl.W(-531078783)
                    impl.W(-1402602932)
                    val controller = `$orderNumbers` as MessengerViewModel
                    // As in the role rows, `or` keeps both key calls running on every pass; the
                    // three state holders are not keys, so replacing them while controller and
                    // handler stay the same keeps the stored HookahActionLambda.
                    val keysChanged = impl.i(controller) or impl.g(`$waiterRoleId` as Function<Any?>)
                    var clickSlot = impl.L()
                    if (keysChanged || clickSlot === empty) {
                        val firstState = `$tableId` as androidx.compose.runtime.m0_2
                        val secondState = `$table` as androidx.compose.runtime.m0_2
                        val thirdState = `$marksNeeded` as androidx.compose.runtime.m0_2
                        val handler = `$waiterRoleId` as Function<Any?>
                        clickSlot = HookahActionLambda(controller, firstState, secondState, thirdState, handler, 4)
                        impl.g0(clickSlot)
                    }
                    val onClick = clickSlot as () -> Unit
                    impl.q(false)
                    // The same canAct flag goes both to h4_2.n and to HookahContentLambda(enabled,
                    // 1), so the action and its content always get the same value.
                    val enabled = `$canAct`
                    h4_2.n(onClick, null, enabled, null, null, null, null, null, null,
                        androidx.compose.runtime.internal.d_2.c(1806164029,
                            HookahContentLambda(enabled, 1), impl), impl, 805306368, 506)
                    impl.q(false)
                }
                return Unit
            }
        }
    }
}
