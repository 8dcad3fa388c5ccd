/*
 * Loads the floor menu, for one zone or for all zones when zone is null, and copies it into the
 * view model's state. A result, success or failure, is applied only while stateGeneration still
 * equals requestVersion, so a newer request always wins.
 */
package ru.lorlavel.app.ui.floor

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.lorlavel.app.data.model.FloorMenu

suspend fun FloorViewModel.fetchFloorMenuJob(zone: Int?, stateGeneration: Int) {
    try {
        val endpoint = if (zone == null) {
            "api/st/floor/menu"
        } else {
            "api/st/floor/menu?zoneId=$zone"
        }
        val response = gson.fromJson(api.getDynamicUrl(endpoint), FloorMenu::class.java)
        // A newer request has changed requestVersion, so this response is dropped without touching
        // state or lastUpdate.
        if (stateGeneration != requestVersion) return
        lastUpdate = System.currentTimeMillis()
        // The zone reported by the server takes priority; the requested zone is only the fallback.
        val menuTabZone = response.zoneId ?: zone
        state.update { it.copy(
            menu = response,
            menuLoading = false,
            zoneId = menuTabZone,
        ) }
    } catch (cancel: CancellationException) {
        // Rethrown so that cancellation is not treated as a failed load.
        throw cancel
    } catch (error: Exception) {
        if (stateGeneration != requestVersion) return
        // menuOutdated becomes true only for an HTTP 404 while no menu has been loaded yet; any
        // other error just clears the loading flag.
        state.update { it.copy(
            menuLoading = false,
            menuOutdated = it.menu == null && error is HttpException && error.code() == 404,
        ) }
    }
}
