package ru.lorlavel.app.ui.management

import java.time.LocalDate
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodReport
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.data.model.GLReport
import ru.lorlavel.app.data.model.GLTemplate

/**
 * The go-list administration's data: the week shown ([anchor], its Monday), the report period
 * ([range]) and position filter, and what the venue's server holds.
 */
data class GLAdminState(
    val loading: Boolean,
    @JvmField val busy: Boolean,
    val error: String?,
    val notice: String?,
    val anchor: LocalDate,
    val range: BalancePeriod,
    val filterPosition: Int?,
    val recent: List<GLList>,
    val positions: List<GLPosition>,
    val products: List<GLProduct>,
    val groups: List<GLGroup>,
    val templates: List<GLTemplate>,
    val shifts: List<GLList>,
    val periods: List<GLList>,
    val report: GLReport?,
    val periodReport: GLPeriodReport?
)

/** The administration's state as the period pickers name it. */
typealias ManagementUiState = GLAdminState

/** The report period ([GLAdminState.range]). */
val GLAdminState.period: BalancePeriod get() = range

/** The go-list administration's view model, as the floor list bodies name it. */
typealias GLAdminViewModel = ManagementViewModel

/** The administration's data as the pickers' lowered holders name it. */
typealias ManagementState = GLAdminState

/** The floor list bodies' picker section: the cooking-place filter (kind 0) or the draft's position. */
typealias GLAdminSectionContent = FilterOptionsComposableLambda
