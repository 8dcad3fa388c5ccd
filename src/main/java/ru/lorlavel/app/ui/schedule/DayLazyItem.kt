/*
 * Renders one day of a lazy schedule list. It looks up the date at the given index, gets that
 * day's shifts from ScheduleUiState, and, only when the date equals today, counts the shifts
 * running now. Everything is then handed to DayCellContent inside BoxWithConstraints. scheduleUi,
 * today and onOpenDay are shared by every item; only the index differs.
 */
package ru.lorlavel.app.ui.schedule

import java.time.LocalDate

class DayLazyItem(
    val items: ArrayList<LocalDate>,
    val scheduleUi: ScheduleUiState,
    val today: LocalDate,
    val onOpenDay: (LocalDate) -> Unit,
) : (androidx.compose.foundation.lazy.d_2?, Int, androidx.compose.runtime.o_2?, Int) -> Unit {

    // Ячейка дня: смены дня и, для сегодняшнего дня, число сотрудников на смене сейчас;
    // сама карточка рисуется внутри BoxWithConstraints.
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.d_2?,
        itemIndex: Int, `$composer`: androidx.compose.runtime.o_2?, `$changed`: Int,
    ) {
        var dirty = `$changed`
        if ((`$changed` and 6) == 0) {
            dirty = dirty or (if ((`$composer` as androidx.compose.runtime.s_2).g(itemScope)) 4 else 2)
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if ((`$composer` as androidx.compose.runtime.s_2).e(itemIndex)) 32 else 16)
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. A result of 146 (0x92) means bits 1, 4 and 7 are set
        // and bit 0 is clear, and only then may C() lead to bypassing the body.
        if ((dirty and 0x93) == 146 && (`$composer` as androidx.compose.runtime.s_2).C()) {
            `$composer`.P()
        } else {
            val item = items[itemIndex]
            val composerImpl = `$composer` as androidx.compose.runtime.s_2
            composerImpl.W(-1390053879)
            val dayItems = scheduleUi.getItemsForDate(item)
            val isToday = item == today
            val on = if (isToday) {
                // Only today's shifts are checked against nowMin with true, so the count reflects
                // shifts active at the current minute. Other dates skip the work and pass 0.
                dayItems.count { it.isWithinShift(scheduleUi.nowMin, true) }
            } else 0
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so weekIndex runs from 0 to
            // 6; a Wednesday gives 2.
            val weekIndex = item.dayOfWeek.value - 1
            androidx.compose.foundation.layout.c_2.a(
                null, null, false,
                androidx.compose.runtime.internal.d_2.c(
                    -1644544478,
                    DayCellContent(
                        isToday = isToday, onOpenDay = onOpenDay, date = item,
                        dayItems = dayItems, scheduleUi = scheduleUi,
                        weekIndex = weekIndex, shiftCount = on
                    ),
                    composerImpl
                ),
                composerImpl, 3072, 7
            )
            composerImpl.q(false)
        }
    }
}
