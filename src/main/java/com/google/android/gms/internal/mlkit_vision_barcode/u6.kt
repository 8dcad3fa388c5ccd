package com.google.android.gms.internal.mlkit_vision_barcode

import ru.lorlavel.app.ui.schedule.ScheduleFilter
import ru.lorlavel.app.ui.schedule.ScheduleViewMode

object u6 {
    /** Whether the schedule's [viewMode] shows one week (loaded and stepped by weeks) rather than a month. */
    @JvmStatic
    fun b(viewMode: ScheduleViewMode): Boolean = viewMode == ScheduleFilter.WEEK
}
