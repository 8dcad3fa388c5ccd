package ru.lorlavel.app.ui.messenger

/**
 * The title may be null. Fields keep their insertion order.
 */
internal data class ReportSection(
    val title: String?,
    val fields: ArrayList<Pair<String, String>>,
)
