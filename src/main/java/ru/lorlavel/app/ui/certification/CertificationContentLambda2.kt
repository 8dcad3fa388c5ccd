/*
 * Renders one of five small Compose UI fragments, chosen by the integer kind stored at
 * construction: a certification question with its answer and comment, a row of icon-and-label
 * items, a two-way tab switch over a floor queue, a store item card with supplier and cart
 * details, or a task status line. The constructors fill the four fields, and invoke later reads
 * them back, casting data and extra to the types its branch expects. Every branch drives the
 * composer by hand, opening layout nodes and groups and closing them in matching order. invoke
 * returns Unit on every path.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.P0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.material3.y5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.a0_2
import app.theme.ThemeColors
import app.ui.screens.StateUpdateLambda
import com.google.android.gms.internal.mlkit_vision_barcode.B0_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import com.google.android.gms.internal.mlkit_vision_barcode.g5
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import composeutil.ComposeHelpers
import ru.lorlavel.app.data.model.CertificationAnswerDetail
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.ItemSupplier
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.checklists.IntegerCallbackAction
import ru.lorlavel.app.ui.dashboard.DashboardTextLambda
import ru.lorlavel.app.ui.floor.FloorIconRowContent
import ru.lorlavel.app.ui.floor.FloorQueueSnapshot
import ru.lorlavel.app.ui.tasks.TaskUiKt
import shape.ShapeFactory
import vectorpath.PathNodeBuilder

/**
 * Used as a three-argument composable lambda: invoke receives a scope, the Composer and the
 * changed-flags integer. The cached callbacks and the vector icons are its only state kept across
 * calls.
 */
class CertificationContentLambda2 : (Any?, Any?, Any?) -> Any {
    /**
     * Selects the branch in invoke. 0 is a certification question, 1 is an item row, 2 is the
     * queue tabs, 3 is a store item card, and any other value is the task status line.
     */
    @JvmField val kind: Int
    /**
     * Its meaning depends on kind: the question number (0), a value passed to FloorIconRowContent
     * (1), the count shown after the "For me" label (2), the quantity already in the cart (3), or
     * the overdue count (other).
     */
    @JvmField val number: Int
    /**
     * The per-kind payload: CertificationAnswerDetail or null, a List of label strings,
     * FloorQueueSnapshot, StoreBalanceItem, or TaskStatus. extra holds the second payload:
     * CertificationQuestion, a j0_2 selection state, MutableState<Boolean>, ItemSupplier, or an
     * ArrayList whose size is counted.
     */
    @JvmField val data: Any?
    @JvmField val extra: Any?

    constructor(number: Int, snapshot: FloorQueueSnapshot, showMine: androidx.compose.runtime.MutableState<Boolean>) {
        // Fixes kind at 2, so invoke renders the For me / All tab switch for this snapshot.
        kind = 2
        this.number = number
        data = snapshot
        extra = showMine
    }

    /**
     * General constructor for any kind. The caller must pair kind with data and extra of the types
     * that branch casts to, or invoke throws ClassCastException.
     */
    constructor(data: Any?, extra: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.data = data
        this.extra = extra
        this.number = number
    }

    /**
     * Fixes kind at 0. A null detail means no answer is known, which shows the number instead of
     * the correctness icon and omits the answer box.
     */
    constructor(detail: CertificationAnswerDetail?, number: Int, question: CertificationQuestion) {
        kind = 0
        data = detail
        this.number = number
        extra = question
    }

