/*
 * Emits the lazy-list items for one table's detail screen from lists and state the caller has
 * already prepared: a header, optional staff-order and rating-mark tiles, request rows, owners, an
 * optional error and the history section. The three MutableState flags are read while composing
 * and flipped by the tiles' toggles, so each tile's open state is kept by the caller. Each item
 * gets a stable key, so Compose keeps per-item state when the list changes.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.D5
import java.time.Instant
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorRequest
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorZone

class FloorDetailContent(
    val overview: FloorOverview,
    val table: FloorTable,
    val activeOrders: List<FloorRequest>,
    val pendingOrders: List<FloorRequest>,
    val closedOrders: List<FloorRequest>,
    val state: FloorUiState,
    val zone: FloorZone,
    val orderFlag: MutableState<Boolean>,
    val marksFlag: MutableState<Boolean>,
    val timestamp: Instant,
    val viewModel: FloorViewModel,
    val ownersFlag: MutableState<Boolean>,
) :
    Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>
{
    override fun invoke(it: LazyListScope) {
                with(it) {
                    item(key = "table-header") { ImpactReaction(zone = zone, table = table) }
                    val staffOrder = overview.staffOrder
                    // The order tile needs a staffOrder that is also allowed; orderFlag only picks
                    // whether its draft is shown.
                    if (staffOrder != null && staffOrder.allowed) {
                        item(key = "table-order") {
                            GlassTile { StaffOrder(tableId = table.id, overview = overview, state = state, onRetry = { viewModel.refreshOrder(table.id) }, showDraft = orderFlag.value, toggle = {
                                orderFlag.value = !orderFlag.value
                            }) }
                        }
                    }
                    // marksFlag drives both the draft and the error display of the marks tile.
                    if (table.marksNeeded > 0) {
                        item(key = "table-marks") { RatingMarks(table = table, zone = zone, showDraft = marksFlag.value, showError = marksFlag.value) }
                    }
                    // The placeholder needs all three lists empty and no marks due, so a single
                    // pending order is enough to suppress it.
                    if (activeOrders.isEmpty() && pendingOrders.isEmpty() && closedOrders.isEmpty() && table.marksNeeded == 0) {
                        item(key = "table-quiet") { TableQuiet() }
                    }
                    // Active and closed requests share one list; orders not yet sent follow it.
                    val requestHistory = activeOrders + closedOrders
                    // Keys are request ids shared with the pending rows below, so an id must
                    // appear in only one of the three lists, since a lazy list rejects duplicate
                    // keys.
                    items(requestHistory, key = { it.id }) { FloorOrderRow(request = it, overview = overview, now = timestamp, state = state, vm = viewModel) }
                    items(pendingOrders, key = { it.id }) { OfflineOrder(
                        it = it,
                        state = state,
                        vm = viewModel
                    ) }
                    item(key = "table-owners") { TableOwners(show = ownersFlag.value, toggle = {
                        ownersFlag.value = !ownersFlag.value
                    }, table = table, overview = overview, state = state, vm = viewModel) }
                    state.error?.let { item(key = "table-error") { LabeledRow(text = it) } }
                    item(key = "history-title") { HistoryLabel() }
                    D5.g(this, state, false)
                }
    }
}
