package ru.lorlavel.app.ui.management

import java.time.LocalDate
import ru.lorlavel.app.data.model.GLPeriodReport
import ru.lorlavel.app.data.model.GLReport

/**
 * The list fields hold Any? elements, so each reader must cast to the type it expects.
 */
data class GLAdminState(
    val loading: Boolean,
    val busy: Boolean,
    val error: String?,
    val notice: String?,
    val anchor: LocalDate,
    val range: BalancePeriod,
    val filterPosition: Int?,
    val recent: List<Any?>,
    val positions: List<Any?>,
    val products: List<Any?>,
    val groups: List<Any?>,
    val templates: List<Any?>,
    val shifts: List<Any?>,
    val periods: List<Any?>,
    val report: GLReport?,
    val periodReport: GLPeriodReport?
)
