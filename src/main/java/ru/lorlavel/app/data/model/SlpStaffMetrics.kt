package ru.lorlavel.app.data.model

/** Метрики SLP по сотруднику. */
data class SlpStaffMetrics(
    val sourceName: String = "",
    val cardsTotal: Int = 0,
    val cardsPeriod: Int = 0,
    val firstPurchases: Int = 0,
    val returnRateBp: Int = 0, // в базисных пунктах: 14300 = 143.00%
    val avgCheck: Int = 0,
    val revenue: Int = 0,
)
