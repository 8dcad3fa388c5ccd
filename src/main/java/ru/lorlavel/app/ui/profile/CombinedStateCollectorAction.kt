package ru.lorlavel.app.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.lorlavel.app.data.local.preferences.PreferenceFlows
import ru.lorlavel.app.data.local.preferences.dataStore

internal suspend fun VenueViewModel.collectCombinedState() {
        @Suppress("UNCHECKED_CAST")
        val recentIds = PreferenceFlows(prefs.context.dataStore.data, 5) as Flow<List<String>>
        // Runs only after all three flows have emitted, then again on each emission.
        combine(prefs.servers, prefs.lastSyncFlow, recentIds) { servers, currentId, recent ->
            combineSettings(servers, currentId, recent.mapNotNull { id -> servers.firstOrNull { it.id == id } })
        }.collect { (servers, currentId, recent) ->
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
