/*
 * Renders, for variant 0, a row with a storefront icon, a weighted column holding a "Venue"
 * heading and the current venue name, a venue-picker button shown only when more than one server
 * is known, and a hint to sign in again when the server list is empty. Other variants only wrap a
 * new variant-0 instance as a lazy list item. The shown name comes from serverInfo first and from
 * profileState's VenueState otherwise. profileState also supplies the server list that gates both
 * the picker and the hint. The picker's action is a StateSetterAction over venueSelection kept in
 * the composition, and node setup follows the fixed order of node branch, measure policy, locals,
 * key hash and modifier.
 */
package ru.lorlavel.app.ui.profile

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.I_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.runtime.m0_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.vector.C_2
import androidx.compose.ui.graphics.x_2

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.i7
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import com.google.android.gms.internal.mlkit_vision_barcode.r5

import outlines.ComposeOutlines
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.messenger.StateSetterAction
import app.theme.ThemeColors

/**
 * Variant 0 draws the venue row inside a profile card; any other variant is the lazy list item
 * that hosts that row in the card.
 */
class ProfileVenuesContent(
    val serverInfo: ServerInfo?,
    val profileState: m0_2,
    val venueSelection: m0_2,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * receiver is cast to I_2 in variant 0 and to the lazy item scope otherwise. composerArg and
     * changed are cast the same way in both branches, and Unit is returned on every path.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as I_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changedFlags = (changed as Number).toInt()
                // Skip test: changed = 16 masks to 16, so the body returns early when impl.C() is
                // true, after impl.P() is called. changed = 17 masks to 17 and always draws.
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
                // The row's key hash, locals and materialized rowModifier are captured first.
                // After the node branch they are applied as policy, locals, key hash and modifier,
                // in that order. The column repeats this with columnPolicy and the weight element.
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
                // rowKeyHash is written through updateCompositeKeyHash only if composerImpl.O is
                // true or L() returns a different value; otherwise that write is skipped.
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                // The icon vector is built once and cached
                var storefront = i7.a
                // i7.a is shared by every instance, so the Storefront path below runs only while
                // it is null. This path starts from a1.i_2(1) and routes two segments through
                // ComposeOutlines.finishSubpath and startSubpath.
                if (storefront == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Storefront", false)
                    val defaultFillType = C_2.a
                    val fill = a0_2(x_2.b)
                    val path = a1.i_2(1)
                    path.i(21.9f, 8.89f)
                    path.h(-1.05f, -4.37f)
                    path.c(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f)
                    path.e(5.05f)
                    path.b(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f)
                    path.g(2.1f, 8.89f)
                    path.c(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f)
                    path.b(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f)
                    path.m(19.0f)
                    path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(14.0f)
                    path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.n(-6.94f)
                    path.c(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f)
                    path.b(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f)
                    path.a()
                    path.i(18.91f, 4.99f)
                    path.h(1.05f, 4.37f)
                    path.c(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f)
                    path.b(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f)
                    path.c(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f)
                    ComposeOutlines.finishSubpath(path, 16.98f, 5.0f, 18.91f, 4.99f)
                    path.i(13.0f, 5.0f)
                    path.f(1.96f)
                    path.h(0.54f, 4.52f)
                    path.c(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f)
                    path.b(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f)
                    path.b(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f)
                    path.m(5.0f)
                    path.a()
                    path.i(8.49f, 9.52f)
                    path.g(9.04f, 5.0f)
                    path.e(11.0f)
                    path.n(4.69f)
                    path.b(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f)
                    path.c(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f)
                    path.b(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f)
                    ComposeOutlines.startSubpath(path, 4.04f, 9.36f, 5.05f, 5.0f)
                    path.f(1.97f)
                    path.g(6.44f, 9.86f)
                    path.b(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f)
                    path.c(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f)
                    path.b(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f)
                    path.a()
                    path.i(5.0f, 19.0f)
                    path.n(-6.03f)
                    path.b(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f)
                    path.c(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f)
                    path.c(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f)
                    path.c(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f)
                    path.c(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f)
                    path.c(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f)
                    path.c(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f)
                    path.c(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f)
                    path.m(19.0f)
                    path.e(5.0f)
                    path.a()
                    // The commands collected in path.a and the fill wrapping x_2.b go to the
                    // builder, and builder.b() yields the vector stored in storefront and in i7.a.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                    storefront = builder.b()
                    i7.a = storefront
                }
                val accentColor = ThemeColors.accent(composer)
                // The icon is drawn with the accent color and R0_2.o(companion, 26), compared with
                // 24 for the sync icon in the app data row.
                O3_2.a(storefront, null, R0_2.o(companion, 26), accentColor, composer, 432, 0)
                if (!(1.0f > 0.0)) {
                    val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1.0 with fill true lets the heading and name column take the row width
                // left over after the icon.
                val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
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
                // The heading uses textSecondary at V6.b(12), the same styling as the app data
                // status line. The name below uses V6.b(16) and the n_2.Q weight argument also
                // given to the app data title.
                val heading = r5.b("\u0417\u0430\u0432\u0435\u0434\u0435\u043d\u0438\u0435", "Venue")
                val headingSize = V6.b(12)
                W7.b(heading, null, ThemeColors.textSecondary(composer), headingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058)
                // Name fallback: serverInfo.name is used when serverInfo and its name are
                // non-null. Otherwise VenueState.currentName is used, and if that is also null an
                // empty string is drawn, so the text call never receives null.
                val name = serverInfo?.name ?: (profileState.value as VenueState).currentName ?: ""
                W7.b(name, null, 0L, V6.b(16), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L,
                    2, false, 2, 0, null, null, composer, 199680, 3120, 120790)
                // The server count is read through CertificationComposeHelpers.readStateValue with
                // key -563127228, while the empty check further down reads profileState.value
                // directly. With 3 servers the picker is shown; with 1 or 0 it is not.
                if ((CertificationComposeHelpers.readStateValue(composerImpl, true, -563127228, profileState) as VenueState).servers.size > 1) {
                    composerImpl.W(-563125698)
                    var remembered = composerImpl.L()
                    // The StateSetterAction with code 20 over venueSelection is created only when
                    // L() returns the n_2.a sentinel, stored with g0, and reused on later runs.
                    // Unlike the refresh callback, no input is compared before reuse.
                    if (remembered == androidx.compose.runtime.n_2.a) {
                        remembered = StateSetterAction(20, venueSelection)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.q(false)
                    // onClick goes first to h4_2.i, and
                    // ProfileComposableSingletons.venuePickerButtonContent supplies the button's
                    // content.
                    h4_2.i(onClick, null, false, null, null, ProfileComposableSingletons.venuePickerButtonContent, composer, 196614, 30)
                }
                // This q(false) runs on both outcomes of the server-count test, after the branch's
                // own W and q(false) pair.
                composerImpl.q(false)
                composerImpl.q(true)
                // The hint appears only for an empty list. 0 servers shows the hint and no picker,
                // 1 server shows neither, and 2 or more show the picker only.
                if ((profileState.value as VenueState).servers.isEmpty()) {
                    W7.b(r5.b("\u041f\u043e\u0432\u0442\u043e\u0440\u043d\u044b\u0439 \u0432\u0445\u043e\u0434 \u043e\u0431\u043d\u043e\u0432\u0438\u0442 \u0441\u043f\u0438\u0441\u043e\u043a \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0437\u0430\u0432\u0435\u0434\u0435\u043d\u0438\u0439.",
                        "Sign in again to refresh your available venues."), null, ThemeColors.textSecondary(composer), V6.b(12), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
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
                // A new variant-0 instance with the same serverInfo, profileState and
                // venueSelection is built on each run. It is passed with key 426081299 through
                // d_2.c to n6.a, so this branch draws nothing itself.
                n6.a(androidx.compose.runtime.internal.d_2.c(426081299, ProfileVenuesContent(serverInfo, profileState, venueSelection, 0), composer), composer, 6)
                return Unit
            }
        }
    }
}
