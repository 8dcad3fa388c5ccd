package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.FloorMenuSize
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.StaffOrderScreen
import ru.lorlavel.app.data.model.StaffRepeat

/** How sending the staff order goes: Sending, Waiting for the POS, PrintDone or PrintFailed. */
typealias SubmitState = FloorBase

/** A line of one [item], in [size] (the first of several sizes unless chosen). */
internal fun cartLineOf(item: StaffItem, size: FloorMenuSize? = item.sizeList.firstOrNull()) = StaffCartLine(
    item.iikoId, item.title, size?.price ?: item.price, 1, size?.id, size?.name?.takeIf { item.sizeList.size > 1 },
    emptyList(), "", item.marked, item.markSkippable,
)

/**
 * Adds one of [item] to the cart, or opens it in [picked] when a size or modifier has to be chosen;
 * [toast] says what was added.
 */
@Suppress("UNCHECKED_CAST")
private fun addItem(item: StaffItem, haptic: f0.a_2, cart: MutableState<*>, flash: MutableState<*>, picked: MutableState<*>, toast: MutableState<String?>) {
    C5.o(picked as m0_2, haptic, cart as m0_2, flash as m0_2, item)
    if (item.needsChoice) return
    toast.value = r5.b("Добавлено: ", "Added: ") + item.title
}

/** Search done: the one item the query finds is added (or opened); the query is cleared. */
@Suppress("UNCHECKED_CAST")
internal fun applySearch(menuItems: List<*>, pickedItemState: MutableState<*>, cartItems: Any, cartState: MutableState<*>, toastState: MutableState<String?>, queryState: MutableState<String>) {
    val query = queryState.value.trim()
    val found = (menuItems as List<StaffItem>).filter { it.available && it.title.contains(query, ignoreCase = true) }
    if (query.isEmpty() || found.size != 1) {
        toastState.value = r5.c("Найдено: %d", "Found: %d", found.size)
        return
    }
    val item = found.single()
    if (item.needsChoice) (pickedItemState as MutableState<StaffItem?>).value = item
    else {
        @Suppress("UNCHECKED_CAST")
        val lines = cartState as MutableState<List<StaffCartLine>>
        val line = cartLineOf(item)
        val index = lines.value.indexOfFirst { it.cartKey() == line.cartKey() }
        lines.value = if (index < 0) lines.value + line else lines.value.mapIndexed { i, it -> if (i == index) it.copy(qty = (it.qty + 1).coerceAtMost(99)) else it }
        toastState.value = r5.b("Добавлено: ", "Added: ") + item.title
    }
    queryState.value = ""
}

