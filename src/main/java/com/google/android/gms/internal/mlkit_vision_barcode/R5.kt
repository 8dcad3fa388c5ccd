/*
 * Builds the hookah shelf screen and its dialogs in Compose. a collects HookahShelfViewModel's
 * uiState, filters and sorts the items by search text and status filter, and hands them with the
 * status counts to ShelfScreenContent. The state that a keeps (query, filter, opened item,
 * scanning and recounting flags) decides which overlay shows. An opened item leads to
 * ShelfItemDialog in edit mode and to itemSheet otherwise, and itemSheet can open promoDialog.
 * Scanning opens scanner, whose unknown codes open bindDialog, which gives way to suggestDialog
 * when the picker is left. c runs the recount and keeps the seen ids locally until confirmed.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.HookahShelfBrand
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.hookah.ContentLambda
import ru.lorlavel.app.ui.hookah.FlavorPickerContent
import ru.lorlavel.app.ui.hookah.HookahShelfAddContent
import ru.lorlavel.app.ui.hookah.HookahItemContent
import ru.lorlavel.app.ui.hookah.HookahShelfState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.hookah.HookahSortComparator
import ru.lorlavel.app.ui.hookah.LoadBrandsCoroutine
import ru.lorlavel.app.ui.hookah.PackScanEntry
import ru.lorlavel.app.ui.hookah.SaveHookahCoroutine
import ru.lorlavel.app.ui.hookah.SearchContinuation
import ru.lorlavel.app.ui.hookah.SearchSimilarCoroutine
import ru.lorlavel.app.ui.hookah.ShelfItemDialog
import ru.lorlavel.app.ui.hookah.ShelfScreenContent

object R5 {
    /** Statuses a master sets on a shelf item by hand. */
    private val STATUSES = listOf("on_shelf", "low", "stop", "fresh_pack", "new", "overstock")

    /**
     * The hookah shelf (routes "hookah-shelf" and, with [editMode], "hookah-shelf/edit"): the
     * tobacco on the shelf with its statuses, a search, status filters with counts, the pack
     * scanner (a known pack is found or back in stock, an unknown one is bound to a flavour or
     * suggested as a new one) and the recount. A tap on an item opens its statuses and the
     * recommendation, or in [editMode] its editor.
     */
    @JvmStatic
    @Composable
    fun a(onBack: () -> Unit, editMode: Boolean = false, viewModel: HookahShelfViewModel? = null) {
        // A passed view model wins; otherwise Hilt supplies one for the current
        // ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<HookahShelfViewModel>()
        // collectAsState hands out the MutableState that produceState keeps.
        @Suppress("UNCHECKED_CAST")
        val state = vm.uiState.collectAsState() as MutableState<HookahShelfState>
        // This one flag is handed to ShelfScreenContent twice, as its second and last arguments.
        val recounting = remember { mutableStateOf(false) }
        // While true, the scanner sheet is shown; the scanner's close callback clears it.
        val scanning = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        // "" means all items, and "promo" matches promoted items whatever their status. Any other
        // value must equal the item's status.
        val filter = remember { mutableStateOf("") }
        // Holds the item as it was when tapped; the current copy is looked up again by id further
        // down.
        val opened = remember { mutableStateOf<HookahShelfItem?>(null) }
        val all = state.value.items
        val text = query.value.trim()
        // The search runs over name, brand and line joined by spaces, so a query spanning two
        // fields also matches: name "M" and brand "K" give "M K ...". The result is sorted with
        // HookahSortComparator given 2.
        val shown = ArrayList(
            all.filter { item ->
                (filter.value.isEmpty() || item.status == filter.value || (filter.value == "promo" && item.promoted)) &&
                    (text.isEmpty() || "${item.name} ${item.brand} ${item.line}".contains(text, ignoreCase = true))
            }.sortedWith(HookahSortComparator(2)),
        )
        // The counts passed below come from all items, not from the shown ones, so the filter
        // counts stay the same whatever the search or chosen filter.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(if (editMode) r5.b("Полка: правка", "Shelf: editing") else r5.b("Полка", "Shelf")) },
                    navigationIcon = { IconButton(onClick = onBack) { Text(r5.b("Назад", "Back")) } },
                )
            },
        ) { padding ->
            // The recount takes the list's place while it runs ([recounting] is its flag and the
            // recount button's).
            Composables.invoke(
                ShelfScreenContent(vm, recounting, state, query, shown, opened, all.groupingBy { it.status }.eachCount(),
                    all.count { it.promoted }, filter.value, filter, scanning, recounting),
                currentComposer, padding,
            )
        }
        // The scanner is composed after the Scaffold, so it shows above the list.
        if (scanning.value) scanner(vm) { scanning.value = false }
        // Looking the item up by id in the current list means the sheet shows the status saved
        // most recently. If the item leaves the list, nothing is shown, but opened stays set.
        val item = opened.value?.let { o -> all.firstOrNull { it.id == o.id } }
        if (item != null) {
            // Edit mode opens the editor, which also receives the whole list; otherwise the status
            // sheet opens. Both clear opened on close.
            if (editMode) ShelfItemDialog(vm, item, all) { opened.value = null }
            else itemSheet(vm, item, state.value.saving) { opened.value = null }
        }
    }

    /**
     * Bit 2 of default means editMode was left out and bit 4 means viewModel was. For example,
     * default = 6 gives editMode false and a null view model, so Hilt supplies one.
     */
    @JvmStatic
    fun a(onBack: Any?, editMode: Boolean, viewModel: HookahShelfViewModel?, composer: Composer, changed: Int, default: Int) =
        a({ (onBack as () -> Any?)() }, editMode && default and 2 == 0, if (default and 4 != 0) null else viewModel)

    /**
     * The recount: each pack scanned (or tapped) marks its flavour as seen; confirming stops
     * every flavour not seen and brings seen stopped ones back. [onToggle] ends the recount.
     */
    @JvmStatic
    @Composable
    fun c(state: HookahShelfState, viewModel: HookahShelfViewModel, modifier: Modifier, onToggle: () -> Unit) {
        // The marks live only while the recount is composed; Cancel or leaving the recount drops
        // them unsaved.
        val seen = remember { mutableStateOf(emptySet<Int>()) }
        // Holds the outcome of the last scan, or null before the first one.
        val message = remember { mutableStateOf<String?>(null) }
        // A random UUID made once per recount and handed to ContentLambda together with the marks.
        val version = remember { UUID.randomUUID().toString() }
        Column(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(r5.b("Пересчёт полки", "Shelf recount"))
            // The predicate accepts a raw value only while nothing is saving and S5.d gives a code
            // for it; the handler then converts the raw value again.
            z5.h(r5.b("Сканируйте каждую пачку на полке", "Scan every pack on the shelf"), { !state.saving && S5.d(it) != null }, true) { raw ->
                val code = S5.d(raw)
                // The first item whose codes contain the scanned code wins; an item with null
                // codes counts as having none.
                val found = state.items.firstOrNull { code in it.codes.orEmpty() }
                message.value = if (found == null) r5.b("Этой пачки нет на полке", "This pack is not on the shelf")
                else {
                    // Adding to a set ignores repeats, so scanning the same pack twice counts
                    // once.
                    seen.value = seen.value + found.id
                    r5.b("${found.name} — отмечен", "${found.name} — marked")
                }
            }
            message.value?.let { Text(it) }
            state.error?.let { Text(it, color = ThemeColors.danger) }
            // Counts marked ids against all shelf items, whatever filter the list had before the
            // recount.
            Text(r5.c("Отмечено: %d из %d", "Marked: %d of %d", seen.value.size, state.items.size))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel ends the recount without passing the marks on, and is disabled while a
                // save runs.
                TextButton(onClick = onToggle, enabled = !state.saving) { Text(r5.b("Отмена", "Cancel")) }
                // ContentLambda draws the second control of the row from the message state,
                // onToggle wrapped by c4.a_2, the version, the marks and the view model.
                ContentLambda(message, c4.a_2 { onToggle() }, version, seen.value, viewModel).h(currentComposer, 0)
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                // Keys are item ids, so the ids on the shelf must be distinct.
                items(state.items.size, key = { state.items[it].id }) { index ->
                    val item = state.items[index]
                    val marked = item.id in seen.value
                    // The whole row takes the tap and flips the mark; the checkbox has a null
                    // onCheckedChange, so only the row reacts.
                    Row(Modifier.fillMaxWidth().clickable { seen.value = if (marked) seen.value - item.id else seen.value + item.id }) {
                        Checkbox(checked = marked, onCheckedChange = null)
                        // The status is shown through d, so an unknown status key appears as is.
                        Text("${item.name} · ${item.brand} · ${d(item.status)}")
                    }
                }
            }
        }
    }

    /**
     * Wraps onToggle so its result is dropped; composer and changed are not passed on.
     */
    @JvmStatic
    fun c(state: HookahShelfState, viewModel: HookahShelfViewModel, modifier: Modifier, onToggle: Any?, composer: Composer, changed: Int) =
        c(state, viewModel, modifier) { (onToggle as () -> Any?)() }

    /** The label of a hookah shelf status or filter key; "" is the all-items filter, an unknown key shows as is. */
    @JvmStatic
    fun d(status: String): String = when (status) {
        "" -> r5.b("Все", "All")
        "on_shelf" -> r5.b("На полке", "On the shelf")
        "low" -> r5.b("Заканчивается", "Running low")
        "stop" -> r5.b("Стоп", "Out of stock")
        "promo" -> r5.b("Продвигаем", "Promoted")
        "fresh_pack" -> r5.b("Свежая пачка", "Fresh pack")
        "new" -> r5.b("Новинка", "New flavor")
        "overstock" -> r5.b("Много запаса", "Plenty in stock")
        else -> status
    }

    /** The same label where compiled composable code passes its composer along. */
    @JvmStatic
    fun d(status: String, composer: Any?): String = d(status)

    /** A shelf item's statuses and its recommendation to the masters. */
    @Composable
    private fun itemSheet(vm: HookahShelfViewModel, item: HookahShelfItem, saving: Boolean, onClose: () -> Unit) {
        // While true, the promotion dialog is shown next to the sheet.
        val promoting = remember { mutableStateOf(false) }
        ModalBottomSheet(onDismissRequest = onClose) {
            HookahItemContent(item, 0).Content()
            // The author line appears only when statusByName is not null.
            item.statusByName?.let { Text(r5.c("Статус поставил: %s", "Status set by: %s", it), color = ThemeColors.textSecondary) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // A tap on the chip already selected does nothing. Any other chip starts a
                // "status" operation on the item with the chosen status, and all chips are
                // disabled while saving.
                STATUSES.forEach { status ->
                    FilterChip(
                        selected = item.status == status,
                        onClick = { if (item.status != status) vm.startOperation(item.id, "status", mapOf("status" to status)) },
                        label = { Text(d(status)) },
                        enabled = !saving,
                    )
                }
            }
            // The reason shows only while the item is promoted, even if a reason is still stored.
            item.promoReason?.takeIf { item.promoted }?.let { Text(it) }
            // A recommendation is taken back at once; giving one asks why and for how long.
            TextButton(
                onClick = { if (item.promoted) vm.setPromo(item.id, false, null, null) else promoting.value = true },
                enabled = !saving,
            ) { HookahItemContent(item, 1).PromoButton() }
        }
        // Closing the promotion dialog clears only its flag; the sheet stays open.
        if (promoting.value) promoDialog(vm, item) { promoting.value = false }
    }

    @Composable
    private fun promoDialog(vm: HookahShelfViewModel, item: HookahShelfItem, onClose: () -> Unit) {
        val reason = remember { mutableStateOf("") }
        // Starts at 7, one of the offered chips, so a day count is always selected.
        val days = remember { mutableStateOf(7) }
        val shown = remember { mutableStateOf(true) }
        // shown is handed to the confirm button's ContentLambda; when it turns false, the effect
        // keyed on it reruns and calls onClose.
        LaunchedEffect(shown.value) { if (!shown.value) onClose() }
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { ContentLambda(0, reason, vm, item, days, shown).h(currentComposer, 0) },
            dismissButton = { TextButton(onClick = onClose) { Text(r5.b("Отмена", "Cancel")) } },
            title = { Text(item.name) },
            text = {
                Column {
                    OutlinedTextField(reason.value, { reason.value = it }, label = { Text(r5.b("Почему советуем", "Why we recommend it")) })
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The only day counts on offer are 3, 7 and 14; tapping one replaces the
                        // choice.
                        listOf(3, 7, 14).forEach { n ->
                            FilterChip(selected = days.value == n, onClick = { days.value = n }, label = { Text(r5.c("%d дн.", "%d d", n)) })
                        }
                    }
                }
            },
        )
    }

    /**
     * The pack scanner: every pack scanned is looked up on the shelf (found, back in stock, or
     * unknown); an unknown pack can be bound to a catalog flavour or suggested as a new one.
     */
    @Composable
    internal fun scanner(vm: HookahShelfViewModel, onClose: () -> Unit) {
        // The scope is cancelled when the scanner leaves composition, taking any running lookup
        // with it.
        val scope = rememberCoroutineScope()
        // The packs scanned in this session, kept only while the scanner is open.
        val entries = remember { mutableStateOf(emptyList<PackScanEntry>()) }
        val busy = remember { mutableStateOf(false) }
        // The code being bound; a non-null value opens bindDialog above the sheet.
        val binding = remember { mutableStateOf<String?>(null) }
        ModalBottomSheet(onDismissRequest = onClose) { ContentLambda(scope, vm, busy, entries, binding).h(currentComposer, 0) }
        // After a successful bind, only the entries with that code whose response kind is
        // "unknown" are relabelled "bound". Either way binding is cleared, which closes the
        // dialog.
        binding.value?.let { code ->
            bindDialog(vm, code) { bound ->
                if (bound) entries.value = entries.value.map { if (it.code == code && it.response?.kind == "unknown") it.copy(response = it.response?.copy(kind = "bound")) else it }
                binding.value = null
            }
        }
    }

    /**
     * Binds an unknown pack [code]: a catalog flavour found by name, or a new flavour suggested
     * with its brand, line and aromas. [onDone] tells whether the pack was bound.
     */
    @Composable
    private fun bindDialog(vm: HookahShelfViewModel, code: String, onDone: (Boolean) -> Unit) {
        val scope = rememberCoroutineScope()
        val query = remember { mutableStateOf("") }
        val results = remember { mutableStateOf(emptyList<HookahShelfFlavor>()) }
        val error = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val saving = remember { mutableStateOf(false) }
        // The picker stays while this holds true; its admin button and "New flavour" clear it for the suggestion.
        val picking = remember { mutableStateOf(true) }
        // The same cast as in a, here to pass the shelf state to the picker.
        @Suppress("UNCHECKED_CAST")
        val shelf = vm.uiState.collectAsState() as MutableState<HookahShelfState>
        // LaunchedEffect restarts on a new key, so each change of query cancels the search still
        // running and starts one for the new text.
        LaunchedEffect(query.value) { SearchContinuation(vm, results, error, query, loading).run() }
        // Returning suggestDialog removes the picker while keeping every value remembered above,
        // so Back from the suggestion restores the earlier query and results. A saved suggestion
        // reports the pack as bound.
        if (!picking.value) return suggestDialog(vm, code, { picking.value = true }) { onDone(true) }
        // Dismissing is ignored while a bind is saving, so the dialog cannot close halfway.
        AlertDialog(
            onDismissRequest = { if (!saving.value) onDone(false) },
            confirmButton = { TextButton(onClick = { picking.value = false }, enabled = !saving.value) { Text(r5.b("Новый вкус", "New flavour")) } },
            dismissButton = { TextButton(onClick = { onDone(false) }, enabled = !saving.value) { Text(r5.b("Отмена", "Cancel")) } },
            title = { Text(r5.c("Пачка %s", "Pack %s", code)) },
            text = { FlavorPickerContent(query, picking, code, scope, vm, { onDone(true) }, saving, error, loading, results, shelf).invoke(currentComposer, 0) },
        )
    }

    /** Suggests a new flavour for an unknown pack: brand and line (known or new), name and aromas. */
    @Composable
    internal fun suggestDialog(vm: HookahShelfViewModel, code: String, onBack: () -> Unit, onDone: () -> Unit) {
        val scope = rememberCoroutineScope()
        val brands = remember { mutableStateOf(emptyList<HookahShelfBrand>()) }
        val error = remember { mutableStateOf<String?>(null) }
        // A known brand is chosen by id; otherwise newBrand holds a name to create. The line uses
        // the same pair below.
        val brandId = remember { mutableStateOf<String?>(null) }
        val newBrand = remember { mutableStateOf("") }
        val lineId = remember { mutableStateOf<String?>(null) }
        val newLine = remember { mutableStateOf("") }
        val name = remember { mutableStateOf("") }
        val similar = remember { mutableStateOf(emptyList<String>()) }
        val aromas = remember { mutableStateOf(emptyMap<String, Int>()) }
        val saving = remember { mutableStateOf(false) }
        // Brands load once per view model, not on each recomposition.
        LaunchedEffect(vm) { LoadBrandsCoroutine(vm, brands, error)(this) }
        // Similar names are searched again whenever the name or the chosen line changes; the
        // previous search is cancelled.
        LaunchedEffect(name.value, lineId.value) { SearchSimilarCoroutine(vm, similar, name, lineId)(this) }
        // Suggest is enabled only with a non-blank name and either a chosen brand or a non-blank
        // new brand name, and never while saving; the line is optional.
        AlertDialog(
            onDismissRequest = { if (!saving.value) onBack() },
            confirmButton = {
                TextButton(
                    onClick = {
                        saving.value = true
                        error.value = null
                        scope.launch {
                            try {
                                // onDone runs only if the save returns without throwing.
                                SaveHookahCoroutine(vm, code, brandId, newBrand, lineId, newLine, name, aromas)()
                                onDone()
                            } catch (e: Exception) {
                                // The failure goes through E5.a into error, which
                                // HookahShelfAddContent displays.
                                error.value = E5.a(e)
                            } finally {
                                // Runs on success and on failure alike, so the buttons enable
                                // again either way.
                                saving.value = false
                            }
                        }
                    },
                    enabled = !saving.value && name.value.isNotBlank() && (brandId.value != null || newBrand.value.isNotBlank()),
                ) { Text(r5.b("Предложить", "Suggest")) }
            },
            dismissButton = { TextButton(onClick = onBack, enabled = !saving.value) { Text(r5.b("Назад", "Back")) } },
            title = { Text(r5.b("Новый вкус", "New flavour")) },
            text = { Column { HookahShelfAddContent(error, brandId, lineId, brands, newBrand, newLine, name, similar, aromas) } },
        )
    }
}
