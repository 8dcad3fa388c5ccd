/*
 * Builds one table's sheet and its parts. FloorTableSheet finds the table by id, sorts its
 * requests by status into active, pending and closed, and hands them with three remembered flags
 * (order, marks, owners) to FloorDetailContent for a LazyColumn. Every tile sits in a GlassTile
 * card. Request rows share requestSummary, and SendRequestButton either pushes or marks by hand
 * through PushOrManualAction and a confirm dialog. TableOwners keeps the role being handed over in
 * local state, and FloorMarksSheet tracks the chosen line, a sending flag and the last message
 * around markSendCoroutine.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.z7
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import java.time.Instant
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorRequest
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorZone

/**
 * The sheet of one table: its header, staff order, marks, requests, owners and history
 * ([FloorDetailContent]); [onOrder] opens the table's staff order.
 */
@Composable
internal fun FloorTableSheet(overview: FloorOverview, tableId: Int, state: FloorState, now: Instant, viewModel: FloorViewModel, onOrder: () -> Unit) {
    // The first zone holding a table with this id wins, so if an id appears in two zones the later
    // one is never shown.
    val zone = overview.zones.firstOrNull { z -> z.tables.any { it.id == tableId } }
    val table = zone?.tables?.firstOrNull { it.id == tableId }
    // These flags are remembered without keys, so they keep their values even when tableId
    // changes.
    val orderFlag = remember { mutableStateOf(false) }
    val marksFlag = remember { mutableStateOf(false) }
    val ownersFlag = remember { mutableStateOf(false) }
    // Keyed on tableId, so the history loads again only for a new table. It sits before the early
    // return, so it is requested even when the table is missing.
    LaunchedEffect(tableId) { viewModel.loadHistory(tableId) }
    // The flag is cleared before onOrder runs, so each set fires once. The effect restarts when
    // the flag goes back to false, but then it does nothing.
    LaunchedEffect(orderFlag.value) { if (orderFlag.value) { orderFlag.value = false; onOrder() } }
    // A missing zone or table shows only a notice and stops here, so no list is built.
    if (zone == null || table == null) {
        x5.c(z7.a(), r5.b("Стола нет в зале", "Table is not on the floor"), r5.b("Его убрали из плана или скрыли. Обновите зал.", "It was removed or hidden. Refresh the floor."))
        return
    }
    // The buckets go by exact status strings. "accepted" and "pushing" are active, "pending",
    // "new" and "failed" are pending, and any other status, for example "done", falls into closed.
    val active = table.requests.filter { it.status == "accepted" || it.status == "pushing" }
    val pending = table.requests.filter { it.status == "pending" || it.status == "new" || it.status == "failed" }
    // Subtracting the two sets removes every request equal to an active or pending one, so closed
    // holds only the leftovers.
    val closed = table.requests - active.toSet() - pending.toSet()
    LazyColumn(content = FloorDetailContent(overview, table, active, pending, closed, state, zone, orderFlag, marksFlag, now, viewModel, ownersFlag))
}

/** The table's number and zone, its guests and open order. */
@Composable
internal fun ImpactReaction(zone: FloorZone, table: FloorTable) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text("${r5.b("Стол", "Table")} ${table.number}", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // No order gives null, which listOfNotNull drops. An order without a number gets the
        // open-order text instead of a numbered one.
        val order = table.order?.let { o -> o.number?.let { r5.c("заказ №%d", "order #%d", it) } ?: r5.b("заказ открыт", "order open") }
        Text(listOfNotNull(zone.name, r5.c("гостей: %d", "guests: %d", table.guests), order).joinToString(" · "), color = ThemeColors.muted)
    }
}

/** A tile of the table sheet. */
@Composable
internal fun GlassTile(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Column(Modifier.padding(12.dp)) { content() } }
}

/**
 * The staff order tile: the table's order as the view model loaded it when the sheet opened
 * ([state]; [onRetry] loads it again), and [toggle] opens the order entry once it has loaded.
 */
@Composable
internal fun StaffOrder(tableId: Int, overview: FloorOverview, state: FloorState, onRetry: () -> Unit, showDraft: Boolean, toggle: () -> Unit) {
    Text(r5.b("Заказ сотрудника", "Staff order"), fontWeight = FontWeight.SemiBold)
    overview.staffOrder?.reason?.let { Text(it, color = ThemeColors.muted) }
    // Loaded needs the state to be for this table, not loading and not in error. A state still
    // holding another table's order counts as not loaded.
    val loaded = state.selectedTableId == tableId && !state.orderLoading && !state.orderError
    // The error branch wins over the loading text, so a failed load shows the retry button, not a
    // spinner text.
    if (state.orderError) {
        Text(r5.b("Не удалось открыть заказ", "Couldn't open the order"), color = ThemeColors.muted)
        TextButton(onClick = onRetry, content = FloorLoadComposableSingletons.reloadButtonContent)
    } else if (!loaded) s5.c(r5.b("Загрузка меню…", "Loading the menu…"))
    // The button needs the draft hidden, the order loaded and at least one item. A loaded order
    // with zero items leaves it disabled.
    Button(onClick = toggle, modifier = Modifier.fillMaxWidth(), enabled = !showDraft && loaded && state.orderItems.isNotEmpty()) { Text(r5.b("Принять заказ", "Take an order")) }
}

