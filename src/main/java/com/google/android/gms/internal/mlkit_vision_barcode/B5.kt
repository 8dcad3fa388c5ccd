package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import callbacks.AsyncAction
import kotlinx.coroutines.delay
import java.time.Instant
import androidx.compose.runtime.currentComposer
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.ui.floor.FloorCallActionHandler
import ru.lorlavel.app.ui.floor.FloorCallbacks
import ru.lorlavel.app.ui.floor.FloorEntry
import ru.lorlavel.app.data.model.StaffOrderScreen
import ru.lorlavel.app.ui.floor.AutoCloseCoroutine
import ru.lorlavel.app.ui.floor.CodesResultHandler
import ru.lorlavel.app.ui.floor.CounterStepAction
import ru.lorlavel.app.ui.floor.FloorBase
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.floor.ItemSheetContent
import ru.lorlavel.app.ui.floor.PrintDone
import ru.lorlavel.app.ui.floor.SetQtyReference
import ru.lorlavel.app.ui.floor.StaffCartLine
import ru.lorlavel.app.ui.floor.StatusPollCoroutine
import ru.lorlavel.app.ui.floor.TableDetailContent
import ru.lorlavel.app.ui.floor.TableLoadCoroutine
import ru.lorlavel.app.ui.floor.WaitingState

object B5 {
    /**
     * A queue card for [entry]: its call (accepting an open one, marking an accepted one done) or
     * its request (sent to the POS or decided on); [onClick] on its header opens the table.
     */
    @JvmStatic
    @Composable
    fun a(entry: FloorEntry, floor: FloorOverview, now: Instant, busy: Boolean, vm: FloorViewModel, onClick: () -> Any?) {
        val call = entry.call
        if (call != null) {
            val action = remember(vm, entry) { FloorCallActionHandler(vm, entry, if (call.status == "accepted") 0 else 1) }
            x5.a(entry, now, busy, onClick, action, currentComposer, 0)
        } else if (entry.request != null) {
            val send = remember(vm, entry) { FloorCallbacks(vm, entry, 0) }
            val decide = remember(vm, entry) { FloorCallbacks(vm, entry, 1) }
            x5.g(entry, floor.posOnline, now, busy, onClick, send, decide, currentComposer, 0)
        }
    }

