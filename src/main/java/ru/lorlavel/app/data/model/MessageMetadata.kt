/*
 * Holds optional details attached to a message; every field is nullable and defaults to null, so
 * any subset may be set.
 */
package ru.lorlavel.app.data.model

/**
 * doneCount and total are set independently of items; nothing here links them to the list's size.
 */
data class MessageMetadata(
    val reportName: String? = null,
    val reportDate: String? = null,
    val employeeName: String? = null,
    val fields: List<ReportField>? = null,
    val title: String? = null,
    val items: List<MessageChecklistItem>? = null,
    val doneCount: Int? = null,
    val total: Double? = null,
    val caption: String? = null,
    val orderKind: String? = null,
    val supplierName: String? = null,
    val mentions: List<MessageMention>? = null,
)
