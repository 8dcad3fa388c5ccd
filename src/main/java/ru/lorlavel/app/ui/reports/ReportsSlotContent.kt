/*
 * Draws one of several Compose slot contents, picked by kind, each time h is called with a
 * composer and an Int. Kinds 0, 1, 2, 4 and 5 share one pattern: an action bound to state is read
 * back through the composer, or built and stored if none is there, then handed with a fixed
 * content lambda to h4_2.n. Kind 3 writes a cart label and a badge showing the cart size, kind 6
 * picks a filter icon and tint, and kind 7 a search or close icon. Every other kind emits E3_2.c
 * with its own action. The same state is read as a different type depending on kind.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.E3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.a0_2

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import ru.lorlavel.app.ui.tasks.TasksUiState
import ru.lorlavel.app.ui.messenger.StateSetterAction
import ru.lorlavel.app.ui.schedule.StateResetAction
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.storebalance.StoreBalanceLambdas
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import ru.lorlavel.app.ui.tasks.TaskScreenLambdas
import ru.lorlavel.app.ui.tasks.TaskDialogLambdas
import ru.lorlavel.app.ui.schedule.ScheduleComposables2

/**
 * kind is fixed at construction and chooses the branch on every call; state is passed to every
 * action built here and is read directly by kinds 3, 6 and 7, so kind 3 needs a
 * StoreBalanceUiState, kind 6 a TasksUiState and kind 7 a Boolean in state.value.
 */
