/*
 * Compose UI for a flavor shelf and its mixes. ShelfScreen shows the mix list and a catalog search
 * that adds results to the shelf, and it opens MixEditor over itself for an existing or new mix.
 * ShelfItemDialog and MixEditor keep their edits in local state and save or delete through
 * ConfirmDialog, which runs a suspend commit on HookahShelfViewModel and shows any error message
 * inline. Both editors swap their main dialog for ItemSelectionSheet or a delete confirmation
 * while one of those is open. The functions that take a composer argument forward to the
 * composables, wrapping their callback objects as lambdas.
 */
@file:JvmName("HookahShelfKt")

package ru.lorlavel.app.ui.hookah

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfMix

/** Категории ароматов: ключ, который хранится у вкуса, и подпись для экрана. */
@JvmField
val flavorCategories = listOf(
    "berries" to "Ягоды", "fruits" to "Фрукты", "citrus" to "Цитрус",
    "tropical" to "Тропики", "mint" to "Свежесть и мята", "cooling" to "Холодок",
    "dessert" to "Десерт и выпечка", "creamy" to "Сливочное", "spicy" to "Пряное",
    "floral" to "Цветочное", "herbal" to "Травы и чай", "drinks" to "Напитки",
)

/** [flavorCategories] for the Java callers that read it through its getter. */
fun getFlavorCategories() = flavorCategories

/**
 * Экран миксов и поиска по каталогу. Тап по миксу открывает MixEditor,
 * переход к самой полке — через onShelf.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShelfScreen(
    onBack: () -> Unit,
    onShelf: () -> Unit,
    viewModel: HookahShelfViewModel = viewModel(),
) {
    // Coroutines started here for adding to the shelf are cancelled when ShelfScreen leaves the
    // composition.
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()

    // The query and the open mix id survive recreation. The search results and error are only
    // remembered, so after a restore the LaunchedEffect below runs again for the restored query
    // and refills them.
    var catalogQuery by rememberSaveable { mutableStateOf("") }
    var editingMixId by rememberSaveable { mutableStateOf<Int?>(null) }
    var catalogResults by remember { mutableStateOf<List<HookahShelfFlavor>?>(null) }
    var catalogError by remember { mutableStateOf<String?>(null) }
    var adding by remember { mutableStateOf(false) }

    // Пока открыт поиск, «назад» сначала очищает запрос.
    BackHandler(enabled = catalogQuery.isNotEmpty()) { catalogQuery = "" }

    // Keyed on the query, so each edit cancels the previous search and starts a new one.
    LaunchedEffect(catalogQuery) {
        // The error from the previous query is cleared before each new search, so a stale message
        // never shows beside new results.
        catalogError = null
        // A whitespace-only query such as "  " is blank, so the results go to null. It still
        // counts as non-empty below, which shows an empty result area and hides the mix list.
        if (catalogQuery.isBlank()) {
            catalogResults = null
            return@LaunchedEffect
        }
        try {
            catalogResults = viewModel.searchCatalog(catalogQuery)
        } catch (e: CancellationException) {
            // The cancellation is rethrown so that a search cut short by a newer query finishes
            // cancelling instead of being shown as an error.
            throw e
        } catch (e: Exception) {
            catalogError = e.message
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(r5.b("Миксы", "Mixes")) },
                navigationIcon = {
                    TextButton(onClick = { if (catalogQuery.isNotEmpty()) catalogQuery = "" else onBack() }) {
                        Text(r5.b("Назад", "Back"))
                    }
                },
                actions = {
                    // -1 не совпадает ни с одним миксом, поэтому открывается новый.
                    TextButton(onClick = { editingMixId = -1 }) { Text(r5.b("Новый микс", "New mix")) }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedTextField(
                value = catalogQuery,
                onValueChange = { catalogQuery = it },
                label = { Text(r5.b("Поиск в каталоге", "Search the catalog")) },
                modifier = Modifier.fillMaxWidth(),
            )
            // Search results replace the shelf counter and the mix list whenever the query has any
            // characters.
            if (catalogQuery.isNotEmpty()) {
                catalogError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                catalogResults?.forEach { found ->
                    LabeledButton(
                        title = found.name,
                        subtitle = found.description,
                        onClick = {
                            if (!adding) {
                                // The adding flag blocks further taps while one add is running.
                                // onShelf is only called after addToShelf returns normally, and a
                                // failure shows its message in place of the search error.
                                scope.launch {
                                    adding = true
                                    try {
                                        viewModel.addToShelf(found)
                                        onShelf()
                                    } catch (e: Exception) {
                                        catalogError = e.message
                                    } finally {
                                        adding = false
                                    }
                                }
                            }
                        },
                    )
                }
            } else {
                // The subtitle is the number of items currently on the shelf.
                LabeledButton(
                    title = r5.b("На полке", "On the shelf"),
                    subtitle = uiState.items.size.toString(),
                    onClick = onShelf,
                )
                uiState.mixes.forEach { mix ->
                    LabeledButton(
                        title = mix.title,
                        subtitle = mix.description,
                        onClick = { editingMixId = mix.id },
                    )
                }
            }
        }
    }

    // The delegated state is copied to a local val, which allows the null check to smart-cast it.
    val requestedMixId = editingMixId
    if (requestedMixId != null) {
        // An id with no matching mix, such as -1 or a mix that has since disappeared from uiState,
        // gives null, and MixEditor then edits a new mix.
        val mix = uiState.mixes.firstOrNull { it.id == requestedMixId }
        MixEditor(
            viewModel = viewModel,
            mix = mix,
            shelf = uiState.items,
            onClose = { editingMixId = null },
        )
    }
}

/**
 * subtitle is optional. When it is null, the card shows only the title.
 */
