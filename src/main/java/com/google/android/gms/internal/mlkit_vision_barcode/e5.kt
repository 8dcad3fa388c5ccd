package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object e5 {
    /** The calendar: the schedule's quick action, beside a shift's date. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.CalendarMonth")
}
