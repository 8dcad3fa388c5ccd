/*
 * Draws the go-list administration screen in Compose and passes each edit to ManagementViewModel.
 * g collects vm.state and reloads it whenever the view or edit rights change. It keeps screen
 * state for the open draft, the open sheet, the tab and a pending delete. The body shows one view
 * in a fixed order: an open draft first, then a template or group sheet, and only when neither is
 * open, the tabbed list. d and f are the sheets and e is the editor; a, b, c and h are the card,
 * select and text fields they share.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.theme.ThemeColors
import java.time.LocalDate
import functions.ZeroArgAction
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.GLTier
import ru.lorlavel.app.ui.management.ApplyKindAction
import ru.lorlavel.app.ui.management.BalancePeriod
import ru.lorlavel.app.ui.management.ContentTypeIndexMapper
import ru.lorlavel.app.ui.management.ContentTypeLambda
import ru.lorlavel.app.ui.management.DraftSaveAction
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.StoreBalanceContent
import ru.lorlavel.app.ui.management.TemplateStateUpdater
import ru.lorlavel.app.ui.management.GroupEditorScreen
import ru.lorlavel.app.ui.management.GroupSelectAction
import ru.lorlavel.app.ui.management.GroupTemplateLambda
import ru.lorlavel.app.ui.management.LazyItemContent
import ru.lorlavel.app.ui.management.LoadGroupsCoroutine
import ru.lorlavel.app.ui.management.ManagementComposables
import ru.lorlavel.app.ui.management.ManagementContent
import ru.lorlavel.app.ui.management.ManagementComposableWrapper
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.management.ProductSelectAction
import ru.lorlavel.app.ui.management.SaveShiftDaysCoroutine
import ru.lorlavel.app.ui.management.PositionFilterItem
import ru.lorlavel.app.ui.management.ResultsTabsItem
import ru.lorlavel.app.ui.management.ShiftSummaryCard
import ru.lorlavel.app.ui.management.PeriodListItemContent
import ru.lorlavel.app.ui.management.FilterOptionsComposableLambda
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.ui.management.ListItemContentTypeLambda
import ru.lorlavel.app.ui.management.WeekHeaderContent
import ru.lorlavel.app.ui.management.TextFieldContent
import ru.lorlavel.app.ui.management.initialEditorSetup

/**
 * The go-list administration (route "management-golists?positionId=&templateId="): results and
 * period reports, the week's lists per position, the editor of lists and templates, applying a
 * template to several days, and the product groups.
 */
object Y5 {
    /** A text field: [value] under its [label]; each edit goes to [onChange]. */
    @JvmStatic
    fun c(label: String, value: String, onChange: c4.c_2, composer: Composer, changed: Int) =
        OutlinedTextField(value, { onChange.j(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)

    /**
     * Content shared by the two apply buttons: the one in d's template sheet and the one on each
     * template row in the setup tab.
     */
    private val applyLabel = ManagementComposables.applyLambda

    /** The management card: a padded column on the card surface. */
    @JvmStatic
    @Composable
    fun a(content: @Composable ColumnScope.() -> Unit) = s5.b(null, 0, content)

    /**
     * Untyped-content form of the card: it calls the same s5.b as the typed a, with no modifier
     * and 0. It runs content through Composables.invoke with the current composer and the column
     * scope; composer and changed are not used.
     */
    @JvmStatic
    fun a(content: Any?, composer: Composer, changed: Int) = s5.b(null, 0) { androidx.compose.runtime.Composables.invoke(content, currentComposer, this) }

    /** A select field: [label] and the option whose key is [selectedValue]; choosing one calls [onSelect] with its key. */
    @JvmStatic
    @Composable
    fun b(onSelect: (String) -> Any?, label: String, selectedValue: String, options: List<Pair<String, String>>) {
        // Not keyed, so each select keeps its own open flag across recompositions and starts
        // closed.
        val expanded = remember { mutableStateOf(false) }
        Box {
            // The test tag is the visible label, so tests find each select by its label text.
            OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.testTag(label)) {
                // When no option key equals selectedValue, the button shows a dash. For example,
                // label "Kind" with selectedValue "" and options keyed "shift" and "period" shows
                // "Kind: —".
                Text("$label: " + (options.firstOrNull { it.first == selectedValue }?.second ?: "—"))
            }
            // Dismissing only closes the menu; onSelect is not called, so the value stays as it
            // was.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Each item closes the menu before it calls onSelect, so the handler runs with the
                // flag already cleared.
                options.forEach { (key, text) ->
                    DropdownMenuItem(text = { Text(text) }, onClick = { expanded.value = false; onSelect(key) })
                }
            }
        }
    }

