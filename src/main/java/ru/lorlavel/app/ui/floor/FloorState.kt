package ru.lorlavel.app.ui.floor

import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.FloorOverview

/**
 * Every field must be passed, since none has a default, and data class equality compares all of
 * them.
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
    val staff: List<StaffEmployee>,
    val staffLoaded: Boolean,
    val historyScope: Int?,
    val history: List<KitchenOrder>,
    val historyLoading: Boolean,
    val historyFailed: Boolean,
    val historyOutdated: Boolean,
)