@Composable
fun LabeledButton(title: String, subtitle: String?, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(title)
        if (subtitle != null) Text(subtitle)
    }
}

/**
 * Редактирование вкуса на полке: крепость 1..10, сладость / кислинка /
 * свежесть 0..3, уровни ароматов по категориям, описание, список вкусов,
 * с которыми его не сочетают, и удаление с подтверждением.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShelfItemDialog(
    viewModel: HookahShelfViewModel,
    item: HookahShelfItem,
    shelf: List<HookahShelfItem>,
    onClose: () -> Unit,
) {
    // The initial values are read from item only on first composition. A different item passed
    // later to the same dialog does not reset them. A missing strength starts as the text "5".
    var description by remember { mutableStateOf(item.description ?: "") }
    var shelfStrength by remember { mutableStateOf(item.strength?.toString() ?: "5") }
    var sweet by remember { mutableStateOf(item.sweet) }
    var sour by remember { mutableStateOf(item.sour) }
    var fresh by remember { mutableStateOf(item.fresh) }
    var aromas by remember {
        // Missing aromas give an empty map. associate keeps the last entry for a repeated key. The
        // selectors below look up flavorCategories keys and show 0 for any key the map lacks.
        mutableStateOf((item.aromas ?: emptyList()).associate { it.g to it.l })
    }
    var avoidWith by remember { mutableStateOf(item.avoidWith?.toSet() ?: emptySet()) }
    var picker by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }

    if (picker) {
        // The edited item is left out, so it can never be marked as avoided with itself.
        val others = shelf.filter { it.id != item.id }
        ItemSelectionSheet(
            items = others,
            selected = avoidWith,
            onDismiss = { picker = false },
            onToggle = { id -> avoidWith = if (id in avoidWith) avoidWith - id else avoidWith + id },
        )
        // While the picker is open, only the sheet is composed. The edited values survive because
        // they are remembered in this function and not in the dialog.
        return
    }
    if (confirmDelete) {
        // Cancel returns to the edit form. After a successful removal, onDone is the outer onClose
        // and closes the whole item dialog.
        ConfirmDialog(
            title = r5.b("Убрать вкус с полки?", "Remove the flavor from the shelf?"),
            onClose = { confirmDelete = false },
            onDone = onClose,
            commit = { viewModel.removeShelfItem(item) },
        ) {
            Text(item.name)
        }
        return
    }

    // Non-numeric text counts as 0. So "abc" and "12" disable OK, and "7" enables it. The toInt()
    // in commit depends on this check keeping the button disabled.
    val strengthValid = (shelfStrength.toIntOrNull() ?: 0) in 1..10
    ConfirmDialog(
        title = item.name,
        onClose = onClose,
        enabled = strengthValid,
        commit = {
            viewModel.updateShelfItem(
                item,
                description,
                shelfStrength.toInt(),
                aromas,
                sweet,
                sour,
                fresh,
                avoidWith,
            )
        },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            OutlinedTextField(
                value = shelfStrength,
                onValueChange = { shelfStrength = it },
                label = { Text(r5.b("Крепость (1–10)", "Strength (1–10)")) },
            )
            ValueSelector(r5.b("Сладость", "Sweetness"), sweet) { sweet = it }
            ValueSelector(r5.b("Кислинка", "Sourness"), sour) { sour = it }
            ValueSelector(r5.b("Свежесть", "Freshness"), fresh) { fresh = it }
            // Each tap stores the level in a new map that replaces the old one, which triggers
            // recomposition. Keys that came from the item but are not in flavorCategories stay in
            // the map and are passed to updateShelfItem.
            flavorCategories.forEach { (key, label) ->
                ValueSelector(label, aromas[key] ?: 0) { level -> aromas = aromas + (key to level) }
            }
            OutlinedTextField(
                value = description,
                onValueChange = { description = it },
                label = { Text(r5.b("Описание для гостя", "Description for the guest")) },
            )
            // The button label shows how many shelf items are currently marked as not to be
            // combined with this one.
            TextButton(onClick = { picker = true }) {
                Text(r5.b("Не сочетать с", "Avoid with") + ": ${avoidWith.size}")
            }
            TextButton(onClick = { confirmDelete = true }) {
                Text(r5.b("Убрать с полки", "Remove from shelf"))
            }
        }
    }
}

/**
 * Выбор вкусов из списка с поиском. Каждый тап переключает вкус через
 * onToggle; больше maxSelected вкусов отметить нельзя.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItemSelectionSheet(
    items: List<HookahShelfItem>,
    selected: Set<Int>,
    onDismiss: () -> Unit,
    maxSelected: Int = Int.MAX_VALUE,
    onToggle: (Int) -> Unit,
) {
    var search by remember { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(r5.b("Готово", "Done")) }
        },
        title = { Text(r5.b("Выбор вкусов", "Choose flavors")) },
        text = {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                OutlinedTextField(
                    value = search,
                    onValueChange = { search = it },
                    label = { Text(r5.b("Поиск", "Search")) },
                )
                // The match is a case-insensitive substring test on the trimmed text. A blank
                // search lists every item.
                val q = search.trim().lowercase()
                items.filter { q.isEmpty() || it.name.lowercase().contains(q) }.forEach { item ->
                    val checked = item.id in selected
                    // A checked chip always stays enabled so it can be unticked. Unchecked chips
                    // are disabled once selected.size reaches maxSelected. With maxSelected 4 and
                    // four selected, only those four can be tapped.
                    FilterChip(
                        selected = checked,
                        onClick = { onToggle(item.id) },
                        label = { Text(item.name) },
                        enabled = checked || selected.size < maxSelected,
                    )
                }
            }
        },
    )
}

/**
 * Редактор микса: название, описание, флаг активности и доли вкусов в %
 * (каждая от 1 до 100, не больше четырёх вкусов).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MixEditor(
    viewModel: HookahShelfViewModel,
    mix: HookahShelfMix?,
    shelf: List<HookahShelfItem>,
    onClose: () -> Unit,
) {
    // A null mix means a new one: empty title and description, and active by default. Like the
    // shelf dialog, these values are taken once on first composition.
    var title by remember { mutableStateOf(mix?.title ?: "") }
    var description by remember { mutableStateOf(mix?.description ?: "") }
    var isActive by remember { mutableStateOf(mix?.active ?: true) }
    var shares by remember {
        // Shares are kept as text keyed by shelf item id, so the fields can hold empty or partial
        // input. canSave validates the text before saving.
        mutableStateOf((mix?.items ?: emptyList()).associate { it.shelfItemId to it.share.toString() })
    }
    var selectingItem by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }

    if (selectingItem) {
        // The sheet allows at most four flavors. A newly ticked flavor gets the share "", which
        // fails the 1..100 check until a number is typed. Unticking a flavor drops its share.
        ItemSelectionSheet(
            items = shelf,
            selected = shares.keys,
            onDismiss = { selectingItem = false },
            maxSelected = 4,
            onToggle = { id -> shares = if (id in shares) shares - id else shares + (id to "") },
        )
        return
    }
    // The delete branch needs an existing mix. A new mix never sets confirmDelete because its
    // delete button is not shown.
    if (confirmDelete && mix != null) {
        ConfirmDialog(
            title = r5.b("Удалить микс?", "Delete mix?"),
            onClose = { confirmDelete = false },
            onDone = onClose,
            commit = { viewModel.deleteMix(mix) },
        ) {
            Text(mix.title)
        }
        return
    }

    val heading = if (mix == null) r5.b("Новый микс", "New mix") else r5.b("Изменить микс", "Edit mix")
    // For example, title "Mint", shares {3:"60", 5:"40"} can be saved. Shares {3:"0"}, {3:""} or
    // an empty map cannot, and neither can a blank title.
    val canSave = title.isNotBlank()
        && shares.isNotEmpty()
        && shares.values.all { (it.toIntOrNull() ?: 0) in 1..100 }

    ConfirmDialog(
        title = heading,
        onClose = onClose,
        enabled = canSave,
        commit = { viewModel.saveMix(mix, title, description, isActive, shares) },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                label = { Text(r5.b("Название", "Title")) },
            )
            OutlinedTextField(
                value = description,
                onValueChange = { description = it },
                label = { Text(r5.b("Описание для гостя", "Description for the guest")) },
            )
            FilterChip(
                selected = isActive,
                onClick = { isActive = !isActive },
                label = { Text(if (isActive) r5.b("Активен", "Active") else r5.b("Скрыт", "Hidden")) },
            )
            // The map built by associate and by + keeps insertion order, so editing a share does
            // not move its row. An id no longer on the shelf is shown as "?".
            shares.forEach { (id, share) ->
                val itemName = shelf.firstOrNull { it.id == id }?.name ?: "?"
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(itemName, modifier = Modifier.weight(1f))
                    // Each keystroke stores the raw text under the same id, replacing the old
                    // value.
                    OutlinedTextField(
                        value = share,
                        onValueChange = { shares = shares + (id to it) },
                        label = { Text("%") },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            TextButton(onClick = { selectingItem = true }) { Text(r5.b("Выбрать вкусы", "Choose flavors")) }
            // Deleting is offered only for a mix that already exists.
            if (mix != null) {
                TextButton(onClick = { confirmDelete = true }) { Text(r5.b("Удалить", "Delete")) }
            }
        }
    }
}

/** [ShelfScreen] in its lowered form, as its restart lambda (ComposeLambdaDispatcher) calls it. */
fun ShelfScreen(onBack: c4.a_2, onShelf: c4.a_2, viewModel: HookahShelfViewModel, composer: androidx.compose.runtime.o_2, changed: Int) =
    ShelfScreen({ onBack.a() }, { onShelf.a() }, viewModel)

