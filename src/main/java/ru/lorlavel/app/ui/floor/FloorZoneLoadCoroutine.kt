/*
 * Reads the floor id once and stores it in lastAction, then loads that floor's saved zone and
 * only-mine flag into state.
 */
package ru.lorlavel.app.ui.floor

import kotlinx.coroutines.flow.first

internal suspend fun FloorViewModel.loadZoneSettings() {
    val it = userPrefs.floorIdFlow.first()
    this.lastAction = it
    while (true) {
        val current = mutableState.value
        val prefValue = prefs.getInt("zone-$lastAction", -1)
        // A stored value of zero or less, including the -1 default, means no zone.
        val zoneId = if (prefValue > 0) prefValue else null
        val onlyMine = prefs.getBoolean("mine-$lastAction", true)
        val replacement = current.copy(zoneId = zoneId, onlyMine = onlyMine)
        if (mutableState.compareAndSet(current, replacement)) break
    }
}
