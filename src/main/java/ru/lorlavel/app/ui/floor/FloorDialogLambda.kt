/*
 * Draws one of three Compose bodies from a single class. The constructor used sets the mode: the
 * mark dialog (0), the table sheet (1) or a padded list (2). Each constructor stores its arguments
 * in shared untyped fields, and invoke casts them back to the types its branch expects, so the
 * same field holds different types in different modes. In every branch invoke may return early
 * through the flags check. When the data it needs is present, it remembers a Consumer
 * (FloorListContent, FloorTableSheetContent or HookahLazyColumnContent) built from the fields and
 * passes it to z5.h or T2_2.a. The sendingState, hintState and selectedState holders are shared by
 * all three modes and handed to whichever content object is built.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.material3.W7
import androidx.compose.material3.c6
import com.google.android.gms.internal.mlkit_vision_barcode.A5
import com.google.android.gms.internal.mlkit_vision_barcode.M6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import common.KeyValuePair
import functions.ClickCallback
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLabel
import functions.Consumer
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorRequest
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorTableMark
import ru.lorlavel.app.data.model.FloorZone
import ru.lorlavel.app.ui.certification.CertificationContent
import ru.lorlavel.app.ui.hookah.HookahLazyColumnContent
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import shape.CornerShapes
import app.theme.ThemeColors
import util.UrlUtils
import java.time.Instant

/**
 * Composable content shared by several screens; [mode] selects the mark dialog body (0),
 * the table bottom sheet body (1) or the padded list body (any other value).
 */
class FloorDialogLambda : ComposableLabel {

    /**
     * Fixed once by the constructor and never changed. The HookahShelfViewModel constructor sets
     * 2, the mark constructor 0 and the zone/table constructor 1. The when in invoke branches on
     * it, and any value other than 0 or 1 goes to the padded list branch.
     */
    val mode: Int

    /**
     * Every mode passes all three state holders into the content object it builds. Mode 0 also
     * reads sendingState as a Boolean and hintState as a nullable KeyValuePair of message text and
     * flag.
     */
    val sendingState: androidx.compose.runtime.m0_2
    val hintState: androidx.compose.runtime.m0_2
    val selectedState: androidx.compose.runtime.m0_2
    /**
     * subject holds a FloorTableMark in mode 0, a FloorZone in mode 1 and a ClickCallback
     * otherwise. tableSource holds a CoroutineScope in modes 0 and 2 and a FloorTable in mode 1.
     * actions holds a FloorViewModel in modes 0 and 1 and a HookahShelfViewModel otherwise.
     */
    val subject: Any?
    val tableSource: Any?
    val actions: androidx.lifecycle.b0_2
    /**
     * detail holds a Function<Any?>, an Instant or an m0_2 state holder. listSource holds a List, a
     * FloorState or an m0_2. overview holds a FloorOverview in modes 0 and 1 and an m0_2
     * otherwise.
     */
    val detail: Any?
    val listSource: Any?
    val overview: Any?

    constructor(
        sendingState: androidx.compose.runtime.m0_2,
        hintState: androidx.compose.runtime.m0_2,
        selectedState: androidx.compose.runtime.m0_2,
        detail: androidx.compose.runtime.m0_2?,
        listSource: androidx.compose.runtime.m0_2?,
        overview: androidx.compose.runtime.m0_2?,
        subject: ClickCallback?,
        tableSource: CoroutineScope?,
        actions: HookahShelfViewModel
    ) {
        // This constructor feeds the padded list branch. Its three nullable state holders go
        // straight into detail, listSource and overview, and invoke passes them to
        // HookahLazyColumnContent without unwrapping them.
        mode = 2
        this.sendingState = sendingState
        this.hintState = hintState
        this.selectedState = selectedState
        this.subject = subject
        this.tableSource = tableSource
        this.actions = actions
        this.detail = detail
        this.listSource = listSource
        this.overview = overview
    }

