/*
 * Describes one line of a salary breakdown: a kind and an amount, plus optional details such as
 * hours, rates, thresholds or per-unit slices that only some kinds fill in. toCategory folds the
 * finer line kinds into coarser earning categories.
 */
package ru.lorlavel.app.ui.salary

data class SalaryLine(
  val kind: SalaryLineType,
  val sub: String? = null,
  val amount: Double,
  val hours: Double?    = null,
  val rate: Double?     = null,
  val base: Double?     = null,
  val reachedFrom: Double? = null,
  val rateBefore: Double?  = null,
  val rateAfter: Double?   = null,
  val passed: Boolean?  = null,
  val min: Double?      = null,
  val requested: Double? = null,
  val category: String? = null,
  val categoryCode: String? = null,
  val color: String?    = null,
  val reason: String?   = null,
  val count: Double?    = null,
  val baseRate: Double? = null,
  val unitSlices: List<SurchargeUnitSlice> = emptyList(),
  val tierFrom: Double?    = null,
  val tierUnits: Boolean   = false
) {
  /**
   * The when has no else branch, so a new SalaryLineType constant won't compile until it is mapped
   * here.
   */
  fun toCategory(): EarningType = when (kind) {
    SalaryLineType.HOURLY         -> EarningType.HOURLY
    // Drink sales and personal sales both count as sales.
    SalaryLineType.DRINKS_SALES,
    SalaryLineType.PERSONAL_SALES -> EarningType.SALES
    SalaryLineType.CERTIFICATION  -> EarningType.CERTIFICATION
    SalaryLineType.MIN_TOP_UP     -> EarningType.MIN_TOP_UP
    SalaryLineType.FIXED_SHIFT    -> EarningType.FIXED_SHIFT
    SalaryLineType.UNITS          -> EarningType.UNITS
    SalaryLineType.BONUS,
    SalaryLineType.MANAGER_BONUS  -> EarningType.BONUS
    SalaryLineType.SURCHARGES     -> EarningType.SURCHARGES
    SalaryLineType.MONTHLY        -> EarningType.MONTHLY
    // Adjustments fall under the same category as other earnings.
    SalaryLineType.OTHER,
    SalaryLineType.ADJUSTMENT     -> EarningType.OTHER
    SalaryLineType.DEDUCTIONS     -> EarningType.DEDUCTIONS
  }
}
