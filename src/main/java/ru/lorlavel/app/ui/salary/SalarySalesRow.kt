package ru.lorlavel.app.ui.salary

/** Одна строка для таблицы продаж. */
data class SalarySalesRow(
  val id: String,
  val sales: Double,
  val percent: Double,
  @JvmField val earned: Double,
)
