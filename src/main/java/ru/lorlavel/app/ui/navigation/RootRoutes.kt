package ru.lorlavel.app.ui.navigation

/** Routes of the root graph that screens open with arguments (see AppNavGraph). */
object RootRoutes {
    /** The hookah shelf, opened from its administration. */
    const val hookahStatement = "hookah-shelf"

    /** Filling everyday report [reportId]; [date] (ISO) picks the day, else the report's own. */
    fun statementEditor(reportId: Int, date: String?): String =
        "reports/$reportId/fill" + if (date != null) "?date=$date" else ""

    /** The everyday reports of plan day [date] (ISO): the day's reports are picked there. */
    fun shiftReportEditor(date: String): String = "reports?date=$date"
}
