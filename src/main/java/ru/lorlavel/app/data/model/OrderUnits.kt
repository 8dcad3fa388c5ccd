/*
 * Turns an order unit into a factor of the product's main unit, then multiplies price, count and
 * that factor. lineSum calls orderUnitInMainUnit, which calls containerInMainUnit, and a null at
 * any step means no sum.
 */
package ru.lorlavel.app.data.model

/**
 * Расчёт стоимости и пересчёт единицы заказа в основную единицу продукта.
 *
 * При заданных `containerUnitValue` и `containerUnit` берётся объём упаковки;
 * иначе — **1** единица `unitType`.
 */
object OrderUnits {

    fun containerInMainUnit(
        containerUnitValue: Double?,
        containerUnit: String?,
        mainUnit: String,
    ): Double? {
        // Null, NaN or empty unit yields null rather than a guessed factor.
        if (containerUnitValue == null || containerUnitValue.isNaN()) return null
        if (containerUnit.isNullOrEmpty()) return null
        // Case and surrounding spaces are ignored, so " Кг" matches "кг".
        val cu = containerUnit.trim().lowercase()
        val mu = mainUnit.trim().lowercase()
        if (cu == mu) return containerUnitValue
        // Only gram/kilogram and millilitre/litre pairs convert, e.g. 500 г into кг gives 0.5; any
        // other mismatch returns null.
        if (cu == "г" && mu == "кг") return containerUnitValue / 1000.0
        if (cu == "мл" && mu == "л") return containerUnitValue / 1000.0
        if (cu == "кг" && mu == "г") return containerUnitValue * 1000.0
        if (cu == "л" && mu == "мл") return containerUnitValue * 1000.0
        return null
    }

    fun orderUnitInMainUnit(
        unitType: String,
        containerUnitValue: Double?,
        containerUnit: String?,
        mainUnit: String?,
    ): Double? {
        if (mainUnit.isNullOrBlank()) return null
        if (containerUnitValue != null && !containerUnitValue.isNaN() && !containerUnit.isNullOrEmpty()) {
            return containerInMainUnit(containerUnitValue, containerUnit, mainUnit)
        }
        // With one unitType, a unit equal to mainUnit gives factor 1, and an unknown unit gives
        // null.
        return containerInMainUnit(1.0, unitType, mainUnit)
    }

    fun lineSum(
        containersPerUnit: Int,
        unitType: String,
        piecesPerUnit: Double?,
        containerUnit: String?,
        pricePerUnit: Double?,
        mainUnit: String?,
    ): Double? {
        // A zero, negative or NaN price gives null, not zero.
        if (pricePerUnit == null || !(pricePerUnit > 0.0)) return null
        val per = orderUnitInMainUnit(
            unitType,
            piecesPerUnit,
            containerUnit,
            mainUnit,
        ) ?: return null
        // Price 200 per кг, 3 containers and piecesPerUnit 500 in г give 200 × 3 × 0.5 = 300.
        return pricePerUnit * containersPerUnit * per
    }
}
