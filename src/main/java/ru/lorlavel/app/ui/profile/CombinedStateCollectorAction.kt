package ru.lorlavel.app.ui.profile

import kotlinx.coroutines.flow.combine

internal suspend fun VenueViewModel.collectCombinedState() {
        // Runs only after all three flows have emitted, then again on each emission.
        combine(prefs.customizationFlow, prefs.lastSyncFlow, prefs.tokenFlow, ::combineSettings).collect { (servers, currentId, recent) ->
            _ownedServers.value = servers
            _availableServers.value = servers
            _isLoadingServers.value = false
            // Index 0 is always "Все", and server names follow it.
            _servers.value = listOf("Все") + servers.map { it.name }
            if (currentId != null) {
                loadTenantData(currentId)
            } else {
                _navigateToAuth.value = true
            }
        }
    }