    @JvmStatic
    fun a(entry: FloorEntry, floor: FloorOverview, now: Instant, busy: Boolean, vm: FloorViewModel, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        a(entry, floor, now, busy, vm, onClick)

    @JvmStatic
    fun b(onBack: () -> Unit, tableId: Int, viewModel: FloorViewModel, composer: androidx.compose.runtime.Composer, changed: Int) = b(onBack, tableId, viewModel)

    /**
     * The staff order of table [tableId]: the table's menu ([TableDetailContent]), the cart with
     * its comment, choosing an item's size, scanning the marks of marked goods, and sending it to
     * the POS (polling the request until the POS answers, closing by itself when done).
     */
    @JvmStatic
    @Composable
    fun b(onBack: () -> Unit, tableId: Int, viewModel: FloorViewModel) {
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        val screen = remember { mutableStateOf<StaffOrderScreen?>(null) }
        val loadError = remember { mutableStateOf<String?>(null) }
        val query = remember { mutableStateOf("") }
        val picked = remember { mutableStateOf<StaffItem?>(null) }
        val lines = remember { mutableStateOf(emptyList<StaffCartLine>()) }
        val toast = remember { mutableStateOf<String?>(null) }
        val activeCategory = remember { mutableStateOf<String?>(null) }
        val send = remember { mutableStateOf<FloorBase?>(null) }
        val cartVisible = remember { mutableStateOf(false) }
        val scanPrint = remember { mutableStateOf<Boolean?>(null) }
        val opId = remember { mutableStateOf("") }
        val comment = remember { mutableStateOf("") }
        val listState = rememberLazyListState()
        LaunchedEffect(tableId) { TableLoadCoroutine(scope, loadError, viewModel, tableId, screen)(this) }
        LaunchedEffect(toast.value) { if (toast.value != null) { delay(1_500L); toast.value = null } }
        LaunchedEffect(send.value) {
            val state = send.value
            if (state is WaitingState) StatusPollCoroutine(state, viewModel, send as MutableState<FloorBase>).run()
            if (state is PrintDone) AutoCloseCoroutine(onBack, send as MutableState<FloorBase>).run()
        }
        val loaded = screen.value
        val menuItems = loaded?.items.orEmpty()
        val byId = menuItems.associateBy { it.iikoId }
        val frequent = loaded?.frequent.orEmpty().mapNotNull { byId[it] }
        val repeat = loaded?.repeat.orEmpty()
        val sections = loaded?.sections.orEmpty()
        // Where each section's header sits in the catalog, after the repeat and frequent blocks.
        val sectionIndex = HashMap<String, Int>()
        var position = (if (repeat.isEmpty()) 0 else repeat.size + 1) + (if (frequent.isEmpty()) 0 else frequent.size + 1)
        for (section in sections) {
            sectionIndex[section.id] = position
            position += 1 + section.items.orEmpty().size
        }
        val cart = lines.value
        val counts = cart.groupBy { it.iikoId }.mapValues { (_, same) -> same.sumOf { it.qty } }
        val marksNeeded = cart.filter { it.marked }.sumOf { it.qty }
        val number = viewModel.uiState.value.floor?.zones?.flatMap { it.tables }?.firstOrNull { it.id == tableId }?.number.orEmpty()
        TableDetailContent(
            onBack, scope, viewModel, menuItems, counts, sections, sectionIndex, listState, frequent, byId, repeat,
            cart.sumOf { it.qty }, cart.sumOf { it.price * it.qty }, marksNeeded, focusManager, tableId, number, screen, query, picked, lines, toast,
            activeCategory, send, cartVisible, scanPrint, opId, comment, loadError,
        )
        val item = picked.value
        if (item != null) ModalBottomSheet(onDismissRequest = { picked.value = null }) {
            // The item's sheet: its size, the modifiers of each group, a note and how many.
            val haptic = LocalHapticFeedback.current
            val sizeId = remember(item) { mutableStateOf(item.sizeList.firstOrNull()?.id) }
            val selections = remember(item) { mutableStateMapOf<String, List<String>>() }
            val note = remember(item) { mutableStateOf("") }
            val qty = remember(item) { mutableIntStateOf(1) }
            val size = item.sizeList.firstOrNull { it.id == sizeId.value }
            val groups = item.modifierGroups.filter { it.items.orEmpty().isNotEmpty() }
            val missing = ArrayList(groups.filter { selections[it.groupId].orEmpty().size < it.min.toInt() })
            val unitPrice = (size?.price ?: item.price) +
                groups.sumOf { g -> g.items.orEmpty().filter { it.id in selections[g.groupId].orEmpty() }.sumOf { it.price } }
            val onAdd: (Any?) -> Unit = { line ->
                C5.b(haptic, lines, cartVisible, line as StaffCartLine)
                cartVisible.value = false
                picked.value = null
            }
            with(ItemSheetContent(item, sizeId, missing, selections, note, onAdd, unitPrice, size, qty, null)) { Content() }
        }
        if (cartVisible.value && send.value == null) ModalBottomSheet(onDismissRequest = { cartVisible.value = false }) {
            cartSheet(lines, comment)
        }
        val print = scanPrint.value
        if (print != null) ModalBottomSheet(onDismissRequest = { scanPrint.value = null }) {
            val codes = remember { mutableStateOf(emptyMap<String, String>()) }
            val slots = cart.filter { it.marked }.flatMap { line -> (1..line.qty).map { n -> "${line.cartKey()}#$n" to line.title } }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val next = slots.firstOrNull { it.first !in codes.value }
                if (next == null) z5.a() else z5.h(r5.c("%s — марка %d из %d", "%s — mark %d of %d", next.second, codes.value.size + 1, slots.size)) { code ->
                    if (code !in codes.value.values) codes.value = codes.value + (next.first to code)
                }
                TextButton(onClick = {
                    scanPrint.value = null
                    CodesResultHandler(print, scope, screen, lines, opId, send, comment, viewModel, tableId).j(codes.value)
                }) { Text(if (next == null) r5.b("Отправить", "Send") else r5.b("Отправить без марок", "Send without marks")) }
            }
        }
    }

    /** The cart: each line with its quantity steppers, and the order's comment. */
    @Composable
    private fun cartSheet(lines: MutableState<List<StaffCartLine>>, comment: MutableState<String>) {
        val setQty = remember(lines) { SetQtyReference(lines) }
        val step = remember(setQty) { AsyncAction { key, qty -> setQty(key as String, qty as Int) } }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(r5.b("Заказ", "Order"), fontWeight = FontWeight.SemiBold)
            if (lines.value.isEmpty()) Text(r5.b("Пока пусто", "Empty so far"), color = ThemeColors.muted)
            for (line in lines.value) Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(line.title)
                    val details = line.modifiersLabel()
                    if (details.isNotEmpty()) Text(details, color = ThemeColors.muted)
                }
                C5.k(Icons.Filled.Remove, { CounterStepAction(step, line, 0)() }, r5.b("Меньше", "Less") + " · " + line.title, false)
                Text("${line.qty}")
                C5.k(Icons.Filled.Add, { CounterStepAction(step, line, 1)() }, r5.b("Больше", "More") + " · " + line.title, true)
            }
            OutlinedTextField(comment.value, { comment.value = it }, Modifier.fillMaxWidth(), label = { Text(r5.b("Комментарий к заказу", "Order comment")) })
        }
    }
}
