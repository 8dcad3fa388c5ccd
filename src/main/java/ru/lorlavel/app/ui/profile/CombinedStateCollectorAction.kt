/*
 * Keeps the venue view model's server flows in step with stored servers and the value from
 * prefs.lastSyncFlow. It then loads tenant data for that value, or flags navigation to auth when
 * it is null.
 */
package ru.lorlavel.app.ui.profile

import kotlinx.coroutines.flow.combine

internal suspend fun VenueViewModel.collectCombinedState() {
        // Runs only after both flows have emitted, then again on each emission.
        combine(prefs.servers, prefs.lastSyncFlow, ::Pair).collect { (servers, currentId) ->
            _ownedServers.value = servers
            _availableServers.value = servers
            _isLoadingServers.value = false
            // The names list starts with a fixed "Все" entry, so three servers give four entries.
            _servers.value = listOf("Все") + servers.map { it.name }
            if (currentId != null) {
                loadTenantData(currentId)
            } else {
                _navigateToAuth.value = true
            }
        }
    }