/** [LabeledButton] in its lowered form, as its restart lambda (ComposeLambdaDispatcher) calls it. */
fun LabeledButton(title: String, subtitle: String?, onClick: c4.a_2, composer: androidx.compose.runtime.o_2, changed: Int) =
    LabeledButton(title, subtitle) { onClick.a() }

/** A section of the shelf's main page (HookahShelfContent): the [LabeledButton] card. */
@Composable
fun ShelfSection(title: String, subtitle: String?, onClick: () -> Unit) = LabeledButton(title, subtitle, onClick)

/** [ShelfItemDialog] in its lowered form, as its restart scope (ShelfItemContent) calls it. */
fun ShelfItemCard(viewModel: HookahShelfViewModel, item: HookahShelfItem, shelf: List<HookahShelfItem>, onClose: c4.a_2, composer: androidx.compose.runtime.o_2, changed: Int) =
    ShelfItemDialog(viewModel, item, shelf) { onClose.a() }

/** [MixEditor] in its lowered form, as its restart scope (ShelfMixContent) calls it. */
fun ShelfMixCard(viewModel: HookahShelfViewModel, mix: HookahShelfMix?, shelf: List<HookahShelfItem>, onClose: c4.a_2, composer: androidx.compose.runtime.o_2, changed: Int) =
    MixEditor(viewModel, mix, shelf) { onClose.a() }

