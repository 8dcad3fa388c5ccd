package ru.lorlavel.app.ui.floor

import ru.lorlavel.app.data.model.FloorHistoryItem
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorStaffMember
import ru.lorlavel.app.data.model.StaffItem

/** The floor screen's name for the same state. */
typealias FloorUiState = FloorState

/**
 * The first eighteen fields must be passed, the view model's action and order fields default;
 * data class equality compares all of them.
 */
data class FloorState(
    val loading: Boolean,
    val floor: FloorOverview?,
    val menu: FloorMenu?,
    val busy: Boolean,
    val menuLoading: Boolean,
    val menuOutdated: Boolean,
    val error: String?,
    val unavailable: Boolean,
    val zoneId: Int?,
    val tableZoneId: Int?,
    val onlyMine: Boolean,
    val staff: List<FloorStaffMember>,
    val staffLoaded: Boolean,
    val historyScope: Int?,
    val history: List<FloorHistoryItem>,
    val historyLoading: Boolean,
    val historyFailed: Boolean,
    val historyOutdated: Boolean,
    val menuError: Boolean = false,
    val actionInProgress: Boolean = false,
    val actionError: String? = null,
    val selectedTableId: Int? = null,
    val orderItems: List<StaffItem> = emptyList(),
    val orderLoading: Boolean = false,
    val orderError: Boolean = false,
    val orderSaved: Boolean = false,
    val staffError: String? = null,
) {
    /** A floor the venue has not enabled (the server answers 404) shows as floor mode disabled. */
    val floorModeDisabled: Boolean get() = unavailable
}
