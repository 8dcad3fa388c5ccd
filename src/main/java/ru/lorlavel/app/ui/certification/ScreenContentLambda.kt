/*
 * Renders one of thirty small Compose bodies from a single Function3 object. invoke casts its
 * second argument to a Composer and its third to an Int mask, then switches on kind: 0 through 28
 * each pick a body, and every other value reaches the final branch, which expects a
 * ScheduleViewModel. Each body casts data to the one model type it needs, so a kind paired with
 * the wrong data throws at that cast. Several bodies build layout nodes by hand in a fixed order.
 * Four vector icons are built on first use and kept in the static fields O5.a, L7.a, M7.a and
 * H7.a, so later calls reuse them.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.Q0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9
import androidx.compose.material3.c6
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k0
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.a0_2
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.F5
import com.google.android.gms.internal.mlkit_vision_barcode.G5
import com.google.android.gms.internal.mlkit_vision_barcode.H5
import com.google.android.gms.internal.mlkit_vision_barcode.H7
import com.google.android.gms.internal.mlkit_vision_barcode.K0_2
import com.google.android.gms.internal.mlkit_vision_barcode.L7
import com.google.android.gms.internal.mlkit_vision_barcode.M7
import com.google.android.gms.internal.mlkit_vision_barcode.O5
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import paths.PathCommands
import ru.lorlavel.app.data.model.CertificationResult
import ru.lorlavel.app.data.model.FloorMenuSection
import ru.lorlavel.app.data.model.FloorOwner
import ru.lorlavel.app.data.model.FloorStaffMember
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorZone
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.GoListCurrent
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.data.model.HookahShelfLogEntry
import ru.lorlavel.app.data.model.MessengerUser
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.data.model.StaffSection
import ru.lorlavel.app.ui.auth.AuthStateSetter
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.dashboard.QuickAction
import ru.lorlavel.app.ui.dashboard.DashboardWidgets
import ru.lorlavel.app.ui.floor.FloorComposableCache
import ru.lorlavel.app.ui.floor.FloorState
import ru.lorlavel.app.ui.guests.GuestComposableSingletons
import ru.lorlavel.app.ui.guests.GuestHeaderContent
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.messenger.ScheduleTimeUtils
import ru.lorlavel.app.ui.plan.PlanUi
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.salary.SalaryUi
import ru.lorlavel.app.ui.schedule.ScheduleComposables
import ru.lorlavel.app.ui.schedule.ScheduleViewModel
import shape.Shapes
import app.theme.SpacingTokens
import app.theme.ThemeColors
import util.UrlUtils

// Composable content lambdas shared by several screens; `kind` selects the body, `data` is the captured value.
class ScreenContentLambda(val kind: Int, val data: Any?) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The casts to List<QuickAction>, List<Pair<String, String>> and to function types cannot be
     * checked at run time because of erasure, so the warning is suppressed for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any other object in p2 throws here before any branch runs. Each branch also casts this
        // same object to s_2 before calling C(), P() and the node calls on it.
        val composer = p2 as Composer
        // The mask is read only in the guard at the top of each branch. The guard looks at bits
        // 0x01 and 0x10.
        val mask = (p3 as Number).toInt()
        // Kind 6 and the final branch compare the value from impl.L() with this object by identity
        // (===). When the two are the same, a new lambda is built and stored.
        val empty = androidx.compose.runtime.n_2.a
        // Every modifier chain below starts from this base value, for example R0_2.e(modifier,
        // 1.0f) or R0_2.o(modifier, 16f).
        val modifier = androidx.compose.ui.p_2.c
        // Each branch, including else, repeats the same guard: the body runs unless mask and 0x11
        // equals 16 and C() also returns true, and in that one case only P() is called. For
        // example, mask 0x10 gives 16, so C() decides. Mask 0x11 gives 17, and mask 0x00 gives 0,
        // so the body runs in both cases without asking C().
        when (kind) {
            0 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // The form title comes from the CertificationResult. It is passed to W7.b with
                    // ThemeColors.textPrimary, V6.b(20) and font weight n_2.R. The remaining
                    // arguments are fixed placeholders plus the three trailing ints 199680, 0 and
                    // 131026.
                    val persisted = data as CertificationResult
                    W7.b(
                        persisted.form.title,
                        null,
                        ThemeColors.textPrimary(composer),
                        V6.b(20),
                        null,
                        androidx.compose.ui.text.font.n_2.R,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        199680, 0, 131026
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Lays QuickAction items out in rows of four. For example, 10 actions give rows of 4,
            // 4 and 2, and the row of 2 gets 2 filler cells. An empty list emits no rows at all.
            1 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // chunked(4) returns a list for each row. Every chunk except possibly the last
                    // one has exactly four items.
                    for (wrapped in (data as List<QuickAction>).chunked(4)) {
                        // Each row's modifier fills the full width (R0_2.e with 1.0f). The row
                        // policy is built from M0_2.b with a spacing of o_2.g(8f) and alignment
                        // b_2.V.
                        val fillWidth = R0_2.e(modifier, 1.0f)
                        val rowPolicy = M0_2.b(
                            androidx.compose.foundation.layout.o_2.g(8f),
                            androidx.compose.ui.b_2.V,
                            composer,
                            6
                        )
                        val impl = composer as s_2
                        // The three values are read before impl.a0(): hash from impl.P, locals
                        // from impl.n(), and the materialized modifier from a_2.c. They are
                        // written onto the new node afterwards, so changing this order would
                        // attach values read after the node is opened.
                        val hash = impl.P
                        val locals = impl.n()
                        val materialized = androidx.compose.ui.a_2.c(composer, fillWidth)
                        val factory = androidx.compose.ui.node.m_2.b
                        // Emit the row's layout node, then set its measure policy, locals and modifier.
                        impl.a0()
                        // When impl.O is true, the node factory m_2.b is handed to impl.m;
                        // otherwise impl.j0() is called instead. The same two-way step appears in
                        // every hand-built node in this file.
                        if (impl.O) {
                            impl.m(factory)
                        } else {
                            impl.j0()
                        }
                        // The values are attached through e_2.X in a fixed sequence: the measure
                        // policy under m_2.f, the locals under m_2.e, then the hash step, and
                        // finally the materialized modifier under m_2.d.
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
                        val hashSetter = androidx.compose.ui.node.m_2.g
                        // UrlUtils.updateCompoundKeyHash runs only when impl.O is true or when
                        // impl.L() differs from the captured hash. When the hash is unchanged on
                        // an existing node, the call is left out.
                        if (impl.O || impl.L() != hash) {
                            UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                        // Q0_2.a supplies the a(modifier, weight, fill) call used for both the
                        // tiles and the fillers. Because of it, every cell in a row carries a
                        // weight of 1.
                        val rowScope = Q0_2.a
                        // This W(1787219703) is paired with q(false) after the tile loop. The
                        // filler loop has its own pair, W(1787234585) and q(false), and q(true)
                        // then closes the node opened by a0().
                        impl.W(1787219703)
                        for (entry in wrapped) {
                            val spec = entry
                            val title = spec.title
                            // With equal weights of 1 and the fillers added below, each tile gets
                            // one quarter of the row. This holds even in a short last row.
                            val weighted = rowScope.a(modifier, 1.0f, true)
                            // Each tile receives the QuickAction's title, icon, color and onClick
                            // along with the weighted modifier. The last argument, 0, is passed
                            // unchanged.
                            DashboardWidgets.DashboardTile(
                                title,
                                spec.icon,
                                spec.color,
                                spec.onClick,
                                weighted,
                                composer,
                                0
                            )
                        }
                        impl.q(false)
                        impl.W(1787234585)
                        // Pad the last row with empty weighted cells so every row has four columns.
                        val fillers = 4 - wrapped.size
                        // A full row gives 4 - 4 = 0, so the loop body never runs. A last row of 1
                        // item gets 3 empty weighted cells.
                        for (idx in 0 until fillers) {
                            // Each filler is passed to c_2.e with the same weighted modifier as a
                            // tile, so it takes up the space of one tile.
                            androidx.compose.foundation.layout.c_2.e(composer, rowScope.a(modifier, 1.0f, true))
                        }
                        impl.q(false)
                        // This q(true) is the close that pairs with the impl.a0() at the start of
                        // this row. It runs once per chunk.
                        impl.q(true)
                    }
                } else {
                    (composer as s_2).P()
                }
            }
            // Only the title of the FloorMenuSection is used, and it is passed to x5.h.
            2 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val name = (data as FloorMenuSection).title
                    x5.h(name, composer, 0)
                } else {
                    (composer as s_2).P()
                }
            }
            // Matches kind 2 but takes the name of a FloorZone instead of a section title.
            3 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val name = (data as FloorZone).name
                    x5.h(name, composer, 0)
                } else {
                    (composer as s_2).P()
                }
            }
            // data must be an AuthStateSetter, which is passed as the first argument to h4_2.k. It
            // is joined by a full-width modifier, Shapes.rounded(12f) and
            // FloorComposableCache.cardContent. The five nulls and the false are fixed.
            4 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    h4_2.k(
                        data as AuthStateSetter,
                        R0_2.e(modifier, 1.0f),
                        false,
                        Shapes.rounded(12f),
                        null, null, null, null, null,
                        FloorComposableCache.cardContent,
                        composer,
                        805306416, 500
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // The subtitle exists only when sec.extra is true. It is the Russian/English pair for
            // "from the POS — hidden from guests", passed through r5.b. When extra is false, null
            // goes to C5.g as the subtitle.
            5 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val sec = data as StaffSection
                    val label = sec.title
                    val subtitle = if (sec.extra) r5.b(
                        "с кассы — гостю не показывается",
                        "from the POS — hidden from guests"
                    ) else null
                    C5.g(label, subtitle, composer, 0)
                } else {
                    (composer as s_2).P()
                }
            }
            // The padding values 16, 0, 16 and 32 go to c_2.d together with 2. The vertical
            // arrangement spacing is 12.
            6 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val horizontal = 16f
                    val padding = androidx.compose.foundation.layout.c_2.d(horizontal, 0.0f, horizontal, 32f, 2)
                    val arrangement = androidx.compose.foundation.layout.o_2.g(12f)
                    val impl = composer as s_2
                    // W(640229084) and the q(false) after the cast open and close a group around
                    // reading and storing the content lambda. Only the later call to T2_2.a falls
                    // outside that group.
                    impl.W(640229084)
                    val floorState = data as FloorState
                    // A new lambda is built when impl.i(floorState) returns true or when impl.L()
                    // returns the same object as empty. Otherwise the value read from impl.L() is
                    // used as it is.
                    val contentWritable = impl.i(floorState)
                    var tmp = impl.L()
                    if (contentWritable || tmp === empty) {
                        // The new value comes from coil.disk.b_2(8, floorState). impl.g0 then
                        // stores it in place of what impl.L() returned.
                        tmp = coil.disk.b_2(8, floorState)
                        impl.g0(tmp)
                    }
                    // This is an unchecked cast. If the stored value were some other kind of
                    // object, the error would only appear when T2_2.a calls it.
                    val content = tmp as (Any?) -> Unit
                    impl.q(false)
                    // The content lambda goes in together with the padding and arrangement built
                    // above. The trailing ints 24960 and 235 are passed unchanged.
                    T2_2.a(
                        null, null,
                        padding,
                        false,
                        arrangement,
                        null, null, false,
                        content,
                        impl,
                        24960, 235
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // data may be null here. No FloorOwner gives the Russian/English pair "Взять"/"Take",
            // and any owner gives "Забрать"/"Take over". The pair goes through r5.b, and V6.b(14)
            // and weight n_2.Q are passed along with it.
            7 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    W7.b(
                        if ((data as FloorOwner?) == null) r5.b("Взять", "Take") else r5.b("Забрать", "Take over"),
                        null,
                        0L,
                        V6.b(14),
                        null,
                        androidx.compose.ui.text.font.n_2.Q,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        199680, 0, 131030
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Shows the edit-note icon, a 20-unit spacer call and a label.
            8 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // Build the edit-note icon once and cache it.
                    var editIcon = O5.a
                    // The vector is built only while O5.a is null. After the first build, every
                    // later call reuses the stored value, so changes to the path below show up
                    // only on a fresh process.
                    if (editIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.EditNote", false)
                        val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                        val path = PathCommands(1)
                        // First bar: from (3,10), go right 11 to x=14, down 2 to y=12, then back
                        // to x=3 and y=10. This gives an 11 by 2 rectangle.
                        path.moveTo(3.0f, 10.0f)
                        path.horizontalLineToRelative(11.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(10.0f)
                        path.close()
                        // Second bar: the same 11-unit width, covering y from 6 to 8. It starts at
                        // (3,8), goes to x=14, up to y=6, and back to x=3.
                        path.moveTo(3.0f, 8.0f)
                        path.horizontalLineToRelative(11.0f)
                        path.verticalLineTo(6.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(8.0f)
                        path.close()
                        // The third bar starts through UrlUtils.pathMoveAndLine with the values 3,
                        // 16, 7 and -2. The path then returns to x=3 and y=16 and closes.
                        UrlUtils.pathMoveAndLine(path, 3.0f, 16.0f, 7.0f, -2.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(16.0f)
                        path.close()
                        // A small rounded cap starts at (18.01,12.87). It is made of diagonal
                        // steps of 0.71 joined by two curves over a span of 1.41, and it closes
                        // back at its starting point.
                        path.moveTo(18.01f, 12.87f)
                        path.lineToRelative(0.71f, -0.71f)
                        path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        path.lineToRelative(0.71f, 0.71f)
                        path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        path.lineToRelative(-0.71f, 0.71f)
                        path.lineTo(18.01f, 12.87f)
                        path.close()
                        // A diagonal strip runs from (17.3,13.58) down-left by 5.3 in each
                        // direction to (12,18.88). It then goes down to y=21, right 2.12, and back
                        // up-right by 5.3 before closing.
                        path.moveTo(17.3f, 13.58f)
                        path.lineToRelative(-5.3f, 5.3f)
                        path.verticalLineTo(21.0f)
                        path.horizontalLineToRelative(2.12f)
                        path.lineToRelative(5.3f, -5.3f)
                        path.lineTo(17.3f, 13.58f)
                        path.close()
                        // The collected path.nodes are added to the builder with the fill made
                        // from x_2.b. builder.b() produces the value that is cached in O5.a.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                        editIcon = builder.b()
                        O5.a = editIcon
                    }
                    // The cached icon is passed to O3_2.a with a 20-unit size from R0_2.o. The
                    // call after it hands an 8-unit R0_2.s modifier to c_2.e.
                    O3_2.a(
                        editIcon,
                        null,
                        R0_2.o(modifier, 20f),
                        0L,
                        composer,
                        432, 8
                    )
                    androidx.compose.foundation.layout.c_2.e(composer, R0_2.s(modifier, 8f))
                    // data is cast to FloorTable here. A null order gives the "Собрать
                    // заказ"/"Take an order" pair, and any existing order gives "Дозаказать"/"Add
                    // to order". The text is passed with V6.b(16).
                    W7.b(
                        if ((data as FloorTable).order == null) r5.b(
                            "Собрать заказ",
                            "Take an order"
                        ) else r5.b(
                            "Дозаказать",
                            "Add to order"
                        ),
                        null,
                        0L,
                        V6.b(16),
                        null,
                        androidx.compose.ui.text.font.n_2.R,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        199680, 0, 131030
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // A position made of only whitespace counts as blank and adds no suffix, so just the
            // name is shown. Otherwise the text is the name, then " · ", then the position.
            9 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val staffMember = data as FloorStaffMember
                    val roleSuffix =
                        if (!staffMember.position.isBlank()) " · " + staffMember.position else ""
                    // The text is built with UrlUtils.concat and takes the full width. It uses the
                    // primary text color and V6.b(14).
                    W7.b(
                        UrlUtils.concat(staffMember.name, roleSuffix),
                        R0_2.e(modifier, 1.0f),
                        ThemeColors.textPrimary(composer),
                        V6.b(14),
                        null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        3120, 0, 131056
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Builds a padded column with SpacingTokens.itemSpacing between children. The children
            // come in this order: F5.b for the whole snapshot, then the list preview rows, then
            // the active periods, then F5.c for the total.
            10 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val padded = androidx.compose.foundation.layout.c_2.u(modifier, SpacingTokens.cardPadding)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(SpacingTokens.itemSpacing),
                        androidx.compose.ui.b_2.Y,
                        composer,
                        6
                    )
                    val impl = composer as s_2
                    val hash = impl.P
                    val locals = impl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
                    val hashSetter = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != hash) {
                        UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    val snapshot = data as GoListCurrent
                    F5.b(snapshot, composer, 0)
                    // The list block sits in its own W(-1123852332) group, which is closed by the
                    // q(false) after it. Its content is emitted only when snapshot.hasList is
                    // true.
                    impl.W(-1123852332)
                    if (snapshot.hasList) {
                        // H5.f receives the snapshot with false, 0 and 2. Each entry from
                        // snapshot.preview(3) then goes to H5.c with true.
                        H5.f(snapshot, false, composer, 0, 2)
                        for (rowEntry in snapshot.preview(3)) {
                            H5.c(
                                rowEntry,
                                true,
                                composer,
                                48, 0
                            )
                        }
                    }
                    impl.q(false)
                    // The active periods get a separate group, W(-1123840290). Each entry goes to
                    // G5.b. An empty activePeriods emits nothing between the open and the close.
                    impl.W(-1123840290)
                    for (periodEntry in snapshot.activePeriods) {
                        G5.b(
                            periodEntry,
                            true,
                            composer,
                            48, 0
                        )
                    }
                    impl.q(false)
                    // F5.c is called whether hasList is true or false. It receives the total and
                    // takes hasList as its last argument.
                    F5.c(
                        snapshot.total,
                        0,
                        composer,
                        snapshot.hasList
                    )
                    // This closes the column node opened by impl.a0() for this kind.
                    impl.q(true)
                } else {
                    (composer as s_2).P()
                }
            }
            // data is cast to androidx.activity.F_2 and passed first to h4_2.n. It is joined by
            // the padding from c_2.b(4f, 0f, 2) and by GuestComposableSingletons.contentH.
            11 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val padding = androidx.compose.foundation.layout.c_2.b(4f, 0.0f, 2)
                    h4_2.n(
                        data as androidx.activity.F_2,
                        null,
                        false, null, null, null, null,
                        padding,
                        null,
                        GuestComposableSingletons.contentH,
                        composer,
                        817889280, 382
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Lays out label/value pairs in a column of rows, with a spacing of 12 both between
            // rows and between cells. For example, 5 pairs give rows of 2, 2 and 1, so an
            // odd-length list ends with a single cell. An empty list gives an empty column.
            12 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val spacing = 12f
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(spacing),
                        androidx.compose.ui.b_2.Y,
                        composer,
                        6
                    )
                    val impl = composer as s_2
                    val hash = impl.P
                    val locals = impl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
                    val hashSetter = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != hash) {
                        UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    // W(1290014320) wraps the whole row loop and is closed by the q(false) before
                    // the column's q(true).
                    impl.W(1290014320)
                    // Two label/value cells per row.
                    for (row in (data as List<Pair<String, String>>).chunked(2)) {
                        // Each row gets its own node. It goes through the same sequence as the
                        // outer column, using its own hash, locals and modifier read from the same
                        // impl.
                        val rowModifier = androidx.compose.foundation.layout.c_2.n(modifier)
                        val rowPolicy = M0_2.b(
                            androidx.compose.foundation.layout.o_2.g(spacing),
                            androidx.compose.ui.b_2.V,
                            composer,
                            6
                        )
                        val rowHash = impl.P
                        val rowLocals = impl.n()
                        val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                        val rowFactory = androidx.compose.ui.node.m_2.b
                        impl.a0()
                        if (impl.O) {
                            impl.m(rowFactory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, rowLocals)
                        val rowHashSetter = androidx.compose.ui.node.m_2.g
                        if (impl.O || impl.L() != rowHash) {
                            UrlUtils.updateCompoundKeyHash(rowHash, impl, rowHash, rowHashSetter)
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, rowMaterialized)
                        // Each row's cells sit inside W(1875296822). The cells are closed by
                        // q(false), and the row node by q(true), before the next chunk starts.
                        impl.W(1875296822)
                        for (entry in row) {
                            val label = entry.first
                            val value = entry.second
                            if (!(1.0f > 0.0)) {
                                val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                                throw IllegalArgumentException(message.toString())
                            }
                            // Each cell's modifier comes from LayoutWeightElement with weight 1
                            // and fill true, passed through R0_2.c. The value 12f goes in as the
                            // second argument. The content is a d_2.c wrapper with key -1798408121
                            // around GuestHeaderContent for this label and value.
                            s5.b(
                                R0_2.c(
                                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                                    1.0f
                                ),
                                12f,
                                androidx.compose.runtime.internal.d_2.c(
                                    -1798408121,
                                    GuestHeaderContent(label, value, 0),
                                    composer
                                ),
                                composer,
                                432, 0
                            )
                        }
                        impl.q(false)
                        impl.q(true)
                    }
                    impl.q(false)
                    impl.q(true)
                } else {
                    (composer as s_2).P()
                }
            }
            // While it.sending is true, c6.a is called with a 16-unit size. Otherwise the icon
            // from K0_2.a() is passed to O3_2.a with the same size. Each path opens its own W
            // group with a different key and closes it with q(false).
            13 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val it = data as HookahOrdersState
                    if (it.sending) {
                        val impl = composer as s_2
                        impl.W(-2017436263)
                        val indicatorSize = R0_2.o(modifier, 16f)
                        c6.a(2, 0, 438, 24, androidx.compose.ui.graphics.x_2.c, 0L, impl, indicatorSize)
                        impl.q(false)
                    } else {
                        val impl = composer as s_2
                        impl.W(-2004736844)
                        O3_2.a(
                            K0_2.a(),
                            null,
                            R0_2.o(modifier, 16f),
                            0L,
                            impl,
                            432, 8
                        )
                        impl.q(false)
                    }
                    // The 8-unit spacer call and the label follow in both states. The label is
                    // "Отправка…"/"Sending…" while sending and "Отправить заказ"/"Send order"
                    // otherwise.
                    androidx.compose.foundation.layout.c_2.e(composer, R0_2.s(modifier, 8f))
                    W7.b(
                        if (it.sending) r5.b("Отправка…", "Sending…") else r5.b(
                            "Отправить заказ",
                            "Send order"
                        ),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Each tag in tagList goes to Q5.d with false, true and the flags 432. An empty
            // tagList emits nothing.
            14 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    for (tag in (data as HookahProduct).tagList) {
                        Q5.d(
                            tag, false, true,
                            composer,
                            432, 0
                        )
                    }
                } else {
                    (composer as s_2).P()
                }
            }
            // Builds a column padded by 14 and spaced by o_2.c, holding two texts taken from a
            // HookahShelfLogEntry.
            15 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val padded = androidx.compose.foundation.layout.c_2.u(modifier, 14f)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.c,
                        androidx.compose.ui.b_2.Y,
                        composer,
                        0
                    )
                    val impl = composer as s_2
                    val hash = impl.P
                    val locals = impl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
                    val hashSetter = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != hash) {
                        UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    val logEntry = data as HookahShelfLogEntry
                    val item = logEntry.item
                    // The title is the item when it is present, and falls back to the action when
                    // the item is null.
                    val logTitle = item ?: logEntry.action
                    W7.b(
                        logTitle,
                        null,
                        0L, 0L, null,
                        androidx.compose.ui.text.font.n_2.Q,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        196608, 0, 131038
                    )
                    // The by, from, to and at values are joined with " · " after the nulls are
                    // dropped. For example, by "x", from null, to "y" and at null give "x · y". If
                    // all four are null, the text is empty.
                    W7.b(
                        listOfNotNull(logEntry.by, logEntry.from, logEntry.to, logEntry.at).joinToString(" · "),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                    // This closes the column node opened for this kind.
                    impl.q(true)
                } else {
                    (composer as s_2).P()
                }
            }
            // Brand, line and name are joined with " · ", and any blank part is dropped first. For
            // example, brand "B", an empty line and name "N" give "B · N". If all three are blank,
            // the text is empty.
            16 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val flavor = data as HookahShelfFlavor
                    val parts = listOf(flavor.brand, flavor.line, flavor.name).filter { !it.isBlank() }
                    W7.b(
                        parts.joinToString(" · "),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // The text is "+ " followed by the Russian/English pair for "Group" from r5.b, then ":
            // ", then the group name.
            17 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    W7.b(
                        "+ " + r5.b("Группа", "Group") + ": " + (data as GLGroup).name,
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // excludeFromSalary == true treats both null and false as not excluded. Only true adds
            // the " · Excluded from salary" pair, and UrlUtils.concat3 joins "+ ", the name and
            // that suffix.
            18 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val product = data as GLProduct
                    val excludedSuffix = if (product.excludeFromSalary == true)
                        " · " + r5.b("Не участвует в зарплате", "Excluded from salary")
                    else ""
                    W7.b(
                        UrlUtils.concat3("+ ", product.name, excludedSuffix),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // goList.date.take(10) keeps at most the first 10 characters. For example, a
            // 25-character value is cut to 10, while a shorter one is kept whole. The result
            // follows the "Copy last list" pair and " · ".
            19 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val goList = data as GLList
                    W7.b(
                        ComposeOutlines.concat3(
                            r5.b("Как в прошлый раз", "Copy last list"),
                            " · ",
                            goList.date.take(10)
                        ),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // data may be null. A null template gives "Составить"/"Create", and any template gives
            // "Из шаблона"/"Template". The text is passed with V6.b(11), a 1 among the later
            // arguments, and flags 3072, 3072 and 122870.
            20 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    W7.b(
                        if ((data as GLTemplate?) != null) r5.b("Из шаблона", "Template") else r5.b(
                            "Составить",
                            "Create"
                        ),
                        null,
                        0L,
                        V6.b(11),
                        null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer,
                        3072, 3072, 122870
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Builds a full-width column with a name line and an optional position line for a
            // MessengerUser.
            21 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val fillWidth = R0_2.e(modifier, 1.0f)
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.c,
                        androidx.compose.ui.b_2.Y,
                        composer,
                        0
                    )
                    val impl = composer as s_2
                    val hash = impl.P
                    val locals = impl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, fillWidth)
                    val factory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
                    val hashSetter = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != hash) {
                        UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    val user = data as MessengerUser
                    // A missing employee or a missing name gives an empty string, and the first
                    // text is still emitted. It uses textPrimary and V6.b(15).
                    val name = user.employee?.name ?: ""
                    W7.b(
                        name,
                        null,
                        ThemeColors.textPrimary(composer),
                        V6.b(15),
                        null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer,
                        3072, 0, 131058
                    )
                    val position = user.employee?.position?.name
                    // The position line sits in group W(-1200442216) and is emitted only when
                    // user.employee?.position?.name is non-null. It uses textSecondary and
                    // V6.b(12).
                    impl.W(-1200442216)
                    if (position != null) {
                        W7.b(
                            position,
                            null,
                            ThemeColors.textSecondary(composer),
                            V6.b(12),
                            null, null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer,
                            3072, 0, 131058
                        )
                    }
                    impl.q(false)
                    // The first q(false) closes the position group, and q(true) closes the column
                    // node.
                    impl.q(true)
                } else {
                    (composer as s_2).P()
                }
            }
            22 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val conversationsState = data as ConversationsUiState
                    // A positive count is appended. For example, 3 gives "Messages · 3", while the
                    // Russian side is built by androidx.room.n_2.h(3, "Сообщения · "). A count of
                    // zero or less gives the plain "Сообщения"/"Messages" pair.
                    val totalUnread = conversationsState.totalUnread
                    val unreadTitle = if (totalUnread > 0)
                        r5.b(
                            androidx.room.n_2.h(totalUnread, "Сообщения · "),
                            "Messages · " + conversationsState.totalUnread
                        )
                    else
                        r5.b("Сообщения", "Messages")
                    f6.d(unreadTitle, composer, 0)
                } else {
                    (composer as s_2).P()
                }
            }
            23 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // `data` must be a k0 that is also an r0_2. The value from d() is passed to
                    // ScheduleTimeUtils.formatScheduledTime.
                    val pick = ((data as k0) as r0_2).d()
                    // Both format strings hold one %s. The value from
                    // ScheduleTimeUtils.formatScheduledTime is passed to r5.c as the extra
                    // argument.
                    W7.b(
                        r5.c(
                            "Отправить %s",
                            "Send %s",
                            ScheduleTimeUtils.formatScheduledTime(pick)
                        ),
                        null,
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Only the size of the ArrayList is used. It is passed to r5.c as the argument for the
            // %d in both strings, and the result goes to m6.f with a7.b() and
            // ThemeColors.surface2.
            24 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val resultCount = (data as ArrayList<*>).size
                    m6.f(
                        r5.c("Результаты поиска (%d)", "Search results (%d)", resultCount),
                        a7.b(),
                        ThemeColors.surface2,
                        composer,
                        384
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Shows a checkbox icon, colored by PlanUi.taskColor, next to the task title.
            25 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val item = data as PlanTask
                    // Checked or empty box icon, built once and cached.
                    var boxIcon: androidx.compose.ui.graphics.vector.f?
                    if (item.isDone) {
                        // Done and not-done tasks use separate caches, L7.a and M7.a. Each icon is
                        // built at most once, the first time a task in that state is shown.
                        boxIcon = L7.a
                        if (boxIcon == null) {
                            val builder = androidx.compose.ui.graphics.vector.e_2("Outlined.CheckBox", false)
                            val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                            // Both boxes are 14-unit squares with 2-unit rounded corners. For
                            // example, curveToRelative(-1.1, 0, -2, 0.9, -2, 2) turns the corner
                            // at (5,3) down to (3,5).
                            val path = UrlUtils.pathStartingAt(19.0f, 3.0f, 5.0f, 3.0f)
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.verticalLineToRelative(14.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.lineTo(21.0f, 5.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            UrlUtils.pathCloseAndLine(path, 19.0f, 19.0f, 5.0f, 19.0f)
                            UrlUtils.pathEdges(path, 5.0f, 5.0f, 14.0f, 14.0f)
                            // The check mark starts at (17.99,9). It runs down-left in steps of
                            // about 1.41, 6.59 and 2.58 units, then back up by 4 to close the
                            // tick.
                            path.moveTo(17.99f, 9.0f)
                            path.lineToRelative(-1.41f, -1.42f)
                            path.lineToRelative(-6.59f, 6.59f)
                            path.lineToRelative(-2.58f, -2.57f)
                            path.lineToRelative(-1.42f, 1.41f)
                            path.lineToRelative(4.0f, 3.99f)
                            path.close()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                            boxIcon = builder.b()
                            L7.a = boxIcon
                        }
                    } else {
                        boxIcon = M7.a
                        if (boxIcon == null) {
                            val builder = androidx.compose.ui.graphics.vector.e_2("Outlined.CheckBoxOutlineBlank", false)
                            val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                            val path = PathCommands(1)
                            // The inner square from 5 to 19 is traced first. The outer rounded
                            // square from 3 to 21 is traced next, which leaves a ring 2 units
                            // thick.
                            path.moveTo(19.0f, 5.0f)
                            path.verticalLineToRelative(14.0f)
                            path.horizontalLineTo(5.0f)
                            path.verticalLineTo(5.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.moveToRelative(0.0f, -2.0f)
                            path.horizontalLineTo(5.0f)
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.verticalLineToRelative(14.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.verticalLineTo(5.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.close()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                            boxIcon = builder.b()
                            M7.a = boxIcon
                        }
                    }
                    val iconColor = PlanUi.taskColor(item)
                    O3_2.a(boxIcon, null, R0_2.o(modifier, 13f), iconColor, composer, 432, 0)
                    val title = item.title
                    // V6.a takes the fractional size 12.5, while the other sizes in this file go
                    // through V6.b with whole numbers.
                    val titleSize = V6.a(12.5)
                    val titleColor: Long
                    // For done tasks, the muted color is read inside group W(-1533870177).
                    // Not-done tasks get their color from ComposeOutlines.colorInGroup with key
                    // -1533869697.
                    if (item.isDone) {
                        val impl = composer as s_2
                        impl.W(-1533870177)
                        titleColor = ThemeColors.textMuted(impl)
                        impl.q(false)
                    } else {
                        val impl = composer as s_2
                        titleColor = ComposeOutlines.colorInGroup(impl, -1533869697, impl, false)
                    }
                    // j_2.d is passed only for done tasks, with null otherwise. Among the later
                    // arguments are the values 2 and 1, along with flags 3072, 3120 and 120562.
                    W7.b(
                        title,
                        null,
                        titleColor,
                        titleSize,
                        null, null, null,
                        0L,
                        if (item.isDone) androidx.compose.ui.text.style.j_2.d else null,
                        null, 0L, 2, false, 1, 0, null, null,
                        composer,
                        3072, 3120, 120562
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Shows a lateness entry as an amount row, followed by a row holding an alarm icon and
            // a detail line.
            26 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // When minutesLate is null, this 0 is passed to the latenessLine text in its
                    // place.
                    val noMinutes = 0
                    val cardTitle = SalaryStrings.text("latenessTitle")
                    val penalty = data as SalaryLateness
                    // An amount of exactly 0.0 shows the discipline.waived text in the muted
                    // color. Any other amount, for example 500.0, shows the minus sign followed by
                    // SalaryUi.formatMoney(500.0), in ThemeColors.warning.
                    val amountLabel = if (penalty.amount == 0.0) SalaryStrings.text(
                        "discipline.waived"
                    ) else "−" + SalaryUi.formatMoney(penalty.amount)
                    val impl = composer as s_2
                    // Reading textMuted needs the composer, so the color choice is wrapped in
                    // W(-1373035203) and q(false), whichever branch is taken.
                    impl.W(-1373035203)
                    val amountColor =
                        if (penalty.amount == 0.0) ThemeColors.textMuted(impl) else ThemeColors.warning
                    impl.q(false)
                    // AmountRow is emitted before the row node below, so the two sit side by side
                    // under the same parent.
                    SalaryUi.AmountRow(
                        cardTitle, null, amountLabel, amountColor,
                        impl, 0, 2
                    )
                    val alignment = androidx.compose.ui.b_2.W
                    // The row uses arrangement o_2.a, alignment b_2.W and the flag 48, and goes
                    // through the same node sequence as the other hand-built nodes.
                    val rowPolicy = M0_2.b(androidx.compose.foundation.layout.o_2.a, alignment, impl, 48)
                    val hash = impl.P
                    val locals = impl.n()
                    val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.f, rowPolicy)
                    androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.e, locals)
                    val hashSetter = androidx.compose.ui.node.m_2.g
                    if (impl.O || impl.L() != hash) {
                        UrlUtils.updateCompoundKeyHash(hash, impl, hash, hashSetter)
                    }
                    androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.d, materialized)
                    // Alarm icon, built once and cached.
                    var alarmIcon = H7.a
                    // The alarm vector is built only while H7.a is null, then stored there for
                    // every later call.
                    if (alarmIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Outlined.Alarm", false)
                        val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                        val path = PathCommands(1)
                        // The clock hand starts at (12.5,8), runs down 6 units at x=11, then
                        // angles to the right by 4.75 and 2.85 before closing.
                        path.moveTo(12.5f, 8.0f)
                        path.lineTo(11.0f, 8.0f)
                        path.verticalLineToRelative(6.0f)
                        path.lineToRelative(4.75f, 2.85f)
                        path.lineToRelative(0.75f, -1.23f)
                        path.lineToRelative(-4.0f, -2.37f)
                        path.close()
                        // Two small slanted bars are drawn near the top-left and top-right
                        // corners, starting at x=6.663 and x=17.337, both at y=1.81.
                        path.moveTo(17.337f, 1.81f)
                        path.lineToRelative(4.607f, 3.845f)
                        path.lineToRelative(-1.28f, 1.535f)
                        path.lineToRelative(-4.61f, -3.843f)
                        path.close()
                        path.moveTo(6.663f, 1.81f)
                        path.lineToRelative(1.282f, 1.536f)
                        path.lineTo(3.337f, 7.19f)
                        path.lineToRelative(-1.28f, -1.536f)
                        path.close()
                        // The outer circle starts at (12,4). Its curves of 9 units in each
                        // direction give a radius-9 ring centered at (12,13).
                        path.moveTo(12.0f, 4.0f)
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
                        path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f)
                        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
                        path.close()
                        // The inner circle starts at (12,20) with offsets of 7, which gives radius
                        // 7 around the same center (12,13). Together with the outer ring, this
                        // leaves a rim 2 units wide.
                        path.moveTo(12.0f, 20.0f)
                        path.curveToRelative(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f)
                        path.reflectiveCurveToRelative(3.14f, -7.0f, 7.0f, -7.0f)
                        path.reflectiveCurveToRelative(7.0f, 3.14f, 7.0f, 7.0f)
                        path.reflectiveCurveToRelative(-3.14f, 7.0f, -7.0f, 7.0f)
                        path.close()
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill)
                        alarmIcon = builder.b()
                        H7.a = alarmIcon
                    }
                    val warning = ThemeColors.warning
                    // The icon is 16 units and tinted ThemeColors.warning. It is followed by a
                    // spacer call with a 6-unit R0_2.s modifier.
                    O3_2.a(alarmIcon, null, R0_2.o(modifier, 16f), warning, impl, 3504, 0)
                    androidx.compose.foundation.layout.c_2.e(impl, R0_2.s(modifier, 6f))
                    // A missing planned start or actual start is shown as "—" rather than null.
                    val scheduledStart = penalty.planStart ?: "—"
                    val actualStart = penalty.factStart ?: "—"
                    val minutesLate = penalty.minutesLate
                    val detail = SalaryStrings.text(
                        "latenessLine", scheduledStart, actualStart, minutesLate ?: noMinutes
                    )
                    val occurrenceNo = penalty.occurrenceNo
                    // A null occurrenceNo adds nothing. Otherwise " · " and the
                    // discipline.occurrence text, given occurrenceNo.toInt(), are appended to the
                    // detail line.
                    val occurrence = if (occurrenceNo == null) "" else " · " + SalaryStrings.text(
                        "discipline.occurrence",
                        occurrenceNo.toInt()
                    )
                    // The detail line uses textSecondary and V6.b(13).
                    W7.b(
                        detail + occurrence,
                        null,
                        ThemeColors.textSecondary(impl),
                        V6.b(13),
                        null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl,
                        3072, 0, 131058
                    )
                    // This closes the row node opened for the icon and detail line.
                    impl.q(true)
                } else {
                    (composer as s_2).P()
                }
            }
            27 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    // The pattern "d MMM yyyy" gives the day without a leading zero, the short
                    // month name in the locale from AppLocale.current(), and a four-digit year. A
                    // new formatter is made on every call.
                    val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", AppLocale.current())
                    val formatted = (data as LocalDate).format(formatter)
                    val padded = androidx.compose.foundation.layout.c_2.v(modifier, 12f, 10f)
                    val dateColor = ThemeColors.textPrimary(composer)
                    val typographyLocal = b9.a
                    // The padding comes from c_2.v(modifier, 12f, 10f). The date is passed with
                    // textPrimary and with field k of the a9 object that impl.l(b9.a) returns.
                    W7.b(
                        formatted,
                        padded,
                        dateColor,
                        0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as s_2).l(typographyLocal) as a9).k,
                        composer,
                        48, 0, 65528
                    )
                } else {
                    (composer as s_2).P()
                }
            }
            // Only the premiums of the MySalaryResponse are used, and they are passed to
            // SalaryUi.PremiumsCard.
            28 -> {
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    SalaryUi.PremiumsCard((data as MySalaryResponse).premiums, composer, 0)
                } else {
                    (composer as s_2).P()
                }
            }
            else -> {
                // This branch handles every kind outside 0 through 28, and data must be a
                // ScheduleViewModel.
                if ((mask and 0x11) != 16 || !(composer as s_2).C()) {
                    val impl = composer as s_2
                    impl.W(726119977)
                    val screenModel = data as ScheduleViewModel
                    // screenModel::refresh creates a new function object each time it is
                    // evaluated. It is built and stored with g0 only when impl.i(screenModel)
                    // returns true or when impl.L() returns the same object as empty. In every
                    // other case the value from L() is used.
                    val refreshWritable = impl.i(screenModel)
                    var refreshAction = impl.L()
                    if (refreshWritable || refreshAction === empty) {
                        refreshAction = screenModel::refresh
                        impl.g0(refreshAction)
                    }
                    impl.q(false)
                    // The refresh action is passed first to h4_2.i, together with
                    // ScheduleComposables.refreshIcon and the flags 196608 and 30.
                    h4_2.i(
                        refreshAction as () -> Unit,
                        null, false, null, null, ScheduleComposables.refreshIcon,
                        impl,
                        196608, 30
                    )
                } else {
                    (composer as s_2).P()
                }
            }
        }
        // invoke returns Unit for every kind. Rendering happens only through the composer calls
        // made inside the branches.
        return Unit
    }
}