class ReportsSlotContent(
    @JvmField val kind: Int,
    @JvmField val state: m0_2,
) : c4.e_2 {

    /**
     * `o` must be an s_2 and `o1` a Number, or the casts below throw. Every kind returns `Unit`.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        // empty is compared by identity against what L() returns; only an exact match leads to
        // building a new action, and any other returned object is used as it stands.
        val empty = androidx.compose.runtime.n_2.a
        val propsSrc = o as o_2
        // Only the two low bits of onRemove are tested: for 6 they are 2, so the branch checks C()
        // and may only call P(); for 7 they are 3, and the content is emitted without checking
        // C().
        val onRemove = (o1 as Number).toInt()

        when (kind) {
            0 -> {
                // This guard opens every branch; when it holds, P() is the only call made and
                // state is never read, so the casts of state.value further down are not reached.
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val composer = propsSrc as s_2
                    composer.W(1946759491)
                    // The W call with a fixed number and q(false) bracket the read-or-store step
                    // in each branch that builds an action; keep them paired, and note that a
                    // returned object that is not a c4.a_2 makes the cast below throw.
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = StateSetterAction(25, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    // The action goes first and the content lambda tenth; the two trailing numbers
                    // are the same in kinds 0, 1, 2, 4 and 5, which differ only in the action and
                    // the lambda.
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        ReportsFieldComposableSingletons.ReportsSortContent, composer, 805306374, 510
                    )
                }
            }

            1 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val composer = propsSrc as s_2
                    composer.W(1541734939)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        // Each StateResetAction branch passes its own first number, 1 here and 9,
                        // 18, 19 and 29 in the others, always with the same state.
                        remembered = StateResetAction(1, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        ScheduleComposables2.legendLambda, composer, 805306374, 510
                    )
                }
            }

            2 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val composer = propsSrc as s_2
                    composer.W(-1161642840)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = StateResetAction(9, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        StoreBalanceLambdas.scheduleLambda10, composer, 805306374, 510
                    )
                }
            }

            3 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    // r5.b receives both the Russian and the English word for the label, and the
                    // badge is emitted after this text.
                    W7.b(
                        r5.b("Корзина", "Cart"), null, 0L, 0L, null,
                        androidx.compose.ui.text.font.n_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        propsSrc, 196608, 0, 131038
                    )

                    val baseModifier = androidx.compose.ui.p_2.c
                    androidx.compose.foundation.layout.c_2.e(propsSrc, R0_2.s(baseModifier, 8))

                    // Round badge holding the number of items in the cart
                    val badgeModifier = androidx.compose.foundation.q_2.d(
                        androidx.compose.ui.draw.h_2.b(R0_2.o(baseModifier, 22), O.e_2.a),
                        androidx.compose.ui.graphics.x_2.c,
                        androidx.compose.ui.graphics.F_2.a,
                    )
                    // a0() starts the badge sequence and q(true) after the count text ends it, so
                    // the count is the only content placed between them; keep the two paired if
                    // content is added.
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                    val composer = propsSrc as s_2
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val materializedModifier = androidx.compose.ui.a_2.c(propsSrc, badgeModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composer.a0()
                    // O decides between m(nodeFactory) and j0(); exactly one of them runs before
                    // the X calls below.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    androidx.compose.runtime.e_2.X(propsSrc, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(propsSrc, androidx.compose.ui.node.m_2.e, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                    // E1.a_2.u runs with compoundKey when O is true, or when l_2.b returns false
                    // for the value from L() and compoundKey.
                    if (composer.O || !kotlin.jvm.internal.l_2.b(composer.L(), compoundKey)) {
                        E1.a_2.u(compoundKey, composer, compoundKey, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(propsSrc, androidx.compose.ui.node.m_2.d, materializedModifier)
                    // The count is read from state.value at each call, so a cart of 3 items shows
                    // "3" and an empty cart shows "0"; a state holding any other type throws here.
                    W7.b(
                        (state.value as StoreBalanceUiState).cartItems.size.toString(), null,
                        O4.a_2.h(propsSrc), V6.b(12), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, propsSrc, 199680, 0, 131026
                    )
                    composer.q(true)
                }
            }

            4 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val composer = propsSrc as s_2
                    composer.W(1635330171)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = StateResetAction(18, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        TaskScreenLambdas.headerLambda, composer, 805306374, 510
                    )
                }
            }

            5 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val composer = propsSrc as s_2
                    composer.W(909934649)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = StateResetAction(19, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        TaskScreenLambdas.taskLabelLambda, composer, 805306374, 510
                    )
                }
            }

            6 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val icon: androidx.compose.ui.graphics.vector.f

                    // Filter funnel while any filter is active, plain list icon otherwise
                    if ((state.value as TasksUiState).countActiveFilters() > 0) {
                        // Each icon is built only while its static field is null: the first call
                        // draws the funnel path and stores the result in Y5.a, and later calls
                        // reuse that stored object without drawing again.
                        var cached = Y5.a
                        if (cached == null) {
                            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.FilterAlt", false)
                            val defaultFillType = androidx.compose.ui.graphics.vector.C_2.a
                            val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                            val path = E1.a_2.g(4.25f, 5.61f)
                            path.b(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f)
                            path.n(6.0f)
                            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.f(2.0f)
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.n(-6.0f)
                            path.c(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f)
                            path.b(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f)
                            path.e(5.04f)
                            path.b(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f)
                            path.a()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                            cached = builder.b()
                            Y5.a = cached
                        }
                        icon = cached
                    } else {
                        // The list icon follows the same pattern, cached in Z5.a and independent
                        // of the funnel cache.
                        var cached = Z5.a
                        if (cached == null) {
                            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.FilterList", false)
                            val defaultFillType = androidx.compose.ui.graphics.vector.C_2.a
                            val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                            val path = a1.i_2(1)
                            path.i(10.0f, 18.0f)
                            path.f(4.0f)
                            path.n(-2.0f)
                            path.f(-4.0f)
                            path.n(2.0f)
                            path.a()
                            path.i(3.0f, 6.0f)
                            path.n(2.0f)
                            path.f(18.0f)
                            E1.a_2.A(path, 21.0f, 6.0f, 3.0f, 6.0f)
                            E1.a_2.y(path, 6.0f, 13.0f, 12.0f, -2.0f)
                            path.g(6.0f, 11.0f)
                            path.n(2.0f)
                            path.a()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                            cached = builder.b()
                            Z5.a = cached
                        }
                        icon = cached
                    }

                    val description = r5.b("Фильтры", "Filters")
                    val tint: Long

                    // countActiveFilters() is called again with the same threshold as the icon, so
                    // 2 active filters give the funnel with the accentInGroup tint and 0 give the
                    // list icon with the textPrimaryInGroup tint.
                    if ((state.value as TasksUiState).countActiveFilters() > 0) {
                        val composer = propsSrc as s_2
                        tint = CertificationComposeHelpers.accentInGroup(composer, 1541146236, composer, false)
                    } else {
                        val composer = propsSrc as s_2
                        tint = CertificationComposeHelpers.textPrimaryInGroup(composer, 1541146654, composer, false)
                    }

                    O3_2.a(icon, description, null, tint, propsSrc, 0, 4)
                }
            }

            // state.value must be a Boolean for this kind or the cast throws; true selects z5.i()
            // and false a7.b(), and both share the same label.
            7 -> {
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    // Close icon while searching, search icon otherwise
                    O3_2.a(
                        if (state.value as Boolean) z5.i() else a7.b(),
                        r5.b("Поиск", "Search"),
                        null,
                        O4.a_2.f(propsSrc),
                        propsSrc,
                        0,
                        4,
                    )
                }
            }

            else -> {
                // Any kind other than 0 to 7, negatives included, lands here and emits E3_2.c with
                // the shape from O.e_2.b(18), the O4.a_2.h colour and the StateResetAction 29
                // action.
                if ((onRemove and 3) == 2 && (propsSrc as s_2).C()) {
                    (propsSrc as s_2).P()
                } else {
                    val containerColor = O4.a_2.h(propsSrc)
                    val contentColor = O4.a_2.z
                    val shape: O.d_2 = O.e_2.b(18)
                    val composer = propsSrc as s_2
                    composer.W(-1309004979)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = StateResetAction(29, state)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composer.q(false)
                    E3_2.c(
                        onClick, null, shape, containerColor, contentColor, null, null,
                        TaskDialogLambdas.filterLambda, composer, 12607494, 98
                    )
                }
            }
        }
        // Unit is returned after whichever branch ran, including the path that only calls P().
        return Unit
    }
}