    /**
     * Mark dialog constructor: handler goes to detail and marks to listSource. Mode 0 casts
     * listSource to List<*> and overview to FloorOverview with no null check, so marks and
     * overview must be non-null by the time the content composes.
     */
    constructor(
        mark: FloorTableMark?,
        scope: CoroutineScope?,
        viewModel: FloorViewModel,
        handler: Function<Any?>?,
        marks: List<*>?,
        overview: FloorOverview?,
        sendingState: androidx.compose.runtime.m0_2,
        hintState: androidx.compose.runtime.m0_2,
        selectedState: androidx.compose.runtime.m0_2
    ) {
        mode = 0
        subject = mark
        tableSource = scope
        actions = viewModel
        detail = handler
        listSource = marks
        this.overview = overview
        this.sendingState = sendingState
        this.hintState = hintState
        this.selectedState = selectedState
    }

    /**
     * Table sheet constructor: zone becomes subject, table becomes tableSource, instant becomes
     * detail and state becomes listSource. Mode 1 treats zone and table as optional and falls back
     * to a placeholder when either is null.
     */
    constructor(
        zone: FloorZone?,
        table: FloorTable?,
        overview: FloorOverview?,
        instant: Instant?,
        state: FloorState?,
        viewModel: FloorViewModel,
        sendingState: androidx.compose.runtime.m0_2,
        hintState: androidx.compose.runtime.m0_2,
        selectedState: androidx.compose.runtime.m0_2
    ) {
        mode = 1
        subject = zone
        tableSource = table
        this.overview = overview
        detail = instant
        listSource = state
        actions = viewModel
        this.sendingState = sendingState
        this.hintState = hintState
        this.selectedState = selectedState
    }

