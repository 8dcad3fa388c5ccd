/*
 * Supplies the composable bodies for the dashboard tab labels, their badge box, a shift icon and
 * the task header through one Function2, with the variant field picking the branch. Each branch
 * takes p1 as the composer and p2 as change flags, may skip, then emits its content. Variant 0
 * links this class to DashboardBadgeSlots by handing its variants 1 and 2, both with the same
 * count, to U_2.b, so the badge and the notification icon react to one count. The last branch sets
 * up a layout node, emits a title and a summary text, and finishes with impl.q(true), so those
 * steps must stay in that order.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9
import androidx.compose.runtime.o_2

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

import java.time.Instant
import java.util.Locale

import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import app.theme.ThemeColors

/**
 * Composable contents of the dashboard tabs and headers; [variant] selects which one.
 */
class DashboardTabContent(val count: Int, val variant: Int) : Function2<Any?, Any?, Any> {
    /**
     * Every branch returns Unit, and the else branch serves every variant other than 0 to 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                // Only the low two bits are checked here: flags of 2, 6 or 10 may skip, while 0, 1
                // or 3 always emit.
                val composer = p1 as o_2
                // Skip when the group is unchanged and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The badge slot uses DashboardBadgeSlots variant 1, which emits nothing for a
                // zero count, and the content slot uses variant 2, which swaps icons once count is
                // positive.
                androidx.compose.material3.U_2.b(
                    androidx.compose.runtime.internal.d_2.c(-391300860, DashboardBadgeSlots(count, 1), composer),
                    null,
                    androidx.compose.runtime.internal.d_2.c(178970946, DashboardBadgeSlots(count, 2), composer),
                    composer, 390, 2)
                return Unit
            }
            1 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // This shows the raw count with no 99+ cap, so 150 appears as "150".
                W7.b(count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
                return Unit
            }
            2 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The Russian text is built by appending count and " дн." to a fresh
                // StringBuilder, and the English one by concatenation, so count 3 gives "3 d".
                W7.b(r5.b(CertificationComposeHelpers.appendIntAndText(StringBuilder(), count, " дн."),
                    count.toString() + " d"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                return Unit
            }
            3 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The icon and its description come from s5.f() and the prevShift key of
                // SalaryStrings, neither of which depends on count.
                val icon = s5.f()
                val description = SalaryStrings.getLocalized("prevShift")
                val impl = composer as androidx.compose.runtime.s_2
                impl.W(-1373159728)
                // Any positive count tints the icon with ThemeColors.accent, while zero or less
                // reads ThemeColors.textMuted through impl. This choice sits between impl.W and
                // impl.q(false), which stay paired around it.
                val tint = if (count > 0) ThemeColors.accent else ThemeColors.textMuted(impl)
                impl.q(false)
                O3_2.a(icon, description, null, tint, impl, 0, 4)
                return Unit
            }
            else -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.s_2
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Column layout node with the title and today's summary
                val modifier = androidx.compose.ui.p_2.c
                // The measure policy is derived from o_2.c and b_2.Y before any node work. It is
                // then written into the node below, together with the local map and the
                // materialized modifier.
                val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0)
                val impl = composer as androidx.compose.runtime.s_2
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeConstructor = androidx.compose.ui.node.m_2.b
                impl.a0()
                // When impl.O is true the node is created from m_2.b; otherwise impl.j0() runs
                // instead, and both paths follow impl.a0().
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // The key hash read from impl.P is passed on through E1.a_2.u only when impl.O is
                // set or impl.L() differs from it.
                if (impl.O || impl.L() != keyHash) {
                    E1.a_2.u(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                // The title and summary are emitted after the node setup and before impl.q(true),
                // which places them inside this node.
                W7.b(r5.b("Задачи", "Tasks"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                val taskLocal = TaskTimeUtils.taskLocal
                // The current instant is formatted with the pattern "EEEE, d MMMM" from
                // TaskTimeUtils.
                var today: String = TaskTimeUtils.dateFormatter("EEEE, d MMMM").format(Instant.now())
                // Only the first character is upper-cased, using Locale.ROOT, and the length check
                // keeps today[0] from being read when formatting yields no characters.
                if (today.length > 0) {
                    today = today[0].toString().uppercase(Locale.ROOT) + today.substring(1)
                }
                // Both format strings take the date text first and then the count, so count 4
                // yields "<date> · 4 today" in English.
                val summary = r5.c("%s · %d на сегодня", "%s · %d today", today, count)
                val typographyLocal = b9.a
                // The text style is the l field of the a9 value read from b9.a, and the color is
                // ThemeColors.textSecondary, with a different last argument than the title call.
                val style = ((composer as androidx.compose.runtime.s_2).l(typographyLocal) as a9).l
                W7.b(summary, null, ThemeColors.textSecondary(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530)
                // This ends the branch after both texts and matches the impl.a0() call made before
                // the node was set up.
                impl.q(true)
                return Unit
            }
        }
    }
}