/** The marks the table's POS order still waits for. */
@Composable
internal fun RatingMarks(table: FloorTable, zone: FloorZone, showDraft: Boolean, showError: Boolean) {
    GlassTile {
        Text(r5.c("Ждут марку: %d", "Waiting for a mark: %d", table.marksNeeded), fontWeight = FontWeight.SemiBold, color = ThemeColors.warning)
        // Lines whose need is 0 or less are skipped, so a fully marked line disappears from the
        // tile.
        table.unmarked.filter { it.need > 0 }.forEach { Text("${it.name} × ${it.need} — ${r5.b("заказ", "order")} ${z5.j(it)}") }
    }
}

/** Nothing is waiting at the table. */
@Composable
internal fun TableQuiet() {
    FloorContentLambda2.IndicatorItem(Unit)
}

/** A request of the table being clarified or sent: its lines, status, and sending it to the POS. */
@Composable
internal fun FloorOrderRow(request: FloorRequest, overview: FloorOverview, now: Instant, state: FloorState, vm: FloorViewModel) {
    GlassTile {
        requestSummary(request)
        // Only "accepted" requests get a send button here. A "pushing" request shows its summary
        // alone.
        if (request.status == "accepted") SendRequestButton(request, overview, state, vm)
    }
}

/** A request that has not reached the POS yet: sending it, or rejecting it. */
@Composable
internal fun OfflineOrder(it: FloorRequest, state: FloorState, vm: FloorViewModel) {
    GlassTile {
        requestSummary(it)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The send button needs state.floor for the overview. When it is null only Reject is
            // offered.
            state.floor?.let { overview -> SendRequestButton(it, overview, state, vm) }
            OutlinedButton(onClick = { vm.requestAction(it.id, "reject") }, enabled = !state.actionInProgress) { Text(r5.b("Отклонить", "Reject")) }
        }
    }
}

/**
 * A request's send ([PushOrManualAction]): while the POS takes requests it is pushed there, first
 * asking in a dialog where the venue wants that ([FloorOverview.confirmPush]); otherwise it is
 * marked as keyed in by hand.
 */
@Composable
private fun SendRequestButton(request: FloorRequest, overview: FloorOverview, state: FloorState, vm: FloorViewModel) {
    // Keyed by request id, so a different request starts with the dialog closed.
    val dialog = remember(request.id) { mutableStateOf(false) }
    // Any action other than "push" is treated as a manual entry.
    val onSelected = util.Consumer { action ->
        if (action == "push") vm.pushRequest(request.id, emptyMap<String, String>()) else vm.requestAction(request.id, "manual")
        Unit
    }
    @Suppress("UNCHECKED_CAST")
    val send = remember(request.id, overview.posOnline, overview.confirmPush) { PushOrManualAction(overview.posOnline, overview.confirmPush, onSelected, dialog) } as () -> Unit
    Button(onClick = send, enabled = !state.actionInProgress) { SendToPosButtonContent(overview.posOnline, false) }
    // Confirm closes the dialog and then sends "push". Dismissing or Cancel only closes it, so
    // nothing is sent.
    if (dialog.value) AlertDialog(
        onDismissRequest = { dialog.value = false },
        title = { Text(r5.b("Пробить в кассу?", "Send to the POS?")) },
        text = { Text(request.lines.joinToString(", ") { "${it.qty}× ${it.name}" }) },
        confirmButton = { TextButton(onClick = { dialog.value = false; onSelected.accept("push") }) { Text(r5.b("Пробить", "Send")) } },
        dismissButton = { TextButton(onClick = { dialog.value = false }) { Text(r5.b("Отмена", "Cancel")) } },
    )
}

@Composable
private fun requestSummary(request: FloorRequest) {
    // Only the source "staff" gets the staff-order title. Any other source, null included, reads
    // as a menu request.
    Text(if (request.source == "staff") r5.b("Заказ сотрудника", "Staff order") else r5.b("Заявка из меню", "Menu request"), fontWeight = FontWeight.SemiBold)
    request.lines.forEach { Text("${it.qty}× ${it.name}") }
    Text("${r5.b("Итого", "Total")} ${q5.a(request.total)}", color = ThemeColors.muted)
    request.failReason?.let { Text(it, color = ThemeColors.danger) }
}

/**
 * Who serves the table, one row per role of its zone: taking it, releasing one's own, and handing
 * it over to a colleague on shift ([show] lists them).
 */
