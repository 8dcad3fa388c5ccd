/*
 * The screen keeps all of its UI state in remembered states. It starts the view model's floor
 * updates when it enters composition and stops them when it leaves. The bottom-bar chips switch
 * the tab, and each switch runs TabRefreshEffect again; the history tab also loads the history.
 * FloorListContent builds the lazy list for each tab, and floorMenuContent builds the menu tab
 * from the view model's state. An open table order replaces the whole screen; otherwise a selected
 * table and a table's marks each open in their own bottom sheet over the scaffold.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.A5
import com.google.android.gms.internal.mlkit_vision_barcode.B5
import com.google.android.gms.internal.mlkit_vision_barcode.D5
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import java.time.Instant
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorTable

/**
 * The floor (hall service) screen: the guests' calls and requests, the tables by zone, the zone's
 * menu and the shift's history. A table opens in a sheet (owners, requests, its staff order, marks,
 * history); [focusTableId] opens one at start (a push or a deep link to a table).
 */
@Composable
fun FloorScreen(onBack: () -> Unit, focusTableId: Int? = null, viewModel: FloorViewModel = hiltViewModel()) {
    // Collected as a State, so every emission of the view model's flow recomposes the readers.
    val uiState = viewModel.uiState.collectAsState()
    // The tab index matches the position in the chips' label list: 0 calls, 1 tables, 2 menu, 3
    // history.
    val tab = remember { mutableIntStateOf(0) }
    val tableQuery = remember { mutableStateOf("") }
    val menuQuery = remember { mutableStateOf("") }
    val selectedTable = remember { mutableStateOf<Int?>(null) }
    val orderTable = remember { mutableStateOf<Int?>(null) }
    val marksTable = remember { mutableStateOf<FloorTable?>(null) }
    // This state is handed to ClockTicker and is read by the list as the current time.
    val now = remember { mutableStateOf(Instant.now()) }
    val openSection = remember { mutableStateOf<String?>(null) }
    val stopOpen = remember { mutableStateOf(false) }
    val zoneFilter = remember { mutableStateOf<Int?>(null) }
    val noneWaiting = remember { mutableStateOf(false) }
    // Keyed on the view model, so refresh and startFloor run once per instance. stopFloor runs
    // when the screen leaves composition or the instance changes, so floor updates never outlive
    // the screen.
    DisposableEffect(viewModel) {
        viewModel.refresh()
        viewModel.startFloor()
        onDispose { viewModel.stopFloor() }
    }
    LaunchedEffect(Unit) { ClockTicker(now) }
    // Keyed on the id, so a new id from a push or a link runs the effect again; a null id still
    // launches it once.
    LaunchedEffect(focusTableId) { FocusTableEffect(focusTableId, selectedTable, tab) }
    // Keyed on the tab index, so every tab switch refreshes; entering tab 3 also reloads the
    // history.
    LaunchedEffect(tab.intValue) {
        TabRefreshEffect(viewModel, tab)(this)
        if (tab.intValue == 3) viewModel.loadHistory(-1)
    }
    val overview = uiState.value.floor
    val orderTableId = orderTable.value
    // An open order takes over the screen. The return skips the scaffold and both sheets, and the
    // order's close callback clears orderTable to bring them back.
    if (orderTableId != null) {
        B5.b({ orderTable.value = null }, orderTableId, viewModel)
        return
    }
    // Before the first snapshot arrives, the queue is three empty lists, which keeps the calls
    // badge off.
    val queue = overview?.let { A5.a(it) } ?: FloorQueueSnapshot(emptyList<FloorEntry>(), ArrayList<FloorEntry>(), emptyList<FloorEntry>())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(r5.b("Зал", "Floor")) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(materialIcon("AutoMirrored.Filled.ArrowBack"), contentDescription = r5.b("Назад", "Back")) } },
                actions = { IconButton(onClick = { viewModel.refresh() }) { Icon(Icons.Filled.Refresh, contentDescription = r5.b("Обновить", "Refresh")) } },
            )
        },
        bottomBar = {
            val waiting = queue.waiting.size + queue.going.size + queue.clarifying.size
            val labels = listOf(
                if (waiting > 0) "${r5.b("Вызовы", "Calls")} · $waiting" else r5.b("Вызовы", "Calls"),
                r5.b("Столы", "Tables"), r5.b("Меню", "Menu"), r5.b("История", "History"),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Chip i selects tab i. With 2 waiting, 1 going and 0 clarifying entries, the
                // first chip reads "Calls · 3"; with none it shows the bare label.
                labels.forEachIndexed { index, label ->
                    FilterChip(selected = tab.intValue == index, onClick = { tab.intValue = index }, label = { Text(label) })
                }
            }
        },
    ) { padding ->
        FloorScreenContent(
            padding, overview, tab, tableQuery, menuQuery, uiState, queue, selectedTable, viewModel, now, selectedTable,
            orderTable, openSection, stopOpen, zoneFilter, noneWaiting, marksTable,
        )
    }
    // The sheet needs both a snapshot and a selected id, and dismissing it clears the id.
    val tableId = selectedTable.value
    if (overview != null && tableId != null) {
        ModalBottomSheet(onDismissRequest = { selectedTable.value = null }) {
            // The table is open in the view model (its order loads there) while its sheet is shown.
            DisposableEffect(tableId, FloorEffectLambda(tableId, 0, viewModel) as DisposableEffectScope.() -> DisposableEffectResult)
            // The last callback closes the sheet and stores the table as the order table, so the
            // next composition takes the early return and shows the order.
            D5.f(overview, tableId, uiState.value, now.value, viewModel, { selectedTable.value = null; orderTable.value = tableId })
        }
    }
    // This sheet is independent of the table sheet, so both can be requested at the same time.
    val marks = marksTable.value
    if (overview != null && marks != null) {
        ModalBottomSheet(onDismissRequest = { marksTable.value = null }) {
            // The table is read again from the latest snapshot, so accepted marks leave the list.
            val table = overview.zones.flatMap { it.tables }.firstOrNull { it.id == marks.id } ?: marks
            FloorMarksSheet(table, overview, viewModel)
        }
    }
}