/** [ItemSelectionSheet] in its lowered form, as its restart scope (ShelfSectionContent) calls it. */
fun ShelfSection(items: List<HookahShelfItem>, selected: Set<Int>, onDismiss: c4.a_2, maxSelected: Int, onToggle: c4.c_2, composer: androidx.compose.runtime.o_2, changed: Int, changedOther: Int) =
    ItemSelectionSheet(items, selected, { onDismiss.a() }, maxSelected) { onToggle.j(it) }

/** [ConfirmDialog] in its lowered form, as its restart scope (LabeledInputContent) calls it. */
@Suppress("UNCHECKED_CAST")
fun LabeledInput(
    title: String, onClose: c4.a_2, onDone: c4.a_2, enabled: Boolean, commit: c4.c_2,
    content: androidx.compose.runtime.internal.c_2, composer: androidx.compose.runtime.o_2, changed: Int, changedOther: Int,
) = ConfirmDialog(title, { onClose.a() }, { onDone.a() }, enabled, commit as suspend () -> Unit) {
    androidx.compose.runtime.Composables.invoke(content, composer)
}

/** [ValueSelector] in its lowered form, as its restart scope (GoListSlotContent) calls it. */
fun ValueSelector(title: String, value: Int, onChange: c4.c_2, composer: androidx.compose.runtime.Composer, changed: Int) =
    ValueSelector(title, value) { onChange.j(it) }

