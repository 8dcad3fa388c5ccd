package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.FloorHistoryItem
import ru.lorlavel.app.ui.floor.FloorContentLambda2
import ru.lorlavel.app.ui.floor.FloorHistoryCard
import ru.lorlavel.app.ui.floor.FloorState
import ru.lorlavel.app.ui.floor.FloorTableSheet
import ru.lorlavel.app.ui.floor.FloorViewModel
import java.time.Instant
import ru.lorlavel.app.data.model.FloorOverview

/** The floor's history: its rows and the list of them. */
object D5 {
    /** A table's head (number, zone, guests, order), as lowered code calls [ImpactReaction]. */
    @JvmStatic
    fun d(zone: ru.lorlavel.app.data.model.FloorZone, table: ru.lorlavel.app.data.model.FloorTable, composer: Composer, changed: Int) =
        ru.lorlavel.app.ui.floor.ImpactReaction(zone, table)

    /** An icon with its description written beside it. */
    @JvmStatic
    fun a(changed: Int, composer: Composer, icon: androidx.compose.ui.graphics.vector.f, description: String) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(icon, contentDescription = description, tint = ThemeColors.muted)
            Text(description, modifier = Modifier.padding(start = 6.dp), color = ThemeColors.muted)
        }
    }

    /** One event of the shift: what happened at which table and when ([showTable] names the table). */
    @JvmStatic
    @Composable
    fun b(item: FloorHistoryItem, showTable: Boolean) {
        val title = when (item.status) {
            "done", "pushed", "manual" -> r5.b("Выполнено", "Done")
            "rejected" -> r5.b("Отклонено", "Rejected")
            "failed" -> r5.b("Не прошло", "Failed")
            else -> item.status
        }
        val color = if (item.status == "rejected" || item.status == "failed") ThemeColors.danger else ThemeColors.success
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            FloorHistoryCard(title, color, item, showTable)
        }
    }

    @JvmStatic
    fun b(item: FloorHistoryItem, showTable: Boolean, composer: Composer, changed: Int) = b(item, showTable)

    /** The history of [state]'s scope as list items: loading, empty, or one row per event. */
    @JvmStatic
    fun g(scope: LazyListScope, state: FloorState, showTable: Boolean) {
        when {
            state.historyLoading && state.history.isEmpty() -> scope.item(key = "history-loading") { FloorContentLambda2.Divider(Unit) }
            state.history.isEmpty() -> scope.item(key = "history-empty") { FloorContentLambda2.NoCallsText(Unit) }
            else -> scope.items(state.history, key = { it.key }) { b(it, showTable) }
        }
    }

    /** The sheet of table [tableId] ([FloorTableSheet]); [onOrder] opens the table's staff order. */
    @JvmStatic
    @Composable
    fun f(overview: FloorOverview, tableId: Int, state: FloorState, now: Instant, viewModel: FloorViewModel, onOrder: () -> Unit) =
        FloorTableSheet(overview, tableId, state, now, viewModel, onOrder)

    /** [f] in its lowered form, as FloorOverviewContent runs it again. */
    @JvmStatic
    fun f(overview: FloorOverview, tableId: Int, state: FloorState, now: Instant, viewModel: FloorViewModel, onOrder: util.ClickCallback, composer: Composer, changed: Int) =
        f(overview, tableId, state, now, viewModel) { onOrder.invoke() }
}