/**
 * The floor list of the current [tab]: 0 the queue of calls and requests, 1 the tables by zone
 * (filtered by [tableQuery]), 2 the zone's menu (filtered by [menuQuery]), 3 the shift's history.
 * [dialogState] holds the table whose sheet is open, [cartState] the clock the waiting times run
 * on, [inputState] the id a table tapped in the grid of [columns] stores, [tableState] the table whose marks are scanned,
 * [menuState] the open menu section, [requestState] whether the stop list is open and [guestState]
 * the zone the tables are filtered to; [navigator] (the table whose order is open), [callState]
 * (nobody waiting) belong to the screen.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun FloorListContent(
    actions: FloorQueueSnapshot,
    overview: FloorOverview,
    columns: Int,
    viewModel: FloorViewModel,
    uiState: State<FloorUiState>,
    tab: MutableIntState,
    dialogState: MutableState<*>,
    cartState: MutableState<*>,
    tableState: MutableState<*>,
    inputState: MutableState<*>,
    tableQuery: MutableState<String>,
    navigator: MutableState<*>,
    menuQuery: MutableState<String>,
    menuState: MutableState<*>,
    requestState: MutableState<*>,
    guestState: MutableState<*>,
    callState: MutableState<*>,
): LazyListScope.() -> Unit = {
    val now = cartState.value as Instant
    when (tab.intValue) {
        // The queue shows the waiting entries first, then the going group, then the clarifying
        // group. A group's header is emitted only when the group is non-empty, so no header stands
        // alone.
        0 -> {
            val waiting = ArrayList(actions.waiting as List<FloorEntry>)
            // The empty item appears only when all three groups are empty; the three groups then
            // add no items after it.
            if (waiting.isEmpty() && actions.going.isEmpty() && actions.clarifying.isEmpty()) {
                val empty = FloorEmptyStateItem(overview, actions, 0, callState as MutableState<Any?>, tab)
                item(key = "queue-empty") { empty(this, currentComposer, 0) }
            }
            p(waiting.size, { i: Int -> waiting[i].key }, null, FloorItemContent3(waiting, now, uiState.value, viewModel, overview))
            val going = actions.going as List<FloorEntry>
            if (going.isNotEmpty()) item(key = "going") { x5.h(r5.b("В работе", "In progress")) }
            val goingRow = FloorItemContent(going, overview, viewModel, dialogState as MutableState<Any?>, cartState as MutableState<Instant>, uiState)
            // Going rows are keyed by entry key. Keys must stay unique across the whole list,
            // including the other groups and the fixed keys, because a lazy list rejects
            // duplicates.
            items(going.size, { going[it].key }) { goingRow(this, it) }
            val clarifying = ArrayList(actions.clarifying as List<FloorEntry>)
            if (clarifying.isNotEmpty()) item(key = "clarifying") { x5.h(r5.b("Уточняете у гостя", "Clarifying with guests")) }
            p(clarifying.size, { i: Int -> clarifying[i].key }, null, FloorItemContent3(clarifying, now, uiState.value, viewModel, overview))
        }
        1 -> {
            // A null zone means all zones, and the chip "All" is selected.
            val zone = guestState.value as Int?
            item(key = "zones") {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    FilterChip(selected = zone == null, onClick = { (guestState as MutableState<Int?>).value = null }, label = { Text(r5.b("Все", "All")) })
                    overview.zones.forEach { z ->
                        FilterChip(selected = zone == z.id, onClick = { (guestState as MutableState<Int?>).value = z.id }, label = { Text(z.name) })
                    }
                }
            }
            for (z in overview.zones.filter { zone == null || it.id == zone }) {
                // The search is a case-sensitive substring match on the number after trimming, and
                // a blank query keeps every table. For example, " 1 " matches "1", "12" and "21".
                val tables = z.tables.filter { tableQuery.value.isBlank() || it.number.contains(tableQuery.value.trim()) }
                // A zone with no matching tables gets no header at all.
                if (tables.isEmpty()) continue
                item(key = "zone-${z.id}") { x5.h(z.name) }
                // The zone's tables in rows of [columns]; empty slots keep the last row's columns aligned.
                tables.chunked(columns).forEachIndexed { row, cells ->
                    item(key = "zone-${z.id}-$row") {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            cells.forEach { t ->
                                Box(Modifier.weight(1f)) {
                                    z5.c(t, z.name, overview.markHint, true, FloorTableIdAction(t, inputState, 0) as () -> Unit,
                                        { (tableState as MutableState<FloorTable?>).value = t })
                                }
                            }
                            // With 7 tables and 3 columns, chunked gives rows of 3, 3 and 1, so
                            // the last row gets 2 spacers. Columns must be at least 1, because
                            // chunked rejects smaller sizes.
                            repeat(columns - cells.size) { Spacer(Modifier.weight(1f)) }
                        }
                    }
                }
            }
        }
        // The menu tab reads only the current state and the query. The open section and the
        // stop-list flag are passed as typed states so its taps can write to them.
        2 -> floorMenuContent(viewModel, uiState.value, menuQuery.value, menuState as MutableState<String?>, requestState as MutableState<Boolean>)
        else -> {
            val state = uiState.value
            item(key = "history-header") { FloorContentLambda2.ShiftCallHistoryHeader(Unit) }
            when {
                // An outdated history wins over a failed one. Retry reloads the history the same
                // way entering the tab does.
                state.historyOutdated -> item { FloorContentLambda2.HistoryPlaceholder(Unit) }
                state.historyFailed -> item {
                    FloorContentLambda2.HistoryErrorText(Unit)
                    TextButton(onClick = { viewModel.loadHistory(-1) }) { FloorContentLambda2.RetryButton(this) }
                }
                else -> D5.g(this, state, true)
            }
        }
    }
}

/** The zone menu tab: the zones to pick, the sections with their items, and the stop list. */
private fun LazyListScope.floorMenuContent(
    viewModel: FloorViewModel, state: FloorState, query: String, openSection: MutableState<String?>, stopOpen: MutableState<Boolean>,
) {
    val menu = state.menu
    // The zone chips come from the loaded menu's zones; before that they come from the floor's
    // zones, mapped with their menu profile name. If neither exists the row is empty. Tapping a
    // chip reloads the menu for that zone.
    item(key = "menu-zones") {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            (menu?.zones ?: state.floor?.zones?.map { ru.lorlavel.app.data.model.FloorMenuZone(it.id, it.name, it.menuProfile?.name) }.orEmpty()).forEach { z ->
                FilterChip(selected = state.zoneId == z.id, onClick = { viewModel.reload(z.id) }, label = { Text(z.name) })
            }
        }
    }
    when {
        // The loading text shows only while there is no menu. A reload with a menu already present
        // keeps showing that menu, because a non-null menu always takes the last branch.
        menu == null && state.menuLoading -> item { s5.c(r5.b("Загрузка меню…", "Loading the menu…")) }
        // With no menu and nothing loading, the button retries without naming a zone.
        menu == null -> item {
            TextButton(onClick = { viewModel.reload() }) { Text(r5.b("Меню не загрузилось — повторить", "The menu didn't load — retry")) }
        }
        else -> {
            val stop = menu.stopItems
            // The stop item is a toggle: its titles are listed under the button only while
            // stopOpen is true.
            if (stop.isNotEmpty()) item(key = "stop") {
                TextButton(onClick = { stopOpen.value = !stopOpen.value }) { Text("${r5.b("В стопе", "Stopped")} · ${stop.size}") }
                if (stopOpen.value) stop.forEach { Text(it.title) }
            }
            for (section in menu.sections) {
                // Unlike the table search, the item search ignores case; the query is trimmed, and
                // a blank query keeps every item.
                val items = section.items.filter { query.isBlank() || it.title.contains(query.trim(), ignoreCase = true) }
                // A section with no matching items is dropped, header included.
                if (items.isEmpty()) continue
                item(key = "section-${section.title}") {
                    // Tapping the open section's header closes it, and tapping any other header
                    // opens that section instead.
                    TextButton(onClick = { openSection.value = if (openSection.value == section.title) null else section.title }) { x5.h(section.title) }
                }
                // With a blank query and a section open, the other sections show only their
                // headers. Any non-blank query lists every match in every section. For example,
                // with sections A and B and A open, A shows its items and B shows just its header.
                if (query.isBlank() && openSection.value != null && openSection.value != section.title) continue
                // Item keys combine the section title with the item id, so the same item in two
                // differently titled sections does not clash.
                items(items, key = { "item-${section.title}-${it.iikoId}" }) { item ->
                    Text("${item.title} · ${q5.a(item.price)}" + if (!item.available) " · ${r5.b("стоп", "stopped")}" else "")
                }
            }
        }
    }
}

/** The queue cards' shared header taps: the queue opens nothing from them. */
internal object FloorSharedLambdas {
    @JvmField
    val callCardAction: () -> Unit = {}

    @JvmField
    val requestCardAction: () -> Unit = {}
}

/** The floor as the "floor" destination of the app's graph: the screen, with back popping it. */
class FloorRouteContent(private val navController: androidx.navigation.NavController) : (Any?, Any?) -> Unit {
    /**
     * The screen is built with its defaults, so no table is focused and the view model comes from
     * Hilt. The result of popBackStack is ignored.
     */
    override fun invoke(scope: Any?, entry: Any?) = FloorScreen({ navController.popBackStack() })
}