    /**
     * Same select with composer and changed added at the end; both are dropped and the call goes
     * to the composable b.
     */
    @JvmStatic
    fun b(onSelect: (String) -> Any?, label: String, selectedValue: String, options: List<Pair<String, String>>, composer: Composer, changed: Int) =
        b(onSelect, label, selectedValue, options)

    /** The compiled order: ($changed, composer, onSelect, label, selectedValue, options). */
    @JvmStatic
    fun b(changed: Int, composer: Composer, onSelect: (String) -> Any?, label: String, selectedValue: String, options: List<Pair<String, String>>) =
        b(onSelect, label, selectedValue, options)

    /**
     * A template applied to several days: its position and the days of the shown week to fill;
     * days that have a list keep it unless "replace" is set. [onClose] closes the sheet.
     */
    @JvmStatic
    fun d(template: GLTemplate, state: GLAdminState, vm: ManagementViewModel, canView: Boolean, canEdit: Boolean, onClose: () -> Any?, composer: Composer, changed: Int) {
        // Keyed on template.id, so opening the sheet for another template clears the checked days.
        // An empty set keeps Apply disabled until at least one day is checked.
        val days = remember(template.id) { mutableStateOf(emptySet<LocalDate>()) }
        // The position starts as the template's own position, or else the first position in state.
        // It is null only when both are missing, and a null position also disables Apply.
        val position = remember(template.id) { mutableStateOf(template.positionId ?: state.positions.firstOrNull()?.id) }
        // Starts unchecked: days that already have a list keep it unless the user sets replace.
        val replace = remember(template.id) { mutableStateOf(false) }
        a {
            Text(template.name, fontWeight = FontWeight.Bold, color = ThemeColors.textPrimary)
            Text(r5.b("Применить шаблон к дням", "Apply the template to days"), color = ThemeColors.textSecondary)
            // Position ids go into the select as string keys and come back through toIntOrNull, so
            // a key that is not a number sets the position to null. A null position shows as ""
            // and matches no option.
            b({ position.value = it.toIntOrNull() }, r5.b("Должность", "Position"), position.value?.toString() ?: "",
                state.positions.map { it.id.toString() to it.name })
            // Seven rows: the anchor plus 0 through 6 days, so the sheet always offers the week
            // that starts at state.anchor.
            for (index in 0..6) {
                val date = state.anchor.plusDays(index.toLong())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Checking adds the date to the set and unchecking removes it. Because days is
                    // a set, a date can never be counted twice.
                    Checkbox(date in days.value, { checked -> days.value = if (checked) days.value + date else days.value - date },
                        Modifier.testTag("day-$date"))
                    Text(Z5.c(date.toString()), color = ThemeColors.textPrimary)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(replace.value, { replace.value = it })
                Text(r5.b("Заменить существующие листы", "Replace existing lists"), color = ThemeColors.textSecondary)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onClose() }) { Text(r5.b("Отмена", "Cancel")) }
                // The position is read during composition; the click below captures this value.
                val target = position.value
                // The click does nothing while no position is set. Otherwise it gives
                // loadWithCallback the rights, onClose and a block that saves the days.
                TextButton(onClick = {
                    if (target != null) vm.loadWithCallback(canView, canEdit, onClose) {
                        // days.value and replace.value are read inside the block, so the save sees
                        // the checkboxes as they are when the block runs, with the day set turned
                        // into a list.
                        SaveShiftDaysCoroutine(days.value.toList(), vm, replace.value, template, target).run()
                    }
                }, enabled = target != null && days.value.isNotEmpty(), content = applyLabel)
            }
        }
    }

    /**
     * The editor of a list or a template ([draft]): its kind, name, position and dates, the
     * products and groups with their targets, and for a period the scale of tiers.
     */
    @JvmStatic
    fun e(draft: GLDraft, state: GLAdminState, canView: Boolean, canEdit: Boolean, canEditSalary: Boolean, vm: ManagementViewModel,
          onClose: () -> Any?, composer: Composer, changed: Int) {
        // Keyed on the draft passed in: a different draft object starts the editor over, and all
        // edits stay in this state until a save action takes them.
        val draftState = remember(draft) { mutableStateOf(draft) }
        // A snapshot for this composition. Labels and the rows below read d, while update always
        // reads draftState.value.
        val d = draftState.value
        // update applies change to the latest draftState.value, not to d. Two edits made before
        // the next recomposition therefore both survive.
        fun update(change: GLDraft.() -> GLDraft) { draftState.value = draftState.value.change() }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(key = "head") {
                Text(
                    when {
                        // The heading follows two facts. A template with no draftId is a new
                        // template, and a template with one is an existing template. Otherwise a
                        // list with no draftId is a new go-list, and any other list is an existing
                        // go-list.
                        d.isTemplate -> if (d.draftId == null) r5.b("Новый шаблон", "New template") else r5.b("Шаблон", "Template")
                        d.draftId == null -> r5.b("Новый гоу-лист", "New go-list")
                        else -> r5.b("Гоу-лист", "Go-list")
                    },
                    fontWeight = FontWeight.Bold, color = ThemeColors.textPrimary,
                )
                // The view model's error shows at the top of the editor, in the warning colour.
                state.error?.let { Text(it, color = ThemeColors.warning) }
                // The kind can be chosen only while draftId is null, so a saved list or template
                // keeps the kind it has. The keys written are "shift" and "period".
                if (d.draftId == null) b({ update { copy(kind = it) } }, r5.b("Тип", "Kind"), d.kind,
                    listOf("shift" to r5.b("На смену", "Shift"), "period" to r5.b("На период", "Period")))
                // A name field appears only for templates and period lists; a shift list is shown
                // without one.
                if (d.isTemplate || d.kind == "period") OutlinedTextField(d.title, { text -> update { copy(title = text) } }, Modifier.fillMaxWidth(),
                    label = { Text(r5.b("Название", "Name")) })
                FilterOptionsComposableLambda(state, draftState, 1).invoke(this)
                // Only lists have dates, and templates skip these fields. The date stays plain
                // text here, and the end date appears only for the "period" kind.
                if (!d.isTemplate) {
                    OutlinedTextField(d.date, { text -> update { copy(date = text) } }, Modifier.fillMaxWidth(), label = { Text(r5.b("Дата", "Date")) })
                    if (d.kind == "period") OutlinedTextField(d.endDate, { text -> update { copy(endDate = text) } }, Modifier.fillMaxWidth(),
                        label = { Text(r5.b("Конец", "End")) })
                }
            }
            // Built again on each composition from the current rows and the shared draft state.
            val rowContent = LazyItemContent(d.rows, draftState)
            // Each row's key joins its kind and refId, so kind K with refId 12 gets "K-12". Lazy
            // list keys must be unique, so rows can hold a given kind and refId pair only once.
            items(d.rows.size, key = { "${d.rows[it].kind}-${d.rows[it].refId}" }) { index -> rowContent(this, index, currentComposer, 0) }
            item(key = "add") {
                // Remembered inside the "add" item, so the menu's open flag belongs to this item
                // alone.
                val adding = remember { mutableStateOf(false) }
                Box {
                    TextButton(onClick = { adding.value = true }) { Text(r5.b("Добавить товары / группы", "Add products / groups")) }
                    // An unchecked cast of the same state object, not a copy, so
                    // ProductSelectAction and GroupSelectAction work on the editor's live draft
                    // state.
                    @Suppress("UNCHECKED_CAST")
                    val target = draftState as MutableState<Any?>
                    DropdownMenu(expanded = adding.value, onDismissRequest = { adding.value = false }) {
                        // One menu lists every product first and then every group. Each entry
                        // closes the menu before its action runs.
                        state.products.forEach { product ->
                            DropdownMenuItem(text = { Text(product.name) }, onClick = { adding.value = false; ProductSelectAction(product, target, 0)() })
                        }
                        state.groups.forEach { group ->
                            DropdownMenuItem(text = { Text(r5.c("Группа «%s»", "Group “%s”", group.name)) },
                                onClick = { adding.value = false; GroupSelectAction(group, target, 0)() })
                        }
                    }
                }
            }
            // The tier block exists only for the "period" kind; shift lists and other kinds show
            // no measure, scoring or tiers.
            if (d.kind == "period") item(key = "tiers") {
                // Each of the three selects writes its chosen key into the draft: metric, scoring
                // and rewardType.
                b({ update { copy(metric = it) } }, r5.b("Мера", "Measure"), d.metric,
                    listOf("units" to r5.b("Штуки", "Units"), "positions" to r5.b("Позиции", "Positions"), "amount" to r5.b("Сумма", "Amount")))
                b({ update { copy(scoring = it) } }, r5.b("Зачёт", "Scoring"), d.scoring,
                    listOf("personal" to r5.b("Личный", "Personal"), "venue" to r5.b("По заведению", "Venue")))
                b({ update { copy(rewardType = it) } }, r5.b("Награда", "Reward"), d.rewardType,
                    listOf("fixed" to r5.b("Сумма, ₽", "Fixed, ₽"), "percent" to r5.b("Процент", "Percent")))
                // One row per tier. The index keeps each edit or removal on its own tier.
                d.tiers.forEachIndexed { index, tier ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        h(r5.b("Порог", "Threshold"), tier.from, Modifier.weight(1f).testTag("tier-$index-from")) { text ->
                            update { copy(tiers = tiers.mapIndexed { i, t -> if (i == index) t.copy(from = text.toDoubleOrNull() ?: 0.0) else t }) }
                        }
                        h(r5.b("Награда", "Reward"), tier.value, Modifier.weight(1f).testTag("tier-$index-value")) { text ->
                            update { copy(tiers = tiers.mapIndexed { i, t -> if (i == index) t.copy(value = text.toDoubleOrNull() ?: 0.0) else t }) }
                        }
                        // The tier is removed by index, so the tiers after it move up one place
                        // and their fields follow them.
                        TextButton(onClick = { update { copy(tiers = tiers.filterIndexed { i, _ -> i != index }) } }) { Text("×") }
                    }
                }
                // A new tier is appended with threshold 0.0 and reward 0.0.
                TextButton(onClick = { update { copy(tiers = tiers + GLTier(0.0, 0.0)) } }) { Text(r5.b("Добавить ступень", "Add tier")) }
                Text(r5.b("Ступени не складываются — действует достигнутая", "Tiers do not add up; the reached tier applies"), color = ThemeColors.textSecondary)
            }
            item(key = "actions") {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { onClose() }) { Text(r5.b("Отмена", "Cancel")) }
                    // The save control comes from ManagementContent, which gets state.busy, the
                    // view model, the live draft state, the rights and onClose wrapped as a
                    // ZeroArgAction.
                    ManagementContent(state.busy, vm, draftState, canView, canEdit, ZeroArgAction { onClose() }, 0).invoke(currentComposer, 0)
                }
                // Shown for lists only. It saves a copy of the snapshot d with draftId null, so
                // the copy is new, and with isTemplate true. A blank title becomes the "Template"
                // label. The copy gets its own fresh state, so the open editor's draft does not
                // change.
                if (!d.isTemplate) TextButton(onClick = {
                    DraftSaveAction(mutableStateOf(d.copy(draftId = null, isTemplate = true, title = d.title.ifBlank { r5.b("Шаблон", "Template") })),
                        { onClose() }, vm, canView, canEdit)()
                }, enabled = !state.busy) { Text(r5.b("Сохранить как шаблон", "Save as template")) }
                // Delete is offered only for a saved draft. It passes "templates" for a template
                // and "list" for a list. onClose runs right after the action is called, without
                // waiting for it.
                d.draftId?.let { id ->
                    TextButton(onClick = { ApplyKindAction(vm, id, if (d.isTemplate) "templates" else "list", canView, canEdit, mutableStateOf<GLDraft?>(d))(); onClose() },
                        enabled = !state.busy) { Text(r5.b("Удалить", "Delete")) }
                }
            }
        }
    }

    /** The product group editor: a new group when [group] is null. [onClose] closes it. */
    @JvmStatic
    fun f(group: GLGroup?, state: GLAdminState, vm: ManagementViewModel, canView: Boolean, canEdit: Boolean, onClose: () -> Any?, composer: Composer, changed: Int) {
        // All three fields are keyed on group, so opening another group, or a new one, resets
        // name, description and the checked products.
        val name = remember(group) { mutableStateOf(group?.name ?: "") }
        val description = remember(group) { mutableStateOf(group?.description ?: "") }
        // The checked set is the product ids from the group's list items, or empty for a new
        // group.
        val ids = remember(group) { mutableStateOf(group?.groupListItems?.map { it.productId }?.toSet() ?: emptySet()) }
        a {
            Text(if (group == null) r5.b("Новая группа", "New group") else r5.b("Группа товаров", "Product group"), fontWeight = FontWeight.Bold)
            state.error?.let { Text(it, color = ThemeColors.warning) }
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text(r5.b("Название группы", "Group name")) })
            OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text(r5.b("Описание", "Description")) })
            // The same id state under an unchecked cast, so the checkbox action changes the set
            // this editor reads.
            @Suppress("UNCHECKED_CAST")
            val selection = ids as MutableState<Any?>
            state.products.forEach { product ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each box is checked when its product id is in ids. A toggle goes through
                    // ProductSelectAction, the same class as the editor's add menu, but with a
                    // different last argument.
                    Checkbox(product.id in ids.value, { ProductSelectAction(product, selection, 1)() }, Modifier.testTag("product-${product.id}"))
                    Text(product.name, color = ThemeColors.textPrimary)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onClose() }) { Text(r5.b("Отмена", "Cancel")) }
                // The name, description and id states are passed in themselves, so this control
                // reads the fields as they are when it acts.
                GroupEditorScreen(state, vm, group, canView, canEdit, ZeroArgAction { onClose() }, name, description, ids, 0).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The screen. [canView] shows the results and period reports, [canEdit] the setup (the week's
     * lists, templates, groups), [canEditSalary] the bonus money. [positionId] (with [templateId])
     * opens a new list for that position, filled from the template.
     */
    @JvmStatic
    @Composable
    fun g(canView: Boolean, canEdit: Boolean, canEditSalary: Boolean, onBack: () -> Unit, viewModel: ManagementViewModel? = null, positionId: Int?, templateId: Int?) {
        // A passed view model wins; without one the screen asks Hilt for one.
        val vm = viewModel ?: hiltViewModel<ManagementViewModel>()
        val stateHolder = vm.state.collectAsState()
        val state = stateHolder.value
        // Runs again whenever vm, canView or canEdit changes, so a change of rights reloads the
        // data.
        LaunchedEffect(vm, canView, canEdit) { vm.reload(canView, canEdit) }
        val draft = remember { mutableStateOf<GLDraft?>(null) }
        val sheet = remember { mutableStateOf<Any?>(null) }
        val editorOpened = remember { mutableStateOf(false) }
        // Called on every composition with the route's positionId and templateId, together with
        // the collected state, the editorOpened flag and the draft state.
        vm.initialEditorSetup(canEdit, positionId, templateId, stateHolder, editorOpened, draft)
        // The first tab is 0 for users who can view and 2 (setup) for everyone else.
        val tab = remember { mutableStateOf(if (canView) 0 else 2) }
        val kind0 = remember { mutableStateOf(BalancePeriod.WEEK) }
        val kind1 = remember { mutableStateOf(BalancePeriod.WEEK) }
        // The position filter. Its value also fills positionId in new period lists and new
        // templates.
        val filter = remember { mutableStateOf<Int?>(null) }
        // The kind and id of the item waiting for confirmation. A non-null value shows the dialog
        // at the bottom; the kinds used here are "list", "templates" and "groups".
        val pendingDelete = remember { mutableStateOf<Pair<String, Int>?>(null) }
        // A period list's delete button asks the same confirmation as templates and groups.
        val periodToDelete = remember { mutableStateOf<GLPeriodList?>(null) }
        // Moves a chosen period list into pendingDelete as ("list", id) and then clears
        // periodToDelete, so the same list can be chosen again later.
        LaunchedEffect(periodToDelete.value) { periodToDelete.value?.let { pendingDelete.value = "list" to it.id; periodToDelete.value = null } }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(r5.b("Гоу-листы", "Go-lists")) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(z0_2.e(), r5.b("Назад", "Back")) } },
                    actions = { WeekHeaderContent(vm, canView, canEdit, stateHolder as MutableState<GLAdminState>, 0)(this, currentComposer, 0) },
                )
            },
        ) {
            // Both values are read once, so the when below decides on one consistent pair.
            val open = draft.value
            val openSheet = sheet.value
            // An open draft hides everything else. A GLTemplate sheet opens the apply sheet. Any
            // other sheet value opens the group editor, and as? GLGroup turns the Unit from "+
            // Create" into null, which means a new group.
            when {
                open != null -> ManagementComposableWrapper(open, state, canView, canEdit, canEditSalary, vm, { draft.value = null }, 0).invoke(currentComposer, 0)
                openSheet is GLTemplate -> GroupTemplateLambda(openSheet, state, vm, canView, canEdit, { sheet.value = null }, 0, 0).invoke(currentComposer, 0)
                openSheet != null -> GroupTemplateLambda(openSheet as? GLGroup, state, vm, canView, canEdit, { sheet.value = null }, 0, 1).invoke(currentComposer, 0)
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    item(key = "tabs") { ResultsTabsItem(vm, canView, canEdit, tab, kind0, kind1, filter)(this, currentComposer, 0) }
                    // Loading, error and notice lines show on every tab, above the tab content.
                    if (state.loading) item(key = "loading") { s5.c(r5.b("Загрузка…", "Loading…")) }
                    state.error?.let { item(key = "error") { Text(it, color = ThemeColors.warning) } }
                    state.notice?.let { item(key = "notice") { Text(it, color = ThemeColors.success) } }
                    // The period and position filters appear on tabs 0 and 1 only.
                    if (tab.value < 2) item(key = "filters") {
                        StoreBalanceContent(vm, canView, canEdit, stateHolder as MutableState<*>, tab, kind0, kind1, filter)()
                        PositionFilterItem(stateHolder as MutableState<GLAdminState>, filter, tab as MutableState<Any?>, vm, canView, canEdit).invoke(this)
                    }
                    if (tab.value == 0) {
                        // With no report yet, tab 0 shows nothing below the filters.
                        state.report?.let { report ->
                            item(key = "summary") { ShiftSummaryCard(report.summary, canEditSalary) }
                            if (report.rows.isEmpty()) item(key = "no-rows") { Text(r5.b("За этот период нет смен с гоу-листами", "No shifts with go lists in this period"), color = ThemeColors.textSecondary) }
                            // Rows are keyed by goListId.
                            items(report.rows.size, key = { "row-" + report.rows[it].goListId }, contentType = ListItemContentTypeLambda(report.rows)) { Z5.f(report.rows[it], false, currentComposer, 0) }
                        }
                    }
                    if (tab.value == 1) {
                        if (canEdit) item(key = "new-period") {
                            // The new period list starts with the filtered position, or with none
                            // when no filter is set.
                            TextButton(onClick = { draft.value = GLDraft(kind = "period", positionId = filter.value) }) { Text(r5.b("Создать лист на период", "Create period list")) }
                        }
                        // With no period report, the list is empty and only the create button
                        // shows.
                        val lists = state.periodReport?.lists.orEmpty()
                        val periodItem = PeriodListItemContent(ArrayList<Any?>(lists), canEditSalary, canEdit, vm, draft as MutableState<GLDraft>, periodToDelete)
                        items(lists.size, key = { "period-" + lists[it].id }, contentType = ListItemContentTypeLambda(lists)) { index ->
                            periodItem(this, index, currentComposer as androidx.compose.runtime.o_2, 0)
                        }
                    }
                    // The setup content needs both tab 2 and canEdit. Without canEdit, tab 2 shows
                    // only the tabs and the status lines.
                    if (tab.value == 2 && canEdit) {
                        item(key = "week") { WeekHeaderContent(vm, canView, canEdit, stateHolder as MutableState<GLAdminState>, 1)(this, currentComposer, 0) }
                        items(state.positions.size, key = { "position-" + state.positions[it].id }) { index ->
                            val position = state.positions[index]
                            a {
                                Text(position.name, fontWeight = FontWeight.SemiBold)
                                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                                    for (offset in 0..6) {
                                        // Each position gets the seven days from state.anchor.
                                        val date = state.anchor.plusDays(offset.toLong())
                                        // A list matches when its position matches and the first
                                        // ten characters of its date equal the ISO day string. A
                                        // date string that has a time after those ten characters
                                        // still matches.
                                        val list = state.shifts.firstOrNull { it.positionId == position.id && it.date.take(10) == date.toString() }
                                        // The cell shows the day of the month, with a check mark
                                        // and the accent colour when a list exists.
                                        Text(
                                            if (list == null) "${date.dayOfMonth}" else "${date.dayOfMonth}✓",
                                            Modifier.testTag("cell-${position.id}-$date").clickable {
                                                // An empty cell opens a new draft for this position
                                                // and day. A filled cell launches
                                                // LoadGroupsCoroutine in the view model's scope, and
                                                // its result is cast to GLDraft and opened.
                                                if (list == null) draft.value = GLDraft(positionId = position.id, date = date.toString())
                                                else vm.viewModelScope.launch(block = LoadGroupsCoroutine({ draft.value = it as GLDraft }, vm, list.id))
                                            },
                                            color = if (list == null) ThemeColors.textSecondary else ThemeColors.accent,
                                        )
                                    }
                                }
                            }
                        }
                        item(key = "templates") {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(r5.b("Шаблоны", "Templates"), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                                // The new template takes the filtered position, or none when no
                                // filter is set.
                                TextButton(onClick = { draft.value = GLDraft(isTemplate = true, positionId = filter.value) }) { Text(r5.b("+ Новый шаблон", "+ New template")) }
                            }
                        }
                        items(state.templates.size, key = { "template-" + state.templates[it].id }, contentType = ContentTypeLambda(state.templates)) { index ->
                            val template = state.templates[index]
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(template.name, Modifier.weight(1f), color = ThemeColors.textPrimary)
                                // Apply puts the template into sheet, which opens the apply sheet
                                // in place of the list.
                                TextButton(onClick = { sheet.value = template }, Modifier.testTag("template-${template.id}-apply"), content = applyLabel)
                                // Edit opens a draft made from the template by mapTemplate.
                                TextButton(onClick = { draft.value = ManagementViewModel.mapTemplate(template) }, Modifier.testTag("template-${template.id}-edit")) {
                                    Text(r5.b("Изменить", "Edit"))
                                }
                                // Deleting only records ("templates", id); nothing is removed
                                // until the dialog is confirmed.
                                TextButton(onClick = { pendingDelete.value = "templates" to template.id }, Modifier.testTag("template-${template.id}-delete")) { Text("×") }
                            }
                        }
                        item(key = "groups") {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(r5.b("Группы товаров", "Product groups"), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                                // Unit marks a new group: it is not a GLTemplate, so the group
                                // editor opens with no group.
                                TextButton(onClick = { sheet.value = Unit }) { Text(r5.b("+ Создать", "+ Create")) }
                            }
                        }
                        items(state.groups.size, key = { "group-" + state.groups[it].id }, contentType = ContentTypeIndexMapper(ArrayList<Any?>(state.groups))) { index ->
                            val group = state.groups[index]
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Tapping a group's name opens the editor for that group.
                                Text(group.name, Modifier.weight(1f).testTag("group-${group.id}").clickable { sheet.value = group }, color = ThemeColors.textPrimary)
                                TextButton(onClick = { pendingDelete.value = "groups" to group.id }, Modifier.testTag("group-${group.id}-delete")) { Text("×") }
                            }
                        }
                    }
                }
            }
            // Shown while a delete is pending, above whichever view is open.
            pendingDelete.value?.let { (kind, id) ->
                val dismiss = remember(pendingDelete) { TemplateStateUpdater(1, pendingDelete) }
                AlertDialog(
                    onDismissRequest = { dismiss() },
                    title = { Text(r5.b("Удалить?", "Delete?")) },
                    text = { Text(r5.b("Это действие нельзя отменить.", "This cannot be undone.")) },
                    dismissButton = { TextButton(onClick = { dismiss() }) { Text(r5.b("Отмена", "Cancel")) } },
                    confirmButton = {
                        TextFieldContent(vm, id, kind, canView, canEdit, pendingDelete).invoke(currentComposer, 0)
                    },
                )
            }
        }
    }

    /**
     * Non-composable form: it drops composer and changed and wraps onBack in a lambda for the
     * composable g.
     */
    @JvmStatic
    fun g(canView: Boolean, canEdit: Boolean, canEditSalary: Boolean, onBack: Function0<*>, viewModel: ManagementViewModel?, positionId: Int?, templateId: Int?,
          composer: Composer, changed: Int) = g(canView, canEdit, canEditSalary, { onBack() }, viewModel, positionId, templateId)

    /** A labelled number field ("Порог", "Награда", a target); whole numbers show without decimals. */
    @JvmStatic
    @Composable
    fun h(label: String, value: Number, modifier: Modifier, onChange: (String) -> Unit) {
        // Whole numbers show without decimals: 5.0 shows as "5", while 2.5 stays "2.5".
        val shown = if (value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value.toString()
        // Not keyed, so the field keeps what the user typed between recompositions.
        val text = remember { mutableStateOf(shown) }
        // The text is reset only when it does not parse to the current value. Typing "5." parses
        // to 5.0, so with value 5.0 it stays. "abc" that leads the caller to store 0.0 becomes
        // "0", and a value changed elsewhere to 7 shows "7".
        if (text.value.toDoubleOrNull() != value.toDouble()) text.value = shown
        // onChange gets the raw text; the caller decides how to parse it.
        OutlinedTextField(text.value, { text.value = it; onChange(it) }, modifier, label = { Text(label) }, singleLine = true)
    }

    /**
     * Same field with composer, changed and default added; all three are dropped.
     */
    @JvmStatic
    fun h(label: String, value: Number, modifier: Modifier, onChange: (String) -> Unit, composer: Composer, changed: Int, default: Int) = h(label, value, modifier, onChange)

    /** Icons.Filled.FilterAlt (the reports filter while filters are set). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
