/*
 * Fetches the staff list as JSON from api/st/floor/staff, parses it with gson into
 * FloorStaffResponse and writes the result into mutableState. staffLoaded becomes true on both
 * success and failure.
 */
package ru.lorlavel.app.ui.floor

import com.google.android.gms.internal.mlkit_vision_barcode.E5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.FloorStaffResponse

internal suspend fun FloorViewModel.loadStaff() {
        runCatching {
            gson.fromJson(api.getDynamicUrl("api/st/floor/staff"), FloorStaffResponse::class.java)
                .staff
        }
            .onSuccess { list ->
                mutableState.update {
                    // Success replaces the list and clears any earlier staffError.
                    it.copy(
                        staff = list,
                        staffError = null,
                        staffLoaded = true,
                    )
                }
            }
            .onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above, so only real failures reach here; on failure the
                // existing staff list stays as it was.
                mutableState.update {
                    it.copy(
                        staffError = E5.a(e),
                        staffLoaded = true,
                    )
                }
            }
    }