@Composable
internal fun TableOwners(show: Boolean, toggle: () -> Unit, table: FloorTable, overview: FloorOverview, state: FloorState, vm: FloorViewModel) {
    // Holds the role being handed over. It is stored untyped and checked with as? further down.
    val transfer = remember { mutableStateOf<Any?>(null) }
    GlassTile {
        Text(r5.b("Кто ведёт стол", "Who serves the table"), fontWeight = FontWeight.SemiBold)
        // Only roles the current employee holds are listed, so a waiter sees no row for a role
        // they lack.
        for (role in overview.rolesForTable(table.id).filter { it.id in overview.me.roleIds }) {
            // The first owner with the role's id is taken, so extra owners of the same role are
            // not shown.
            val owner = table.owners.firstOrNull { it.roleId == role.id }
            Text("${role.name}: ${owner?.name ?: r5.b("свободно", "free")}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A free table or one owned by someone else offers Take. Only one's own role
                // offers Release and Hand over.
                if (owner?.mine != true) {
                    TextButton(onClick = remember(table, role) { TakeTableAction(vm, table, role, 0) }, enabled = !state.actionInProgress) { Text(r5.b("Взять стол", "Take the table")) }
                } else {
                    TextButton(onClick = { vm.tableAction(table.id, "release", role.id, null) }, enabled = !state.actionInProgress) { Text(r5.b("Отпустить", "Release")) }
                    // Hand over records the role, opens the list only if it is closed (toggle
                    // would close an open one), and starts loading the staff.
                    TextButton(onClick = {
                        transfer.value = role
                        if (!show) toggle()
                        vm.viewModelScope.launch { vm.loadStaff() }
                    }, enabled = !state.actionInProgress) { Text(r5.b("Передать", "Hand over")) }
                }
            }
        }
        val role = transfer.value as? FloorRole
        // The staff list needs both the list shown and a role chosen. Closing the list keeps the
        // role for the next opening.
        if (show && role != null) {
            Text(r5.b("Кому передать", "Hand over to"), color = ThemeColors.muted)
            // The current employee is filtered out, so one cannot hand the table to oneself.
            FloorStaffSection(state, state.staff.filter { it.id != overview.me.employeeId }, vm, table.id, role, transfer)
        }
    }
}

/** An error under the table's tiles. */
@Composable
internal fun LabeledRow(text: String) {
    Text(text, color = ThemeColors.danger, modifier = Modifier.padding(vertical = 4.dp))
}

/** The title of the table's history. */
@Composable
internal fun HistoryLabel() {
    FloorContentLambda2.TableHistoryHeader(Unit)
}

/**
 * Scanning the marking codes a table's POS order waits for: the scanner for the chosen line (the
 * first one by default), the POS's answer, and the lines still waiting.
 */
@Composable
internal fun FloorMarksSheet(table: FloorTable, overview: FloorOverview, viewModel: FloorViewModel) {
    // Only lines still needing marks take part, so a line drops out once its need reaches 0.
    val marks = table.unmarked.filter { it.need > 0 }
    val selectedId = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        x5.h("${r5.b("Стол", "Table")} ${table.number} · ${r5.b("марки", "marks")}")
        // The chosen line is used while it is still waiting. Otherwise the sheet falls back to the
        // first, so finishing one line moves on to the next.
        val mark = marks.firstOrNull { it.itemId == selectedId.value } ?: marks.firstOrNull()
        when {
            mark == null -> z5.a()
            sending.value -> Text(r5.b("Отправляем марку в кассу…", "Sending the mark to the POS…"))
            else -> z5.h("${mark.name} — ${r5.b("заказ", "order")} ${z5.j(mark)}") { code ->
                val normalized = z5.k(code)
                // Codes that z5.k turns into null are ignored, and so are scans while a send runs,
                // so one mark is never sent twice at once.
                if (normalized != null && !sending.value) {
                    // The flag is set and the old message cleared before launching. The coroutine
                    // gets these states to update when the POS answers.
                    sending.value = true
                    message.value = null
                    scope.launch { markSendCoroutine(viewModel, mark, normalized, haptic, sending, message, selectedId) }
                }
            }
        }
        // The second value picks the colour: true gives the success colour and false the warning
        // colour.
        message.value?.let { (text, accepted) -> Text(text, color = if (accepted) ThemeColors.success else ThemeColors.warning) }
        // The line picker appears only with two or more waiting lines. With one, the sheet simply
        // uses it.
        if (marks.size > 1) marks.forEach { m ->
            TextButton(onClick = { selectedId.value = m.itemId }) { Text("${m.name} × ${m.need}") }
        }
        // A venue hint from the overview replaces the default POS instruction.
        Text(overview.markHint ?: r5.b("На кассе: откройте заказ, выберите позицию и отсканируйте марку сканером.",
            "At the POS: open the order, select the item and scan its mark."), color = ThemeColors.muted, fontSize = 12.sp)
    }
}
