package com.google.android.gms.internal.mlkit_vision_barcode

object v6 {
    /**
     * Minutes since midnight of an "HH:mm" (or "HH:mm:ss") shift time: "22:00" gives 1320. A part
     * that is missing or not a number counts as 0.
     */
    @JvmStatic
    fun c(time: String): Int {
        val parts = time.trim().split(":")
        return (parts[0].toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }

    /** The overflow menu ("More", "Actions"). */
    @JvmStatic
    fun b(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.MoreVert")
}
