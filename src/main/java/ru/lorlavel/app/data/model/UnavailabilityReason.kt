package ru.lorlavel.app.data.model

/** Причины неработающего дня сотрудника. */
enum class UnavailabilityReason(val code: String) {
    PERSONAL("personal"),
    STUDY("study"),
    SICK("sick"),
    VACATION("vacation"),
    SECOND_JOB("second_job"),
    OTHER("other");

    /**
     * fromCode matches codes exactly and case-sensitively; null or unknown codes return null.
     */
    companion object {
        /** Причина по её коду или null, если код неизвестен. */
        fun fromCode(code: String?): UnavailabilityReason? =
            entries.find { it.code == code }
    }
}
