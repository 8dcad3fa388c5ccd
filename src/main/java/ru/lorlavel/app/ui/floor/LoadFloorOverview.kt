/*
 * Loads the floor overview into the shared FloorViewModel state and keeps the selected zone valid.
 * It asks the view model to reload the menu when the zone or its menu profile changes. Errors are
 * recorded in state; a 404 clears the floor and marks it unavailable.
 */
package ru.lorlavel.app.ui.floor

import com.google.android.gms.internal.mlkit_vision_barcode.E5
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.lorlavel.app.data.model.FloorOverview

internal class LoadFloorOverview(
    private val viewModel: FloorViewModel
) {
    suspend operator fun invoke() {
        // The loading flag is set only when no floor is held yet, and the finally block clears it
        // after success or failure.
        viewModel.mutableState.update { it.copy(loading = it.floor == null) }
        try {
            val overview = viewModel.gson.fromJson(viewModel.api.getDynamicUrl("api/st/floor"), FloorOverview::class.java)
            // State is read after the fetch but before the update, so the previous zone and menu
            // can be compared with the new ones.
            val old = viewModel.mutableState.value
            // Keep the selected zone while it still exists, otherwise fall back to the first zone
            val zoneId = old.zoneId?.takeIf { id -> overview.zones.any { it.id == id } } ?: overview.zones.firstOrNull()?.id
            viewModel.mutableState.update { it.copy(floor = overview, error = null, unavailable = false, zoneId = zoneId) }
            val zoneChanged = zoneId != old.zoneId
            // A menu that is shown or still loading is reloaded when the zone changes. Otherwise,
            // a held menu is reloaded only if the zone's menu profile id differs from the menu's
            // profile id.
            if (zoneChanged && (old.menu != null || old.menuLoading)) viewModel.reload(zoneId)
            else old.menu?.let { menu ->
                val profile = zoneId?.let { id -> overview.zones.firstOrNull { it.id == id }?.menuProfile }
                if (profile?.id != menu.profile?.id) viewModel.reload(zoneId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val notFound = (error as? HttpException)?.code() == 404
            viewModel.mutableState.update {
                it.copy(
                    floor = if (notFound) null else it.floor,
                    error = if (it.floor != null && !notFound) it.error else E5.a(error),
                    unavailable = notFound
                )
            }
        } finally {
            viewModel.mutableState.update { it.copy(loading = false) }
        }
    }
}
