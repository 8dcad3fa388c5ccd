/*
 * Holds a shift's planned times plus optional actual overrides.
 */
package ru.lorlavel.app.data.model

data class SalaryShiftInfo(
    val name: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val actualStartTime: String? = null,
    val actualEndTime: String? = null
) {
    /**
     * Null actualEndTime falls back to planned endTime; effectiveStart likewise.
     */
    val effectiveEnd: String
        get() = actualEndTime ?: endTime

    val effectiveStart: String
        get() = actualStartTime ?: startTime
}
