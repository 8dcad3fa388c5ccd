package ru.lorlavel.app.data.model

/**
 * Событие в истории зала.
 */
data class FloorHistoryItem(
    val kind: String,
    val id: Int,
    val tableId: Int,
    val table: String,
    val zone: String,
    val title: String,
    val reason: String? = null,
    val comment: String? = null,
    val guest: String? = null,
    val status: String,
    val level: Int = 0,
    val createdAt: String,
    val acceptedBy: String? = null,
    val responseSec: Int? = null,
    val mode: String? = null,
    val total: Double? = null,
    val lines: List<FloorHistoryLine>? = null,
    val failReason: String? = null,
    val rejectReason: String? = null,
    val cartRef: String? = null,
    val iikoOrderId: String? = null,
    val hookahSessions: List<FloorHistoryHookah>? = null
) {
    // Ключ из kind и id.
    val key: String get() = "${kind}-$id"
}