    /**
     * p1 is the layout scope in modes 0 and 1 and the padding value in the list branch. p2 is the
     * composer and p3 carries the change flags as a Number. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectedState = selectedState
        val sendingState: androidx.compose.runtime.r1_2 = sendingState
        // A remembered value equal to this marker means nothing has been stored yet, so each
        // branch builds its content object on the first composition even when no input reports a
        // change.
        val emptyMarker = androidx.compose.runtime.n_2.a
        val actions = actions
        val overview = overview
        val listSource = listSource
        val detail = detail
        val tableSource = tableSource
        val subject = subject
        when (mode) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.I_2
                val composer = p2 as androidx.compose.runtime.o_2
                val flags = (p3 as Number).toInt()
                // Nothing changed: let the composer skip this content
                if ((flags and 17) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Without a mark the branch at the else calls z5.a(0, impl) instead of the order
                // row. The hint, waiting list and mark hint below are still drawn.
                val mark = subject as FloorTableMark?
                if (mark != null) {
                    val impl = composer as androidx.compose.runtime.s_2
                    impl.W(536179820)
                    // While sendingState is true the progress box replaces the order row. When it
                    // turns false the row and its remembered click handler are shown again.
                    if (sendingState.getValue() as Boolean) {
                        impl.W(-1229629961)
                        val companion = androidx.compose.ui.p_2.c
                        // Starts from the companion modifier, applies R0_2.e with 1.0f and R0_2.g
                        // with 240f, then a 16f rounded CornerShapes shape, and fills it with the
                        // surface2 theme colour.
                        val boxModifier = androidx.compose.foundation.q_2.d(
                            androidx.compose.ui.draw.h_2.b(
                                androidx.compose.foundation.layout.R0_2.g(
                                    androidx.compose.foundation.layout.R0_2.e(companion, 1.0f),
                                    240f
                                ),
                                CornerShapes.rounded(16f)
                            ),
                            ThemeColors.getSurface2(impl),
                            androidx.compose.ui.graphics.F_2.a
                        )
                        val measurePolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.e,
                            androidx.compose.ui.b_2.W,
                            impl,
                            54
                        )
                        // keyHash and the local map are read before the node is created or reused.
                        // setCompositeKeyHash runs only when impl.O is set or impl.L() differs
                        // from keyHash. The measure policy, local map and materialized modifier
                        // are then written with e_2.X in this fixed order.
                        val keyHash = impl.P
                        val localMap = impl.n()
                        val materialized = androidx.compose.ui.a_2.c(impl, boxModifier)
                        val factory = androidx.compose.ui.node.m_2.b
                        impl.a0()
                        if (impl.O) {
                            impl.m(factory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.f, measurePolicy)
                        androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.e, localMap)
                        val setHash = androidx.compose.ui.node.m_2.g
                        if (impl.O || impl.L() != keyHash) {
                            UrlUtils.setCompositeKeyHash(keyHash, impl, keyHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(impl, androidx.compose.ui.node.m_2.d, materialized)
                        c6.a(2, 0, 390, 26, 0L, 0L, impl, androidx.compose.foundation.layout.R0_2.o(companion, 18f))
                        androidx.compose.foundation.layout.c_2.e(
                            impl,
                            androidx.compose.foundation.layout.R0_2.s(companion, 10f)
                        )
                        // r5.b receives two variants of the progress text, and the chosen one is
                        // drawn at size V6.b(15) with font weight n_2.Q.
                        W7.b(
                            r5.b(
                                "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u043c \u043c\u0430\u0440\u043a\u0443 \u0432 \u043a\u0430\u0441\u0441\u0443\u2026",
                                "Sending the mark to the POS\u2026"
                            ), null, 0L, V6.b(15), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 199680, 0, 131030
                        )
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.W(-1229614500)
                        // The row label joins the mark's name, a dash, the order word from r5.b
                        // and z5.j(mark). For a mark named A12 it reads "A12 — " followed by the
                        // order word, a space and z5.j's text.
                        val text =
                            mark.getName() + " \u2014 " + r5.b("\u0437\u0430\u043a\u0430\u0437", "order") + " " + z5.j(
                                mark
                            )
                        impl.W(-1229611803)
                        val scopeProvider = tableSource as CoroutineScope?
                        val scopeChanged = impl.i(scopeProvider)
                        val viewModel = actions as FloorViewModel
                        // Kotlin's infix or does not short-circuit. Every input check runs on each
                        // composition, in the same order, even after one has already reported a
                        // change.
                        val invalid = scopeChanged or impl.i(viewModel) or impl.g(mark) or impl.i(
                            detail as Function<Any?>?
                        )
                        var remembered = impl.L()
                        // Re-create the click handler only when one of its inputs changed
                        if (invalid || remembered == emptyMarker) {
                            // FloorListContent captures the scope, sendingState, hintState, view
                            // model, mark, handler and selectedState. It is stored through g0, so
                            // later compositions reuse it until one of the checked inputs changes.
                            remembered =
                                FloorListContent(
                                    scopeProvider, this.sendingState, hintState, viewModel, mark,
                                    detail as Function<Any?>?, selectedState
                                )
                            impl.g0(remembered)
                        }
                        val consumer = remembered as Consumer
                        impl.q(false)
                        z5.h(text, null, false, consumer, impl, 0, 6)
                        impl.q(false)
                    }
                    impl.q(false)
                } else {
                    val impl = composer as androidx.compose.runtime.s_2
                    impl.W(-1229585578)
                    z5.a(0, impl)
                    impl.q(false)
                }
                // The hint pair is read on every pass whether or not a mark exists. Its first
                // value is shown as text, and its Boolean second value picks darkBg when true and
                // warning when false.
                val value = hintState.getValue() as KeyValuePair<*, *>?
                val impl = composer as androidx.compose.runtime.s_2
                impl.W(-1229584450)
                if (value != null) {
                    W7.b(
                        value.first() as String,
                        null,
                        if ((value.second() as Boolean)) ThemeColors.darkBg else ThemeColors.warning,
                        V6.b(13),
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
                        impl,
                        199680,
                        0,
                        131026
                    )
                }
                impl.q(false)
                impl.W(-1229579519)
                // listSource is cast without a null check. Only a non-empty list adds the waiting
                // header and the CertificationContent body, which receives the list,
                // selectedState, the mark and 9.
                val collection: Collection<*> = listSource as List<*>
                if (!collection.isEmpty()) {
                    x5.h(
                        r5.b(
                            "\u0416\u0434\u0443\u0442 \u043c\u0430\u0440\u043a\u0443",
                            "Waiting for a mark"
                        ), impl, 0
                    )
                    x5.b(
                        null,
                        androidx.compose.runtime.internal.d_2.c(
                            -802651300,
                            CertificationContent(collection, selectedState, mark, 9),
                            impl
                        ), impl, 48
                    )
                }
                impl.q(false)
                // A null markHint from the overview falls back to the built-in two-variant
                // instruction text, drawn in the secondary text colour at size V6.b(12).
                val markHint = (overview as FloorOverview).getMarkHint()
                W7.b(
                    markHint ?: r5.b(
                        "\u041d\u0430 \u043a\u0430\u0441\u0441\u0435: \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0437\u0430\u043a\u0430\u0437, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u043e\u0437\u0438\u0446\u0438\u044e \u0438 \u043e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u043c\u0430\u0440\u043a\u0443 \u0441\u043a\u0430\u043d\u0435\u0440\u043e\u043c. \u0411\u0435\u0437 \u043c\u0430\u0440\u043a\u0438 \u043a\u0430\u0441\u0441\u0430 \u043d\u0435 \u0437\u0430\u043a\u0440\u043e\u0435\u0442 \u0447\u0435\u043a",
                        "At the POS: open the order, select the item and scan its mark. The POS won't close the bill without it"
                    ), null, ThemeColors.getTextSecondary(impl), V6.b(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058
                )
                return Unit
            }

            1 -> {
                val scope = p1 as androidx.compose.foundation.layout.I_2
                val composer = p2 as androidx.compose.runtime.o_2
                val flags = (p3 as Number).toInt()
                // Nothing changed: let the composer skip this content
                if ((flags and 17) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.s_2
                impl.W(-450300264)
                // The sheet needs both a zone and a table. If either is null, control falls
                // through to the question-mark placeholder below.
                val zone = subject as FloorZone?
                if (zone != null) {
                    val table = tableSource as FloorTable?
                    if (table != null) {
                        impl.q(false)
                        val floorOverview = overview as FloorOverview
                        // Both snapshot lists are filtered by table id. For table id 7 and primary
                        // entries on tables 7, 3 and 7, tableItems keeps the first and third
                        // entries in their original order.
                        val snapshot = A5.a(floorOverview)
                        val tableItems = ArrayList<StaffCartItem>()
                        for (item in snapshot.primaryEntries) {
                            if ((item as StaffCartItem).table.getId() == table.getId()) {
                                tableItems.add(item)
                            }
                        }
                        val tableSecondaryItems = ArrayList<StaffCartItem>()
                        for (item in snapshot.secondaryEntries) {
                            if ((item as StaffCartItem).table.getId() == table.getId()) {
                                tableSecondaryItems.add(item)
                            }
                        }
                        val requests = table.getRequests()
                        val acceptedRequests = ArrayList<FloorRequest>()
                        for (request in requests) {
                            // Status is compared to the exact string "accepted". Any other status
                            // string, including one that differs only in case, is left out.
                            if ((request as FloorRequest).getStatus() == "accepted") {
                                acceptedRequests.add(request)
                            }
                        }
                        // capacity only presizes acceptedItems. The list still ends up with
                        // exactly one item per accepted request.
                        val capacity = kotlin.collections.q_2.n(acceptedRequests, 10)
                        val acceptedItems = ArrayList<StaffCartItem>(capacity)
                        for (request in acceptedRequests) {
                            // Each accepted request becomes one StaffCartItem carrying a key
                            // derived from the request id and the "accepted-" text, the zone's
                            // name, the same table, the request's createdAt and the request
                            // itself. Two accepted requests give two items in request order.
                            val key = androidx.room.n_2.h(request.getId(), "accepted-")
                            val name = zone.getName()
                            val createdAt = request.getCreatedAt()
                            val itemTable = tableSource as FloorTable
                            acceptedItems.add(
                                StaffCartItem(
                                    key,
                                    name,
                                    itemTable,
                                    true,
                                    createdAt,
                                    null,
                                    request,
                                    32
                                )
                            )
                        }
                        // The sheet uses padding values 16, 0, 16 and 32 and a 16f spacing
                        // arrangement. The list branch further down uses 16 on all sides with 8f
                        // spacing.
                        val spacing = 16f
                        val contentPadding = androidx.compose.foundation.layout.c_2.d(spacing, 0f, spacing, 32f, 2)
                        val arrangement = androidx.compose.foundation.layout.o_2.g(spacing)
                        impl.W(-450271815)
                        // The three freshly built lists are checked alongside the zone, table,
                        // overview, instant, state and view model. Whether they count as changed
                        // depends on the check used for them.
                        val changed = impl.i(zone) or impl.i(table) or impl.i(floorOverview) or
                            impl.i(tableItems) or impl.i(tableSecondaryItems) or impl.i(acceptedItems)
                        val instant = detail as Instant?
                        val changedInputs = changed or impl.i(instant) or impl.i(listSource as FloorState?)
                        val viewModel = actions as FloorViewModel
                        val invalid = changedInputs or impl.i(viewModel)
                        var remembered = impl.L()
                        // Re-create the list content only when one of its inputs changed
                        if (invalid || remembered == emptyMarker) {
                            // The fields are cast again inside the rebuild, so the sheet content
                            // gets the same overview, table and zone objects that were checked
                            // above, together with the filtered lists and the three state holders.
                            val sheetOverview = overview as FloorOverview
                            val sheetTable = tableSource as FloorTable
                            val state = listSource as FloorState?
                            val sheetZone = subject as FloorZone
                            remembered =
                                FloorTableSheetContent(
                                    sheetOverview, sheetTable, tableItems, tableSecondaryItems, acceptedItems,
                                    state, sheetZone, this.sendingState, hintState, instant, viewModel, selectedState
                                )
                            impl.g0(remembered)
                        }
                        val consumer = remembered as Consumer
                        impl.q(false)
                        // Unlike the list branch, the sheet passes null for the modifier and
                        // relies on contentPadding and arrangement for spacing.
                        T2_2.a(null, null, contentPadding, false, arrangement, null, null, false, consumer, impl, 24960, 235)
                        return Unit
                    }
                }
                // Question-mark icon, built once and cached
                var icon = M6.a
                if (icon == null) {
                    // The path has two closed subpaths: the hook starting at 11.07, 12.85, and the
                    // dot, a circle of radius 2 centred at 12, 20 made from two curve and
                    // reflective-curve pairs.
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.QuestionMark", false)
                    val defaultFillType = androidx.compose.ui.graphics.vector.C_2.a
                    val color = androidx.compose.ui.graphics.x_2.b
                    val brush = androidx.compose.ui.graphics.a0_2(color)
                    val path = UrlUtils.startPathAt(11.07f, 12.85f)
                    path.curveToRelative(0.77f, -1.39f, 2.25f, -2.21f, 3.11f, -3.44f)
                    path.curveToRelative(0.91f, -1.29f, 0.4f, -3.7f, -2.18f, -3.7f)
                    path.curveToRelative(-1.69f, 0.0f, -2.52f, 1.28f, -2.87f, 2.34f)
                    path.lineTo(6.54f, 6.96f)
                    path.curveTo(7.25f, 4.83f, 9.18f, 3.0f, 11.99f, 3.0f)
                    path.curveToRelative(2.35f, 0.0f, 3.96f, 1.07f, 4.78f, 2.41f)
                    path.curveToRelative(0.7f, 1.15f, 1.11f, 3.3f, 0.03f, 4.9f)
                    path.curveToRelative(-1.2f, 1.77f, -2.35f, 2.31f, -2.97f, 3.45f)
                    path.curveToRelative(-0.25f, 0.46f, -0.35f, 0.76f, -0.35f, 2.24f)
                    path.horizontalLineToRelative(-2.89f)
                    path.curveTo(10.58f, 15.22f, 10.46f, 13.95f, 11.07f, 12.85f)
                    path.close()
                    path.moveTo(14.0f, 20.0f)
                    path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    path.reflectiveCurveTo(14.0f, 18.9f, 14.0f, 20.0f)
                    path.close()
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, brush)
                    icon = builder.b()
                    M6.a = icon
                }
                // x5.c receives the cached icon, a title and a body text, each given to r5.b in
                // two language variants. The body asks the user to refresh the floor after the
                // table was removed or hidden.
                x5.c(
                    icon,
                    r5.b(
                        "\u0421\u0442\u043e\u043b\u0430 \u043d\u0435\u0442 \u0432 \u0437\u0430\u043b\u0435",
                        "Table is not on the floor"
                    ),
                    r5.b(
                        "\u0415\u0433\u043e \u0443\u0431\u0440\u0430\u043b\u0438 \u0438\u0437 \u043f\u043b\u0430\u043d\u0430 \u0438\u043b\u0438 \u0441\u043a\u0440\u044b\u043b\u0438. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0437\u0430\u043b.",
                        "It was removed or hidden. Refresh the floor."
                    ), null, impl, 0, 8
                )
                impl.q(false)
                return Unit
            }

            else -> {
                val padding = p1 as androidx.compose.foundation.layout.E0_2
                val composer = p2 as androidx.compose.runtime.o_2
                val flags = (p3 as Number).toInt()
                var flags2 = flags
                val impl = composer as androidx.compose.runtime.s_2
                // When the caller's flags carry neither bit of 6, the padding check decides
                // between 4 and 2. For flags 16 with unchanged padding, flags2 becomes 18, and 18
                // and 19 is 18, so the skip check runs. With changed padding flags2 is 20, and 20
                // and 19 is 16, so the body composes.
                if ((flags and 6) == 0) {
                    flags2 = flags or (if (impl.g(padding)) 4 else 2)
                }
                // Nothing changed: let the composer skip this content
                if ((flags2 and 19) == 18) {
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The incoming padding is applied to the R0_2.c modifier, so the list sits inside
                // the space given by the enclosing layout.
                val modifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.R0_2.c,
                    padding
                )
                val spacing = 16f
                val contentPadding = androidx.compose.foundation.layout.G0_2(spacing, spacing, spacing, spacing)
                val arrangement = androidx.compose.foundation.layout.o_2.g(8f)
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.W(1079098492)
                // Only sendingState, hintState, selectedState, the callback, the scope and the
                // view model are checked. detail, listSource and overview are not, so a remembered
                // handler keeps the state holders it was first given.
                val sendingChanged = composerImpl.g(sendingState)
                val hint = hintState
                val changed = sendingChanged or composerImpl.g(hint) or composerImpl.g(selectedState) or
                    composerImpl.g(subject as ClickCallback?)
                val scopeProvider = tableSource as CoroutineScope?
                val changedScope = changed or composerImpl.i(scopeProvider)
                val viewModel = actions as HookahShelfViewModel
                val invalid = changedScope or composerImpl.i(viewModel)
                var remembered = composerImpl.L()
                // Re-create the list content only when one of its inputs changed
                if (invalid || remembered == emptyMarker) {
                    val callback = subject as ClickCallback?
                    val detailState = detail as androidx.compose.runtime.m0_2?
                    val sendState = this.sendingState
                    val selectState = selectedState
                    val listState = listSource as androidx.compose.runtime.m0_2?
                    val overviewState = overview as androidx.compose.runtime.m0_2?
                    remembered = HookahLazyColumnContent(
                        detailState,
                        sendState,
                        hint,
                        selectState,
                        listState,
                        overviewState,
                        callback,
                        scopeProvider,
                        viewModel
                    )
                    composerImpl.g0(remembered)
                }
                val consumer = remembered as Consumer
                composerImpl.q(false)
                // The list is drawn with the padded modifier, 16 on every side as content padding,
                // 8f spacing between items and the remembered consumer as its content.
                T2_2.a(
                    modifier,
                    null,
                    contentPadding,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    consumer,
                    composerImpl,
                    24960,
                    234
                )
                return Unit
            }
        }
    }
}
