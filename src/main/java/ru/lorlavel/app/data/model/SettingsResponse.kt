package ru.lorlavel.app.data.model

// ── Settings ──

data class SettingsResponse(
    val timezone: String? = null,
    val orgName: String? = null,
    val startHour: Int? = null,
    val endHour: Int? = null,
    val shiftSpansDays: Boolean? = null,
    val locale: String? = null,
    val currency: String? = null,
    val unavailabilityMonthlyLimit: Int? = null
)
