/*
 * Provides the slot lambdas for the dashboard's count badges, notification icon and add button
 * through one Function3, with the variant field picking the branch. Each branch casts p2 to the
 * composer and p3 to the change flags, may return early, then emits its content; p1 is never read.
 * Variants 1, 4 and 6 pass a new DashboardBadgeSlots with the same count and variant 0, 3 or 5 to
 * d_2.c, so the label branch runs as the content of the outer call. Variant 2 stores its built
 * outlined icon in the shared static V7.a and reuses it on later calls once it is set.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.a0_2

import com.google.android.gms.internal.mlkit_vision_barcode.V7
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import app.theme.ThemeColors

/**
 * Slot contents for the dashboard badges, badged boxes and the add button; [variant] selects which one.
 */
class DashboardBadgeSlots(val count: Int, val variant: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Every branch returns Unit, including the early-exit paths, and the else branch catches any
     * variant outside 0 to 6, negative values included.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p2 as o_2
                // Masking with 0x11 keeps only bits 0 and 4, so the early exit is possible only
                // when bit 4 alone is set: flags 0x10 give 16 and may skip, while 0x11 gives 17
                // and 0x01 gives 1, and both fall through to emit.
                val changed = (p3 as Number).toInt()
                // Skip when the group is unchanged and the composer allows skipping
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    // Even with matching flags, content is still emitted when impl.C() is false,
                    // and impl.P() is called only on the path that returns early.
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Counts up to 99 are shown as digits and anything larger becomes the fixed text
                // "99+", so 99 gives "99" and 100 gives "99+"; negative counts pass through
                // toString unchanged.
                W7.b(if (count <= 99) count.toString() else "99+", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return Unit
            }
            1 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // With a count of zero or below nothing is emitted, so no badge appears at all
                // rather than one showing 0. The label comes from a nested DashboardBadgeSlots
                // with variant 0, which applies the same 99+ cap.
                if (count > 0) {
                    androidx.compose.material3.U_2.a(null, ThemeColors.warning, androidx.compose.ui.graphics.x_2.c,
                        androidx.compose.runtime.internal.d_2.c(573109836, DashboardBadgeSlots(count, 0), composer),
                        composer, 3504, 1)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // A positive count picks z6.h(), and otherwise the outlined icon from V7.a is
                // used, so the icon switches as soon as count goes from 0 to 1.
                val icon: androidx.compose.ui.graphics.vector.f
                if (count > 0) {
                    icon = z6.h()
                } else {
                    val cached = V7.a
                    if (cached != null) {
                        icon = cached
                    } else {
                        // Outlined notifications icon, built once and cached
                        val builder = androidx.compose.ui.graphics.vector.e_2("Outlined.Notifications", false)
                        val pathFillType = androidx.compose.ui.graphics.vector.C_2.a
                        val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                        // The path commands run in a fixed order, and the result ends up in V7.a.
                        // Edits to these coordinates therefore only take effect while that static
                        // field is still null.
                        val path = E1.a_2.g(12.0f, 22.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.f(-4.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.a()
                        path.i(18.0f, 16.0f)
                        path.n(-5.0f)
                        path.c(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                        path.g(13.5f, 4.0f)
                        path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.l(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.n(0.68f)
                        path.b(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        path.n(5.0f)
                        path.h(-2.0f, 2.0f)
                        path.n(1.0f)
                        path.f(16.0f)
                        path.n(-1.0f)
                        path.h(-2.0f, -2.0f)
                        path.a()
                        path.i(16.0f, 17.0f)
                        path.g(8.0f, 17.0f)
                        path.n(-6.0f)
                        path.c(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
                        path.l(4.0f, 2.02f, 4.0f, 4.5f)
                        path.n(6.0f)
                        path.a()
                        // The finished path is attached to the builder with the fill created
                        // above, and only then does builder.b() produce the icon value.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                        val built = builder.b()
                        // Storing into the static field makes every later zero-count call reuse
                        // this icon instead of rebuilding the path.
                        V7.a = built
                        icon = built
                    }
                }
                // The content description passes both a Russian and an English string to r5.b, and
                // the tint is ThemeColors.primary read through the composer.
                O3_2.a(icon, r5.b("Уведомления", "Notifications"), null, ThemeColors.primary(composer), composer, 0, 4)
                return Unit
            }
            3 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // This is the same capped label as variant 0, and it is the content that variant 4
                // wraps.
                W7.b(if (count <= 99) count.toString() else "99+", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return Unit
            }
            4 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Unlike variant 1, this wraps variant 3 with no count check, so a zero count
                // still gets a badge; the container color is ThemeColors.primary.
                androidx.compose.material3.U_2.a(null, ThemeColors.primary(composer), 0L,
                    androidx.compose.runtime.internal.d_2.c(-452963345, DashboardBadgeSlots(count, 3), composer),
                    composer, 3072, 5)
                return Unit
            }
            5 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // This label is used by variant 6 and is again capped at "99+".
                W7.b(if (count <= 99) count.toString() else "99+", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return Unit
            }
            6 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // This wraps variant 5 unconditionally and passes 0L for both color arguments,
                // whereas variants 1 and 4 pass ThemeColors values.
                androidx.compose.material3.U_2.a(null, 0L, 0L,
                    androidx.compose.runtime.internal.d_2.c(5178039, DashboardBadgeSlots(count, 5), composer),
                    composer, 3072, 7)
                return Unit
            }
            else -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val russian: String
                val english: String
                // A positive count switches the text to "Add more" and its Russian counterpart, so
                // a count of 1 reads "Add more" while 0 reads "Add".
                if (count > 0) {
                    russian = "Добавить ещё"
                    english = "Add more"
                } else {
                    russian = "Добавить"
                    english = "Add"
                }
                // Unlike the badge labels, this call also passes n_2.Q as the sixth argument, with
                // different trailing flag values.
                W7.b(r5.b(russian, english), null, 0L, 0L, null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                return Unit
            }
        }
    }
}
