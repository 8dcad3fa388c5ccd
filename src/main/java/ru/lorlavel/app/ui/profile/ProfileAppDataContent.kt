/*
 * Renders, for variant 0, a horizontal row with a sync icon, a weighted column holding the "App
 * data" title and a status line, and a trailing refresh control, then an optional error line;
 * every other variant only wraps a new variant-0 instance for a lazy list item. Each visible piece
 * reads dataState.value as ProfileRefreshState when it is drawn: isRefreshed picks the status
 * wording, isRefreshing swaps the button for a progress indicator, and a non-null errorMessage
 * adds the error text. The refresh callback is built from viewModel and kept in the composition,
 * and it names ProfileViewModel's no-argument refresh(). Row and column nodes follow the same
 * fixed setup order of node branch, measure policy, locals, key hash and modifier.
 */
package ru.lorlavel.app.ui.profile

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.I_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.c6
import androidx.compose.material3.h4_2
import androidx.compose.runtime.m0_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.vector.C_2
import androidx.compose.ui.graphics.x_2

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.k7
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import com.google.android.gms.internal.mlkit_vision_barcode.r5

import outlines.ComposeOutlines
import ru.lorlavel.app.ui.navigation.NavigationCommands
import app.theme.ThemeColors

/**
 * Variant 0 draws the app data row (refresh status and button) inside a profile card; any other
 * variant is the lazy list item that hosts that row in the card.
 */
