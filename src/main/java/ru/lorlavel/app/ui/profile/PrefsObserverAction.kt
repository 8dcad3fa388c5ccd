/*
 * Mirrors the stored server id and name into the view model, turning blank strings into null.
 */
package ru.lorlavel.app.ui.profile

internal suspend fun VenueViewModel.observePrefs() {
        prefs.settingsFlow.collect { s ->
            _currentServerId.value = s.serverId.ifBlank { null }
            _currentServerName.value = s.serverName.ifBlank { null }
        }
    }
