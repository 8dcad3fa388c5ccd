/*
 * Draws one schedule day as a clickable rounded card. A row holds a narrow column with the short
 * weekday and the day number, a thin divider, a wider info column and a trailing chevron.
 * DayLazyItem builds it with the day's shifts, the week index and the on-shift count, and passes
 * it as BoxWithConstraints content, whose scope width sets how many shift chips fit. Being today
 * changes the border, the weekday and number colours, adds a TODAY badge, and may reduce or hide
 * the chips. Every nested row, column and badge box repeats one setup sequence with its own
 * measure policy, locals and modifier.
 */
package ru.lorlavel.app.ui.schedule

import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.Q0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s6
import com.google.android.gms.internal.mlkit_vision_barcode.v5

import java.time.LocalDate

import app.theme.ThemeColors
import app.theme.RadiusTokens
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.auth.AuthCallback

/**
 * Тело ячейки дня внутри BoxWithConstraints: колонка с днём недели и числом, разделитель,
 * сведения о дне (полное название дня, метка «СЕГОДНЯ», число смен, фишки смен) и стрелка.
 * Нажатие на карточку открывает день.
 */
class DayCellContent(
    val isToday: Boolean,
    val onOpenDay: (LocalDate) -> Unit,
    val date: LocalDate,
    val dayItems: List<ShiftSchedule>,
    val scheduleUi: ScheduleUiState,
    val weekIndex: Int,
    val shiftCount: Int,
) : (androidx.compose.foundation.layout.E_2, androidx.compose.runtime.o_2?, Int) -> Unit {

    /**
     * Runs with the BoxWithConstraints scope as receiver. The scope is the only input tracked in
     * the changed bits, and it is also read for the width check.
     */
    override fun invoke(
        `$this$BoxWithConstraints`: androidx.compose.foundation.layout.E_2,
        `$composer`: androidx.compose.runtime.o_2?,
        `$changed`: Int,
    ) {
        var dirty = `$changed`
        // When bits 1–2 of $changed are both clear, the composer's g result on the scope fills
        // them in: 4 if it returns true, 2 otherwise. After this step, dirty always has one of the
        // two set.
        if ((`$changed` and 6) == 0) {
            dirty = dirty or (if ((`$composer` as androidx.compose.runtime.s_2).g(`$this$BoxWithConstraints`)) 4 else 2)
        }
        // Mask 0x13 keeps bits 0, 1 and 4. A result of 18 (0x12) means bit 1 and bit 4 are set and
        // bit 0 is clear. Only in that case, and only if C() returns true, the whole card is
        // bypassed and just P() runs.
        if ((dirty and 0x13) == 18 && (`$composer` as androidx.compose.runtime.s_2).C()) {
            `$composer`.P()
        } else {
            val composerImpl = `$composer` as androidx.compose.runtime.s_2
            // Сколько фишек смен показать: не сегодня — 3; сегодня — 2 при ширине от 360, иначе ни одной
            val chipLimit = if (!isToday) 3 else if (`$this$BoxWithConstraints`.b().compareTo(360f) >= 0) 2 else 0
            val root = androidx.compose.ui.p_2.c
            // The full-width chain is clipped to a 16-radius rounded shape before the surface fill
            // is added, so the background corners follow the clip.
            val fillWidth = R0_2.e(root, 1.0f)
            val cornerRadius = 16f
            val clipped = androidx.compose.ui.draw.h_2.b(fillWidth, O.e_2.b(cornerRadius))
            val surfaceColor = ThemeColors.getSurface(composerImpl)
            val rectangle = androidx.compose.ui.graphics.F_2.a
            val withBackground = androidx.compose.foundation.q_2.d(clipped, surfaceColor, rectangle)
            // Today's card gets a border 2 wide in the accent colour. Every other day gets a
            // border 1 wide in the border colour. Each colour branch passes its own numeric key.
            val borderWidth = if (isToday) 2f else 1f
            val borderColor = if (isToday) {
                CertificationComposeHelpers.accentInGroup(composerImpl, -544786398, composerImpl, false)
            } else {
                composerImpl.W(-544785978)
                val color = ThemeColors.getBorder(composerImpl)
                composerImpl.q(false)
                color
            }
            val border = androidx.compose.foundation.q_2.a(borderWidth, borderColor)
            // The border is built with its own 16-radius shape, so the outline matches the clip
            // above. If either radius changes alone, they no longer line up.
            val borderShape = O.e_2.b(cornerRadius)
            val borderBrush = border.b
            val withBorder = androidx.compose.foundation.q_2.g(withBackground, border.a, borderBrush, borderShape)

            // Обработчик нажатия запоминается, пока не сменятся onOpenDay и дата
            composerImpl.W(-544781843)
            // The `or` is non-short-circuiting, so both composer calls run on every pass, even
            // when the first already reports a change. With `||` the date check would sometimes be
            // skipped, and the call sequence would differ between passes.
            val keysChanged = composerImpl.g(onOpenDay) or composerImpl.i(date)
            var onClick = composerImpl.L()
            // A new AuthCallback is made only when a key changed or the slot still holds the n_2.a
            // marker. Otherwise the stored callback is reused, so the card keeps the same click
            // lambda across passes.
            if (keysChanged || onClick === androidx.compose.runtime.n_2.a) {
                // AuthCallback gets onOpenDay, 21 and the date as they stand. The cast below
                // requires the result to be a no-argument function.
                onClick = AuthCallback(onOpenDay, 21, date)
                composerImpl.g0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val openDay = onClick as () -> Unit
            composerImpl.q(false)
            // The click modifier is applied to the already clipped and bordered chain, so the
            // clickable area is the whole rounded card. c_2.v with 14 and 12 wraps the result.
            val cellModifier = androidx.compose.foundation.layout.c_2.v(
                androidx.compose.foundation.q_2.k(withBorder, false, null, openDay, 7), 14f, 12f
            )

            // Строка карточки
            val centerVertically = androidx.compose.ui.b_2.W
            val rowPolicy = M0_2.b(androidx.compose.foundation.layout.o_2.g(10f), centerVertically, composerImpl, 54)
            // Each layout node follows this order: read the P hash, the locals and the
            // materialized modifier; then create the node when O is true or call j0() otherwise;
            // then set the policy, locals, hash and modifier. Keeping this order matches the nodes
            // already in place.
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = androidx.compose.ui.a_2.c(composerImpl, cellModifier)
            val createNode = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.f
            androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.m_2.e
            androidx.compose.runtime.e_2.X(composerImpl, setLocals, rowLocals)
            val setHash = androidx.compose.ui.node.m_2.g
            // The hash is written only on the O path, or when L() returns something other than
            // rowHash. Unchanged positions skip the write.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                E1.a_2.u(rowHash, composerImpl, rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.m_2.d
            androidx.compose.runtime.e_2.X(composerImpl, setModifier, rowModifier)
            // rowScope is used later for the info column and the full weekday title, both of which
            // need the row's receiver.
            val rowScope = Q0_2.a

            // Колонка с днём недели и числом
            val centerHorizontally = androidx.compose.ui.b_2.Z
            // R0_2.s with 42 gives the date column a fixed size, unlike the info column. This
            // keeps the weekday and number in the same place on every card.
            val dateColumnModifier = R0_2.s(root, 42f)
            val dateColumnPolicy = androidx.compose.foundation.layout.F_2.a(
                androidx.compose.foundation.layout.o_2.c, centerHorizontally, composerImpl, 48
            )
            val dateColumnHash = composerImpl.P
            val dateColumnLocals = composerImpl.n()
            val dateColumnMaterialized = androidx.compose.ui.a_2.c(composerImpl, dateColumnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, dateColumnPolicy)
            androidx.compose.runtime.e_2.X(composerImpl, setLocals, dateColumnLocals)
            if (composerImpl.O || composerImpl.L() != dateColumnHash) {
                E1.a_2.u(dateColumnHash, composerImpl, dateColumnHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composerImpl, setModifier, dateColumnMaterialized)
            // weekIndex indexes s6.c() directly. It must be within that array, and DayLazyItem
            // supplies 0 for Monday through 6 for Sunday. The cast expects String entries.
            val weekdayShort = (s6.c()[weekIndex] as String).uppercase()
            val typography = b9.a
            val labelStyle = (composerImpl.l(typography) as a9).o
            val weekdayColor = if (isToday) {
                CertificationComposeHelpers.accentInGroup(composerImpl, 114588352, composerImpl, false)
            } else {
                composerImpl.W(114588770)
                val color = ThemeColors.getTextSubtle(composerImpl)
                composerImpl.q(false)
                color
            }
            W7.b(weekdayShort, null, weekdayColor, 0L, null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composerImpl, 196608, 0, 65498)
            // The day of month is shown without padding: the 5th shows as "5". It uses size
            // V6.b(22) and emphasisWeight, and its colour is the accent for today and the primary
            // text colour otherwise.
            val dayNumber = date.dayOfMonth.toString()
            val dayNumberSize = V6.b(22)
            val emphasisWeight = androidx.compose.ui.text.font.n_2.S
            W7.b(dayNumber, null,
                if (isToday) CertificationComposeHelpers.accentInGroup(composerImpl, 114599360, composerImpl, false)
                else CertificationComposeHelpers.textPrimaryInGroup(composerImpl, 114599778, composerImpl, false), dayNumberSize, null, emphasisWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026)
            composerImpl.q(true)

            // Вертикальный разделитель
            androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.q_2.d(R0_2.g(R0_2.s(root, 1f), 36f),
                ThemeColors.getBorder(composerImpl), rectangle), composerImpl, 0)

            // Колонка со сведениями о дне
            val infoModifier = rowScope.a(root, 1.0f, true)
            // The info column is the only child of the main row built through rowScope.a with 1.0
            // and true. Its extent therefore comes from the row, not from a fixed number like the
            // 42 date column.
            val infoPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.g(3f),
                androidx.compose.ui.b_2.Y, composerImpl, 6)
            val infoHash = composerImpl.P
            val infoLocals = composerImpl.n()
            val infoMaterialized = androidx.compose.ui.a_2.c(composerImpl, infoModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, infoPolicy)
            androidx.compose.runtime.e_2.X(composerImpl, setLocals, infoLocals)
            if (composerImpl.O || composerImpl.L() != infoHash) {
                E1.a_2.u(infoHash, composerImpl, infoHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composerImpl, setModifier, infoMaterialized)

            // Заголовок: полное название дня и метка «СЕГОДНЯ»
            val headerPolicy = M0_2.b(androidx.compose.foundation.layout.o_2.g(6f), centerVertically, composerImpl, 54)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerMaterialized = androidx.compose.ui.a_2.c(composerImpl, root)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, headerPolicy)
            androidx.compose.runtime.e_2.X(composerImpl, setLocals, headerLocals)
            if (composerImpl.O || composerImpl.L() != headerHash) {
                E1.a_2.u(headerHash, composerImpl, headerHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composerImpl, setModifier, headerMaterialized)
            // The full weekday name is taken from s6.b() with the same weekIndex, so s6.b() and
            // s6.c() must share the Monday-first order.
            val weekdayFull = s6.b()[weekIndex] as String
            val weekdayStyle = (composerImpl.l(typography) as a9).i
            val weekdayFullColor = ThemeColors.getTextPrimary(composerImpl)
            // The title gets rowScope.a(root, 1.0, false) inside the header row, so the TODAY
            // badge placed after it is kept beside it.
            W7.b(weekdayFull, rowScope.a(root, 1.0f, false), weekdayFullColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, weekdayStyle, composerImpl,
                0, 3120, 55288)
            // Keyed block 177696685 is entered for every card; only what it contains depends on
            // isToday.
            composerImpl.W(177696685)
            if (isToday) {
                // The badge is clipped to RadiusTokens.small, filled with the accent colour, and
                // then c_2.v with 7 and 2 is applied, in that order.
                val badgeModifier = androidx.compose.foundation.layout.c_2.v(androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(root,
                    O.e_2.b(RadiusTokens.small)), ThemeColors.getAccent(composerImpl), rectangle), 7f, 2f)
                val badgePolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.c,
                    false)
                val badgeHash = composerImpl.P
                val badgeLocals = composerImpl.n()
                val badgeMaterialized = androidx.compose.ui.a_2.c(composerImpl, badgeModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composerImpl, setMeasurePolicy, badgePolicy)
                androidx.compose.runtime.e_2.X(composerImpl, setLocals, badgeLocals)
                if (composerImpl.O || composerImpl.L() != badgeHash) {
                    E1.a_2.u(badgeHash, composerImpl, badgeHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composerImpl, setModifier, badgeMaterialized)
                // r5.b receives the Russian and the English form of the label, in that order; the
                // same pairing is used for the other labels in this file.
                val todayText = r5.b("СЕГОДНЯ", "TODAY")
                val badgeTextSize = V6.a(9.5)
                // The badge text is drawn in x_2.c at size V6.a(9.5) with emphasisWeight, over the
                // accent fill.
                W7.b(todayText, null, androidx.compose.ui.graphics.x_2.c, badgeTextSize, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composerImpl, 200064, 3456, 118738)
                composerImpl.q(true)
            }
            composerImpl.q(false)
            composerImpl.q(true)

            // Подпись: выходной или число смен, а для сегодняшнего дня ещё и сколько на смене
            val itemCount = dayItems.size
            val chipRowDefaults = ShiftChipRowRenderer.rowDefaults
            var countLabel: String
            // Zero items gives the day-off label, and shiftCount is ignored. Otherwise, for
            // example, 3 items give "3 " plus the word from s6.e(3), and a shiftCount of 2 makes
            // the r5.c template append "· 2" with the on-shift text.
            if (itemCount == 0) {
                countLabel = r5.b("Выходной", "Day off")
            } else {
                countLabel = "$itemCount ${s6.e(itemCount)}"
                // shiftCount is non-zero only for today, because DayLazyItem passes 0 for every
                // other date. So other days never show the on-shift part.
                if (shiftCount > 0) {
                    countLabel =
                        r5.c("%s · %d на смене", "%s · %d on shift", countLabel, shiftCount)
                }
            }
            val countStyle = (composerImpl.l(typography) as a9).l
            W7.b(countLabel, null, ThemeColors.getTextMuted(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, countStyle, composerImpl, 0,
                3120, 55290)
            composerImpl.W(2000158805)
            // chipLimit 0 skips the chip renderer entirely. take() keeps at most chipLimit items
            // in dayItems order: 5 shifts with a limit of 3 show the first 3, and 1 shift shows
            // just 1.
            if (chipLimit > 0) {
                val cells = dayItems.take(chipLimit)
                val ui = scheduleUi
                // The position map is built anew each time this block runs, once per card that
                // shows chips.
                val positions = ui.buildPositionMap()
                val chipBackground = ThemeColors.getSurface(composerImpl)
                // The surface colour is wrapped with x_2 for the chip renderer, and 26 and the
                // showSurname flag are passed through unchanged.
                val chipBackgroundColor = androidx.compose.ui.graphics.x_2(chipBackground)
                ShiftChipRowRenderer.renderChips(cells, positions, ui.showSurname, 26, chipBackgroundColor, composerImpl, 3072)
            }
            composerImpl.q(false)
            composerImpl.q(true)
            // The chevron comes after the info column, so it sits at the row's end. It uses
            // v5.f(), R0_2.o(root, 18) and the subtle text colour.
            val chevron = v5.f()
            val chevronTint = ThemeColors.getTextSubtle(composerImpl)
            O3_2.a(chevron, null, R0_2.o(root, 18f), chevronTint, composerImpl, 432, 0)
            composerImpl.q(true)
        }
    }
}
