package com.google.android.gms.internal.mlkit_vision_barcode

import ru.lorlavel.app.ui.schedule.ScheduleFilter
import ru.lorlavel.app.ui.schedule.ScheduleViewMode

object u6 {
    /** The knowledge base quick action's book. */
    @JvmStatic
    fun a(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("AutoMirrored.Filled.MenuBook", autoMirror = true)

    /** Whether the schedule's [viewMode] shows one week (loaded and stepped by weeks) rather than a month. */
    @JvmStatic
    fun b(viewMode: ScheduleViewMode): Boolean = viewMode == ScheduleFilter.WEEK
}