/** The menu's sections as chips: a tap scrolls the catalog to the section ([categoryIndex]). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.categoryChips(categories: Any, categoryIndex: Map<*, *>, scope: CoroutineScope, listState: LazyListState, activeCategoryState: MutableState<*>) {
    items(categories as List<ru.lorlavel.app.data.model.StaffSection>, key = { "chip-" + it.id }) { section ->
        FilterChip(
            selected = activeCategoryState.value == section.id,
            onClick = {
                (activeCategoryState as MutableState<String?>).value = section.id
                (categoryIndex[section.id] as Int?)?.let { scope.launch { listState.scrollToItem(it) } }
            },
            label = { Text(section.title) },
        )
    }
}

/**
 * The catalog of the staff order: what the query finds, or what the table already ordered
 * ([extraItems], to repeat), the venue's frequent items ([groups]) and every section of the menu.
 * [cartItems] holds how many of each item the cart has.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.catalogItems(
    menuItems: List<*>, groups: List<*>, extraItems: List<*>, screen: StaffOrderScreen, queryState: MutableState<String>, cartItems: Any,
    cartState: MutableState<*>, pickedItemState: MutableState<*>, toastState: MutableState<String?>, groupIndex: Map<*, *>,
) {
    val counts = cartItems as Map<String, Int>
    val query = queryState.value.trim()
    if (query.isNotEmpty()) {
        val found = (menuItems as List<StaffItem>).filter { it.title.contains(query, ignoreCase = true) }
        if (found.isEmpty()) item(key = "nothing") { Text(r5.b("Ничего не нашлось", "Nothing found"), color = ThemeColors.muted) }
        items(found, key = { "found-" + it.iikoId }) { StaffTile(it, counts, cartState, pickedItemState, toastState) }
        return
    }
    val repeat = extraItems as List<StaffRepeat>
    if (repeat.isNotEmpty()) {
        item(key = "repeat") { C5.g(r5.b("Уже заказано", "Already ordered"), r5.b("повторить", "repeat")) }
        items(repeat, key = { "repeat-" + it.key }) { line ->
            val item = groupIndex[line.iikoId] as StaffItem?
            C5.j(line, item) {
                val size = item?.sizeList?.firstOrNull { it.id == line.sizeId }
                val base = StaffCartLine(line.iikoId, line.title, line.price, 1, line.sizeId, size?.name, emptyList(), line.comment.orEmpty(),
                    item?.marked == true, item?.markSkippable == true)
                val lines = cartState as MutableState<List<StaffCartLine>>
                val index = lines.value.indexOfFirst { it.cartKey() == base.cartKey() }
                lines.value = if (index < 0) lines.value + base else lines.value.mapIndexed { i, it -> if (i == index) it.copy(qty = (it.qty + 1).coerceAtMost(99)) else it }
            }
        }
    }
    val frequent = groups as List<StaffItem>
    if (frequent.isNotEmpty()) {
        item(key = "frequent") { FloorContentLambda2.FrequentHeader(Unit) }
        items(frequent, key = { "frequent-" + it.iikoId }) { StaffTile(it, counts, cartState, pickedItemState, toastState) }
    }
    for (section in screen.sections.orEmpty()) {
        item(key = "section-" + section.id) { C5.g(section.title, if (section.extra) r5.b("дополнительно", "extra") else "") }
        items(section.items.orEmpty(), key = { section.id + "-" + it.iikoId }) { StaffTile(it, counts, cartState, pickedItemState, toastState) }
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun StaffTile(item: StaffItem, counts: Map<String, Int>, cart: MutableState<*>, picked: MutableState<*>, toast: MutableState<String?>) {
    val haptic = LocalHapticFeedback.current
    val flash = remember { mutableStateOf(false) }
    C5.h(
        item, counts[item.iikoId] ?: 0,
        onConfigure = { addItem(item, haptic, cart, flash, picked, toast) },
        onMinus = {
            val lines = cart as MutableState<List<StaffCartLine>>
            lines.value.lastOrNull { it.iikoId == item.iikoId }?.let { SetQtyReference(lines)(it.cartKey(), it.qty - 1) }
        },
        onPlus = { (picked as MutableState<StaffItem?>).value = item },
    )
}

/**
 * Send pressed with [option] as the kitchen ticket choice: goes on as [FloorStartSendLambda] does
 * (marks to scan first when [marksNeeded] is above zero).
 */
internal fun submitTableOrder(
    option: Boolean, focus: FocusManager, marksNeeded: Int, scanPrint: MutableState<*>, scope: CoroutineScope, screen: MutableState<*>,
    lines: MutableState<*>, opId: MutableState<*>, send: MutableState<*>, comment: MutableState<*>, vm: FloorViewModel, tableId: Int,
) {
    @Suppress("UNCHECKED_CAST")
    FloorStartSendLambda(focus, marksNeeded, scanPrint as MutableState<Boolean>, scope, screen as MutableState<Any?>, lines as MutableState<Any?>,
        opId as MutableState<Any?>, send as MutableState<Any?>, comment as MutableState<Any?>, vm, tableId)(option)
}

/**
 * Retry after a failure: a request the POS turned down is pushed again (its kitchen ticket as
 * before); an order that never reached the server goes back to the cart to send again.
 */
@Suppress("UNCHECKED_CAST")
internal fun retrySubmit(scope: CoroutineScope, submitState: MutableState<SubmitState?>, viewModel: FloorViewModel) {
    val failed = submitState.value as? PrintFailed
    val id = failed?.requestId
    if (failed == null || id == null) {
        submitState.value = null
        return
    }
    submitState.value = SendingState(failed.print)
    scope.launch { sendService(viewModel, failed, id, submitState as MutableState<Any?>) }
}

/** The waiter keys a turned-down request in at the POS: it is marked manual and the order closes. */
@Suppress("UNCHECKED_CAST")
internal fun finishSubmit(scope: CoroutineScope, submitState: MutableState<SubmitState?>, viewModel: FloorViewModel, onBack: () -> Unit) {
    val failed = submitState.value as? PrintFailed
    val id = failed?.requestId ?: return onBack()
    scope.launch { runFloorClose(viewModel, id, onBack, failed, submitState as MutableState<PrintFailed?>) }
}

/** Loads the table's order screen again after a failure. */
@Composable
internal fun RetryLoadButton(tableId: Int, errorState: MutableState<String?>, screenState: MutableState<StaffOrderScreen?>, scope: CoroutineScope, viewModel: FloorViewModel) {
    Button(onClick = { scope.launch { TableLoadCoroutine(scope, errorState, viewModel, tableId, screenState)(this) } }) {
        Text(r5.b("Повторить", "Retry"))
    }
}