class ProfileAppDataContent(
    val viewModel: ProfileViewModel,
    val dataState: m0_2,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped. receiver is cast to the layout scope of the branch, composerArg to
     * the composer, and changed to a Number whose low bits drive the skip test. Both branches
     * return Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as I_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changedFlags = (changed as Number).toInt()
                // Skip test: changedFlags = 16 (0x10) masks to 16, so the body returns early when
                // impl.C() is true, after impl.P() is called. With 17 or 0 the mask gives 17 or 0,
                // and the row is always built.
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val companion = androidx.compose.ui.p_2.c
                val rowModifier = R0_2.e(companion, 1.0f)
                val verticalAlignment = androidx.compose.ui.b_2.W
                val rowPolicy = M0_2.b(androidx.compose.foundation.layout.o_2.g(12), verticalAlignment, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.s_2
                // The key hash, locals and materialized modifier are captured before a0() and the
                // node branch. Afterwards they are written to the node in the order policy,
                // locals, key hash, modifier. The column further down repeats this sequence with
                // its own values.
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                val setLocals = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // The key hash is written through updateCompositeKeyHash only when composerImpl.O
                // is true or L() returns a value different from rowKeyHash; otherwise that write
                // is skipped.
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                // The icon vector is built once and cached
                var sync = k7.a
                // k7.a is read and written by every instance. The path commands below run only
                // while it is null, and the vector from builder.b() is stored back so later runs
                // and other instances take the already-built object.
                if (sync == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Sync", false)
                    val defaultFillType = C_2.a
                    val fill = a0_2(x_2.b)
                    val path = ComposeOutlines.newPath(12.0f, 4.0f, 12.0f, 1.0f)
                    path.g(8.0f, 5.0f)
                    path.h(4.0f, 4.0f)
                    path.g(12.0f, 6.0f)
                    path.c(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    path.c(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f)
                    path.h(1.46f, 1.46f)
                    path.b(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f)
                    path.c(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                    path.a()
                    path.i(12.0f, 18.0f)
                    path.c(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    path.c(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f)
                    path.g(5.24f, 7.74f)
                    path.b(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f)
                    path.c(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                    path.n(3.0f)
                    path.h(4.0f, -4.0f)
                    path.h(-4.0f, -4.0f)
                    path.n(3.0f)
                    path.a()
                    // The collected commands in path.a and the fill wrapping x_2.b are handed to
                    // the builder, and builder.b() yields the vector kept in sync and in k7.a.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                    sync = builder.b()
                    k7.a = sync
                }
                // The icon uses ThemeColors.accent read through the composer, the same color later
                // given to the progress indicator.
                val accentColor = ThemeColors.accent(composer)
                O3_2.a(sync, null, R0_2.o(companion, 24), accentColor, composer, 432, 0)
                if (!(1.0f > 0.0)) {
                    val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1.0 with fill true lets the title and status column take the row width
                // left over after the icon.
                val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                val columnPolicy = F_2.a(androidx.compose.foundation.layout.o_2.g(3), androidx.compose.ui.b_2.Y, composer, 6)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, element)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)
                W7.b(r5.b("\u0414\u0430\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    "App data"), null, 0L, V6.b(14), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                val russianText: String
                val englishText: String
                // Status wording follows isRefreshed. True gives the "Data refreshed" pair and
                // false gives the "Profile, settings and dashboard" pair, each passed to r5.b with
                // the English text second.
                if ((dataState.value as ProfileRefreshState).isRefreshed) {
                    russianText = "\u0414\u0430\u043d\u043d\u044b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u044b"
                    englishText = "Data refreshed"
                } else {
                    russianText = "\u041f\u0440\u043e\u0444\u0438\u043b\u044c, \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0438 \u0434\u0430\u0448\u0431\u043e\u0440\u0434"
                    englishText = "Profile, settings and dashboard"
                }
                val status = r5.b(russianText, englishText)
                val statusSize = V6.b(12)
                W7.b(status, null, ThemeColors.textSecondary(composer), statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058)
                composerImpl.q(true)
                // isRefreshing takes precedence over the button. While it is true only the
                // indicator is drawn, so no refresh callback is reachable until the state changes.
                if ((dataState.value as ProfileRefreshState).isRefreshing) {
                    // The indicator branch calls W once and q(false) once. The button branch calls
                    // W twice and q(false) twice, so both branches leave the composer with
                    // matching call counts.
                    composerImpl.W(-275783515)
                    val indicatorModifier = R0_2.o(companion, 22)
                    c6.a(2, 0, 390, 24, ThemeColors.accent(composer), 0L, composer, indicatorModifier)
                    composerImpl.q(false)
                } else {
                    composerImpl.W(-563081915)
                    composerImpl.W(-563081319)
                    val model = viewModel
                    val modelChanged = composerImpl.i(model)
                    var remembered = composerImpl.L()
                    // A new NavigationCommands is built only when composerImpl.i(model) is true or
                    // L() returns the n_2.a sentinel. It is bound to model and names refresh with
                    // descriptor refresh()V, and it is stored with g0. Otherwise the value from
                    // L() is reused, so recompositions with the same viewModel keep one callback
                    // object.
                    if (modelChanged || remembered == androidx.compose.runtime.n_2.a) {
                        remembered = NavigationCommands(0, model, ProfileViewModel::class.java, "refresh", "refresh()V", 0,
                            6)
                        composerImpl.g0(remembered)
                    }
                    val onRefresh = remembered as () -> Unit
                    composerImpl.q(false)
                    // The remembered callback goes first to h4_2.n, and
                    // ProfileComposableSingletons.refreshButtonContent supplies the button's
                    // content.
                    h4_2.n(onRefresh, null, false, null, null, null, null, null, null, ProfileComposableSingletons.refreshButtonContent, composer, 805306368, 510)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                // errorMessage is read after the refresh control, so an error can show alongside
                // either the indicator or the button. It is emitted after the second q(true), and
                // a null message adds nothing.
                val errorMessage = (dataState.value as ProfileRefreshState).errorMessage
                if (errorMessage != null) {
                    W7.b(errorMessage, null, ThemeColors.error, V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058)
                }
                return Unit
            }
            else -> {
                receiver as androidx.compose.foundation.lazy.d_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // A fresh variant-0 instance sharing viewModel and dataState is created on each
                // run. It is passed with the fixed key -1379421996 into d_2.c, whose result goes
                // to n6.a, so this branch draws nothing itself.
                n6.a(androidx.compose.runtime.internal.d_2.c(-1379421996, ProfileAppDataContent(viewModel, dataState, 0), composer), composer, 6)
                return Unit
            }
        }
    }
}
