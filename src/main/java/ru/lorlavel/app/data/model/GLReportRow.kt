package ru.lorlavel.app.data.model

/** Строка отчёта = смена (go_list). */
data class GLReportRow(
    val goListId: Int,
    val date: String,
    val state: String,
    val position: GLPosition? = null,
    val completedCount: Int,
    val totalCount: Int,
    val isCompleted: Boolean,
    val isFinal: Boolean,
    val computedAt: String? = null,
    val finalizedAt: String? = null,
    val bonusPaid: Double? = null,
    val bonusPotential: Double? = null,
    val misses: List<GLMiss>? = null,
)