    /**
     * The changed argument carries bit flags that the branches test. Each branch may return early
     * after composerImpl.P() when the flags and composerImpl.C() both allow it; otherwise it emits
     * its content.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // These three values are read once and shared by the branches. emptyMarker is compared
        // with the remembered slot value to detect an unfilled slot, and modifier is the base that
        // every size and padding chain starts from.
        val emptyMarker = androidx.compose.runtime.n_2.a
        val rectangleShape = androidx.compose.ui.graphics.F_2.a
        val modifier = androidx.compose.ui.p_2.c
        when (this.kind) {
            0 -> {
                // The casts assume the caller passes a Composer and a Number. Any other type
                // throws here, before anything is emitted.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Masks bits 0 and 4: with changed = 16 the test holds and the skip check runs,
                // while 17 or 0 goes straight to emitting content.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Reused below as the inner padding of the answer box and the comment box, so all
                // three spacings change together if it is edited.
                val padding = 10f
                // Column layout with 10f vertical spacing and b_2.Y alignment; everything in this
                // branch, including the row and the boxes, sits inside it.
                val columnPolicy =
                    androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(padding),
                        androidx.compose.ui.b_2.Y,
                        composer,
                        6,
                    )
                // The columnHash and columnLocals reads must come before a0() so that they refer
                // to the parent position; the same ordering repeats for the row and for the
                // comment row.
                val composerImpl = composer as s_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.m_2.b
                // When O is true a new node is created through the constructor; otherwise j0() is
                // called. The X calls then set the measure policy, locals and modifier on that
                // node.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // Refreshes the stored key hash only for a new node, or when the remembered value
                // L() differs from the hash read above.
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)
                // Shared 8f value used for the row gap, the corner radius of both boxes, and the
                // comment row gap.
                val spacing = 8f
                val rowArrangement = androidx.compose.foundation.layout.o_2.g(spacing)
                val topAlignment = androidx.compose.ui.b_2.V
                // Row holding the leading marker and the question text side by side, top aligned.
                val rowPolicy = M0_2.b(rowArrangement, topAlignment, composer, 6)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, rowModifier)
                // A nullable cast, so a null data is allowed here. correct is null both when
                // detail is null and when isCorrect is null, and either case falls to the numbered
                // branch.
                val detail = this.data as CertificationAnswerDetail?
                val correct = detail?.isCorrect
                // Correctness icon when known, otherwise the question number
                if (correct != null) {
                    // Each branch opens a group with its own key and closes it with q(false), so
                    // that the two alternatives stay distinct in the composition.
                    composerImpl.W(-574252019)
                    // Picks the icon and tint: for true, the l5.d() icon with ThemeColors.darkBg;
                    // for false, the g5.b() icon with ThemeColors.warning.
                    val icon = if (correct) l5.d() else g5.b()
                    val tint = if (correct) ThemeColors.darkBg else ThemeColors.warning
                    O3_2.a(icon, null, R0_2.o(modifier, 18f), tint, composer, 432, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W(-295613475)
                    // Builds the marker text from this.number and "." through n_2.l. The marker is
                    // given a 22f size in the first dimension, presumably width, so that question
                    // texts line up whether an icon or a number leads.
                    W7.b(
                        androidx.room.n_2.l(StringBuilder(), this.number, "."),
                        R0_2.t(modifier, 22f, 0.0f, 2),
                        ThemeColors.getTextSecondary(composer),
                        V6.b(15),
                        null,
                        androidx.compose.ui.text.font.n_2.Q,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        131024,
                    )
                    composerImpl.q(false)
                }
                // The question text comes from extra, so extra must be a CertificationQuestion
                // even when detail is null.
                W7.b(
                    (this.extra as CertificationQuestion).question,
                    null,
                    ThemeColors.getTextPrimary(composer),
                    V6.b(15),
                    null,
                    androidx.compose.ui.text.font.n_2.P,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )
                // Closes the row opened above, so that the answer box and the comment are laid out
                // in the column below the question rather than inside the row.
                composerImpl.q(true)
                // This group is opened unconditionally and closed at the q(false) after the if, so
                // its start and end pair up whether or not detail is null.
                composerImpl.W(305088321)
                if (detail != null) {
                    // The answer box is full width with rounded 8f corners, a surfaceVariant
                    // background and 10f inner padding. Its text comes from
                    // detail.getDecodedAnswer().
                    W7.b(
                        detail.getDecodedAnswer(),
                        androidx.compose.foundation.layout.c_2.u(
                            androidx.compose.foundation.q_2.d(
                                androidx.compose.ui.draw.h_2.b(R0_2.e(modifier, 1.0f), ShapeFactory.rounded(spacing)),
                                ThemeColors.getSurfaceVariant(composer),
                                rectangleShape,
                            ),
                            padding,
                        ),
                        ThemeColors.getTextPrimary(composer),
                        V6.b(15),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131056,
                    )
                    // takeIf maps both a null comment and a whitespace-only comment to null, so
                    // neither case draws the comment row. For example, "  " is skipped while "ok"
                    // is shown.
                    val comment = detail.comment?.takeIf { it.isNotBlank() }
                    composerImpl.W(305096181)
                    if (comment != null) {
                        val accent = ThemeColors.accent
                        // Same shape as the answer box, but its background is the accent colour
                        // passed through x_2.b with 0.08f.
                        val commentModifier =
                            androidx.compose.foundation.layout.c_2.u(
                                androidx.compose.foundation.q_2.d(
                                    androidx.compose.ui.draw.h_2.b(R0_2.e(modifier, 1.0f), ShapeFactory.rounded(spacing)),
                                    androidx.compose.ui.graphics.x_2.b(0.08f, accent),
                                    rectangleShape,
                                ),
                                padding,
                            )
                        // An inner row is opened here and closed at the q(true) inside the if.
                        // Across this branch, each a0() opening has one q(true) and each W group
                        // has one q(false) on every path; keep those counts matched when editing.
                        val commentPolicy =
                            M0_2.b(androidx.compose.foundation.layout.o_2.g(spacing), topAlignment, composer, 6)
                        val commentHash = composerImpl.P
                        val commentLocals = composerImpl.n()
                        val materializedCommentModifier = androidx.compose.ui.a_2.c(composer, commentModifier)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, commentPolicy)
                        androidx.compose.runtime.e_2.X(composer, setLocals, commentLocals)
                        if (composerImpl.O || composerImpl.L() != commentHash) {
                            ComposeHelpers.updateCompositeKeyHash(commentHash, composerImpl, commentHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, setModifier, materializedCommentModifier)
                        // Vector icon is built once and cached
                        var commentIcon = B0_2.a
                        // The path is built only while B0_2.a is null, and the result is stored
                        // back into it, so later calls reuse the same object.
                        if (commentIcon == null) {
                            val builder =
                                androidx.compose.ui.graphics.vector.e_2("AutoMirrored.Filled.Comment", true)
                            val fillType = androidx.compose.ui.graphics.vector.C_2.a
                            val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                            // Path coordinates are on a 24-unit viewport. closeBar completes each
                            // of the two lower bars from a start point, width and height,
                            // mirroring the explicit bar at 272-277.
                            val path = ComposeHelpers.startPath(21.99f, 4.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f)
                            path.lineTo(4.0f, 2.0f)
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.verticalLineToRelative(12.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.lineToRelative(4.0f, 4.0f)
                            path.lineToRelative(-0.01f, -18.0f)
                            path.close()
                            path.moveTo(18.0f, 14.0f)
                            path.lineTo(6.0f, 14.0f)
                            path.verticalLineToRelative(-2.0f)
                            path.horizontalLineToRelative(12.0f)
                            path.verticalLineToRelative(2.0f)
                            path.close()
                            path.moveTo(18.0f, 11.0f)
                            path.lineTo(6.0f, 11.0f)
                            ComposeHelpers.closeBar(path, 6.0f, 9.0f, 12.0f, 2.0f)
                            path.moveTo(18.0f, 8.0f)
                            path.lineTo(6.0f, 8.0f)
                            ComposeHelpers.closeBar(path, 6.0f, 6.0f, 12.0f, 2.0f)
                            // fillType is never passed along. The path nodes are added with the
                            // fill colour built from x_2.b, and builder.b() then produces the
                            // finished vector.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                            commentIcon = builder.b()
                            B0_2.a = commentIcon
                        }
                        // The 14f comment icon is tinted with the same accent colour used for the
                        // background tint of the comment box.
                        O3_2.a(commentIcon, null, R0_2.o(modifier, 14f), accent, composer, 3504, 0)
                        W7.b(
                            comment,
                            null,
                            ThemeColors.getTextPrimary(composer),
                            V6.b(15),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131058,
                        )
                        composerImpl.q(true)
                    }
                    composerImpl.q(false)
                }
                // Closes the group opened at 193 and then the outer column; the order must stay
                // innermost first.
                composerImpl.q(false)
                composerImpl.q(true)
            }
            1 -> {
                // Only this branch uses scope; it must be the row scope y5.b expects.
                val rowScope = scope as P0_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When bits 1-2 are still unset, they are derived from whether g reports rowScope
                // as changed: 4 if it does, 2 if not. With changed = 0 and g false, changed
                // becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as s_2).g(rowScope)) 4 else 2
                }
                // Masks bits 0, 1 and 4 and skips only when the result is 18. For example, 16 or 2
                // gives 18 with scope unchanged, while a scope change setting 4 gives 20 and
                // content is emitted.
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The three icons are matched to items by position in the list handed to
                // FloorIconRowContent; more labels than icons would rely on how that class handles
                // the index.
                val firstIcon = z6.h()
                val secondIcon = f6.e()
                // Vector icon is built once and cached
                var menuIcon = V6.a
                if (menuIcon == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.RestaurantMenu", false)
                    val fillType = androidx.compose.ui.graphics.vector.C_2.a
                    val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                    val path = PathNodeBuilder(1)
                    path.moveTo(8.1f, 13.34f)
                    path.lineToRelative(2.83f, -2.83f)
                    path.lineTo(3.91f, 3.5f)
                    path.curveToRelative(-1.56f, 1.56f, -1.56f, 4.09f, 0.0f, 5.66f)
                    path.lineToRelative(4.19f, 4.18f)
                    path.close()
                    path.moveTo(14.88f, 11.53f)
                    path.curveToRelative(1.53f, 0.71f, 3.68f, 0.21f, 5.27f, -1.38f)
                    path.curveToRelative(1.91f, -1.91f, 2.28f, -4.65f, 0.81f, -6.12f)
                    path.curveToRelative(-1.46f, -1.46f, -4.2f, -1.1f, -6.12f, 0.81f)
                    path.curveToRelative(-1.59f, 1.59f, -2.09f, 3.74f, -1.38f, 5.27f)
                    path.lineTo(3.7f, 19.87f)
                    path.lineToRelative(1.41f, 1.41f)
                    path.lineTo(12.0f, 14.41f)
                    path.lineToRelative(6.88f, 6.88f)
                    path.lineToRelative(1.41f, -1.41f)
                    path.lineTo(13.41f, 13.0f)
                    path.lineToRelative(1.47f, -1.47f)
                    path.close()
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                    menuIcon = builder.b()
                    V6.a = menuIcon
                }
                // Built on every call. Only the third icon is cached, in V6.a, following the same
                // null check as the comment icon.
                val icons = listOf(firstIcon, secondIcon, menuIcon)
                (this.data as List<String>).forEachIndexed { index, label ->
                    val selectedState = this.extra as j0_2
                    val selected = (selectedState as q0_2).d() == index
                    val composerImpl = composer as s_2
                    composerImpl.W(-480469279)
                    // The click callback is rebuilt when the state object or the index changes, or
                    // when the slot still holds emptyMarker. Otherwise the remembered
                    // IntegerCallbackAction from L() is reused.
                    val invalid = composerImpl.g(selectedState) or composerImpl.e(index)
                    var onClick = composerImpl.L()
                    if (invalid || onClick == emptyMarker) {
                        onClick = IntegerCallbackAction(index, selectedState)
                        composerImpl.g0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.q(false)
                    // Wraps the icon and label contents with fixed keys; FloorIconRowContent
                    // receives the index, this.number and the icon list.
                    val iconContent =
                        androidx.compose.runtime.internal.d_2.c(
                            1253987487,
                            FloorIconRowContent(index, this.number, icons),
                            composerImpl,
                        )
                    val labelContent =
                        androidx.compose.runtime.internal.d_2.c(90384098, DashboardTextLambda(label, 2), composerImpl)
                    val accent = ThemeColors.accent
                    val inactive = ThemeColors.inactive
                    // Passes the unchanged-scope bits from changed (mask 0xe) combined with fixed
                    // flags. Accent is used for both selected colours and inactive for both
                    // unselected ones.
                    y5.b(
                        rowScope,
                        selected,
                        onClickAction,
                        iconContent,
                        null,
                        false,
                        labelContent,
                        false,
                        h4_2.u(accent, accent, ThemeColors.indicator, inactive, inactive, composerImpl),
                        null,
                        composerImpl,
                        (changed and 0xe) or 0x180c00,
                        344,
                    )
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // r5.b takes a Russian and an English variant. The count from this.number is
                // appended after " · ", for example the For me label followed by " · 3".
                val forMe = r5.b("Мне", "For me") + " · " + this.number
                val all = r5.b("Все", "All")
                // The second label combines the size of the snapshot's waiting list, the All label
                // and " · " through n_2.i. Order matters because index 0 means For me.
                val labels =
                    listOf(
                        forMe,
                        androidx.room.n_2.i((this.data as FloorQueueSnapshot).waiting.size, all, " · "),
                    )
                val state = this.extra as androidx.compose.runtime.MutableState<Boolean>
                // Maps the boolean state onto the tab index: true is index 0 (For me) and false is
                // index 1 (All).
                val selectedIndex = if (state.value) 0 else 1
                val composerImpl = composer as s_2
                composerImpl.W(2101774538)
                // The StateUpdateLambda is rebuilt only when the state object changes or the slot
                // is still empty; otherwise the remembered one is reused.
                val invalid = composerImpl.g(state)
                var onSelect = composerImpl.L()
                if (invalid || onSelect == emptyMarker) {
                    onSelect = StateUpdateLambda(5, state)
                    composerImpl.g0(onSelect)
                }
                val onSelectAction = onSelect as (Int) -> Unit
                composerImpl.q(false)
                // Tabs fill the full width; SegmentedTabs gets the index computed above and the
                // callback, and it decides what a tap does.
                TaskUiKt.SegmentedTabs(labels, selectedIndex, onSelectAction, R0_2.e(modifier, 1.0f), composerImpl, 3072)
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Column with 6f gap; the item name and supplier lines are stacked inside it and
                // closed by the final q(true).
                val columnPolicy =
                    androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(6f),
                        androidx.compose.ui.b_2.Y,
                        composer,
                        6,
                    )
                val composerImpl = composer as s_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, columnLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, columnModifier)
                // The name is shown at size 17, and the supplier lines after it at size 12.
                val item = this.data as StoreBalanceItem
                W7.b(
                    item.name,
                    null,
                    ThemeColors.getTextPrimary(composer),
                    V6.b(17),
                    null,
                    androidx.compose.ui.text.font.n_2.Q,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )
                val supplierLabel = r5.b("Поставщик", "Supplier")
                val supplier = this.extra as ItemSupplier
                W7.b(
                    androidx.room.n_2.k(supplierLabel, ": ", supplier.supplier.name),
                    null,
                    ThemeColors.getTextSecondary(composer),
                    V6.b(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058,
                )
                // Yields a suffix only when both containerVolume and containerUnit are non-null;
                // otherwise it yields "". With a volume of 0.5 and a unit of "L", the suffix is "
                // × " followed by x6.h(0.5) and " L".
                val supplierUnit =
                    supplier.containerVolume?.let { v ->
                        supplier.containerUnit?.let { u -> " × ${x6.h(v.toDouble())} $u" }
                    } ?: ""
                // The order-unit line always shows unitType and then appends the container suffix,
                // which may be empty.
                W7.b(
                    "${r5.b("Единица заказа", "Order unit")}: ${supplier.unitType}$supplierUnit",
                    null,
                    ThemeColors.getTextSecondary(composer),
                    V6.b(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058,
                )
                // This group and the next one wrap optional lines. W and q(false) run whether the
                // condition is true or false, so the group structure stays the same on every call.
                composerImpl.W(908739464)
                // The POS price is shown only when unitPrice is positive and mainUnitName is
                // non-blank. A zero price or a missing unit hides the whole line.
                if (item.unitPrice > 0 && !item.mainUnitName.isNullOrBlank()) {
                    W7.b(
                        "${r5.b("Цена в кассе", "POS price")}: ${q5.a(item.unitPrice)}/${item.mainUnitName}",
                        null,
                        ThemeColors.getTextSecondary(composer),
                        V6.b(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131058,
                    )
                }
                composerImpl.q(false)
                composerImpl.W(908748916)
                // The in-cart line uses this.number as a quantity in the supplier's unitType; zero
                // or negative values hide it.
                if (this.number > 0) {
                    W7.b(
                        "${r5.b("Уже в корзине", "Already in cart")}: ${this.number} ${supplier.unitType}",
                        null,
                        ThemeColors.accent,
                        V6.b(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058,
                    )
                }
                // Closes the conditional group and then the column, in that order.
                composerImpl.q(false)
                composerImpl.q(true)
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The row centres its children on b_2.W. The 8f value is both the dot diameter and
                // the gap between the dot and the label.
                val centerAlignment = androidx.compose.ui.b_2.W
                val dotSize = 8f
                val rowArrangement = androidx.compose.foundation.layout.o_2.g(dotSize)
                // Adds 2f padding in one direction only through c_2.w, with the other value 0.
                val rowModifier = androidx.compose.foundation.layout.c_2.w(modifier, 2f, 0.0f, 2)
                val rowPolicy = M0_2.b(rowArrangement, centerAlignment, composer, 54)
                val composerImpl = composer as s_2
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val materializedRowModifier = androidx.compose.ui.a_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                // A row is opened here and closed by the final q(true) after the label.
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materializedRowModifier)
                // Round status dot
                androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.q_2.d(
                        androidx.compose.ui.draw.h_2.b(R0_2.o(modifier, dotSize), ShapeFactory.circle),
                        C6.p(this.data as TaskStatus),
                        rectangleShape,
                    ),
                    composer,
                    0,
                )
                // Only the list size is used; the list's elements are not read. An empty list
                // shows a count of 0.
                val count = (this.extra as ArrayList<*>).size
                // r5.c takes %d format strings. With 3 tasks and 2 overdue, the label joins the
                // task-count text and the overdue text with " · "; when number is 0, only the task
                // count appears.
                val label =
                    r5.c("Задач: %d", "Tasks: %d", count) +
                        if (this.number > 0) " · " + r5.c("просрочено: %d", "overdue: %d", this.number) else ""
                composerImpl.W(-1662469373)
                // The colour follows the same condition as the overdue suffix: warning when any
                // task is overdue, secondary text otherwise. The W/q group encloses only this
                // choice.
                val labelColor = if (this.number > 0) ThemeColors.warning else ThemeColors.getTextSecondary(composer)
                composerImpl.q(false)
                W7.b(
                    label,
                    null,
                    labelColor,
                    V6.b(12),
                    null,
                    androidx.compose.ui.text.font.n_2.Q,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )
                composerImpl.q(true)
            }
        }
        // Reached by every branch that was not skipped, so invoke returns Unit in all cases.
        return Unit
    }
}