/** Подпись и ряд чипов 0..3; отмечен чип, равный value. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValueSelector(title: String, value: Int, onChange: (Int) -> Unit) {
    Text(title)
    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A value outside 0..3 leaves every chip unselected. Tapping a chip reports its number
        // through onChange, and the caller stores it.
        for (v in 0..3) {
            FilterChip(
                selected = value == v,
                onClick = { onChange(v) },
                label = { Text(v.toString()) },
            )
        }
    }
}

/**
 * Диалог с кнопкой подтверждения: запускает commit, после успеха вызывает
 * onDone (по умолчанию onClose), при ошибке показывает её текст под content.
 * Пока commit выполняется, закрыть диалог нельзя.
 */
@Composable
fun ConfirmDialog(
    title: String,
    onClose: () -> Unit,
    onDone: () -> Unit = onClose,
    enabled: Boolean = true,
    commit: suspend () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // saving covers the whole commit. It disables OK and Cancel and blocks dismissal by tapping
    // outside. error holds the message of the last failed commit.
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    AlertDialog(
        onDismissRequest = { if (!saving) onClose() },
        confirmButton = {
            TextButton(
                enabled = enabled && !saving,
                onClick = {
                    scope.launch {
                        // Each attempt clears the previous error before running commit again.
                        saving = true
                        error = null
                        try {
                            // onDone runs only if commit returns without throwing. A failure keeps
                            // the dialog open with its message, and finally re-enables the buttons
                            // in both cases.
                            commit()
                            onDone()
                        } catch (e: Exception) {
                            error = e.message
                        } finally {
                            saving = false
                        }
                    }
                },
            ) { Text("OK") }
        },
        dismissButton = {
            TextButton(onClick = onClose, enabled = !saving) { Text(r5.b("Отмена", "Cancel")) }
        },
        title = { Text(title) },
        text = {
            Column {
                content()
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}
