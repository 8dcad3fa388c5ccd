/*
 * Shows the checklists for the user's position as a list of cards, each with progress taken from
 * its draft. Screen b collects two states from the model and shows a caption while loading.
 * Otherwise it fills a lazy list with one keyed row per checklist, then an error row or an empty
 * row, while a lifecycle effect handles reloads. Card a counts the draft's checked items that
 * still belong to the checklist. The overloads that take composer and flag arguments drop them and
 * call the composable forms.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.ui.checklists.ChecklistCardContent
import ru.lorlavel.app.ui.checklists.ChecklistDraft
import ru.lorlavel.app.ui.checklists.ChecklistItemContent2
import ru.lorlavel.app.ui.checklists.ChecklistSectionLambdas
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.ui.checklists.LifecycleRefreshEffect

/** The checklists of my position and their cards. */
object m5 {
    /** A checklist's card: how far its draft got, whether it asks for photos; tapping it opens it. */
    @JvmStatic
    @Composable
    fun a(checklist: Checklist, draft: ChecklistDraft?, onOpen: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
            // Counts only draft entries that are checked and whose id is still one of this
            // checklist's items; with no draft the count is 0. Example: checked {1=true, 2=false,
            // 9=true} against items 1, 2 and 3 gives 1, because 2 is unchecked and 9 is not an
            // item.
            val done = draft?.checked?.count { (id, checked) -> checked && checklist.items.any { it.id == id } } ?: 0
            // Passes the done count, the item total, whether a non-empty draft exists and whether
            // any item needs a photo. A draft that exists but is empty is treated here the same as
            // no draft.
            ChecklistCardContent(checklist, done, checklist.items.size, draft != null && !draft.isEmpty, checklist.items.any { it.requiresPhoto })
        }
    }

    /**
     * Lowered form: composer and changed are ignored, and the card composes through the form
     * above.
     */
    @JvmStatic
    fun a(checklist: Checklist, draft: ChecklistDraft?, onOpen: () -> Unit, composer: Composer, changed: Int) = a(checklist, draft, onOpen)

    /**
     * The checklists for my position not sent today (a list that loaded with none says so), each
     * with its draft's progress; [onOpen] opens one by its id. Coming back reloads the list.
     */
    @JvmStatic
    @Composable
    fun b(onBack: () -> Unit, onOpen: (Int) -> Unit, viewModel: ChecklistViewModel? = null) {
        // A passed model is used as given; without one, Hilt supplies it.
        val vm = viewModel ?: hiltViewModel<ChecklistViewModel>()
        val uiState = vm.drafts.collectAsState()
        // Both states are read here, so an emission on either flow recomposes the screen. The
        // first drives the loading, list and error branches; the second goes only to the row
        // builder.
        val drafts = vm.draftsFlow.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner and the model, the effect starts once for each pair and is cancelled
        // when the screen leaves composition.
        LaunchedEffect(lifecycleOwner, vm) { LifecycleRefreshEffect(lifecycleOwner, vm) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ChecklistSectionLambdas.title,
                    navigationIcon = { IconButton(onClick = onBack, content = ChecklistSectionLambdas.navigationIcon) },
                )
            },
        ) { padding ->
            val state = uiState.value
            // While loading, only the caption shows.
            if (state.isLoading) {
                // The scaffold padding keeps the caption clear of the top bar.
                s5.c(r5.b("Загрузка чек-листов...", "Loading checklists..."), Modifier.padding(padding))
            } else {
                LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // One row builder serves every row. It gets the whole list, the open callback
                    // and the drafts state, and each row hands it only its index.
                    val item = ChecklistItemContent2(state.checklists, onOpen, drafts)
                    // Rows are keyed by checklist id, so a reload keeps each row's state with its
                    // checklist; the lazy list needs these ids to be unique.
                    state.checklists.forEachIndexed { index, checklist -> item(key = checklist.id) { item(index) } }
                    // The error row comes after any checklist rows, so old rows and an error can
                    // show together.
                    state.error?.let { error -> item(key = "error") { Text(error, color = ThemeColors.Danger) } }
                    // The empty row appears only when there are no checklists and no error, so a
                    // failed empty load shows only the error.
                    if (state.checklists.isEmpty() && state.error == null) {
                        item(key = "empty") { Composables.invoke(ChecklistSectionLambdas.emptyItem, currentComposer, this) }
                    }
                }
            }
        }
    }

    /**
     * Default-mask form: bit 4 marks the third argument as omitted. With default 4 it passes null
     * and the model comes from Hilt; a mask without bit 4 keeps the given model.
     */
    @JvmStatic
    fun b(onBack: () -> Unit, onOpen: (Int) -> Unit, viewModel: ChecklistViewModel?, composer: Composer, changed: Int, default: Int) =
        b(onBack, onOpen, if ((default and 4) != 0) null else viewModel)

    /** The lowered form without a default mask, as ComposeLambdaDispatcher runs it again. */
    @JvmStatic
    fun b(onBack: () -> Any?, onOpen: (Int) -> Any?, viewModel: ChecklistViewModel?, composer: Composer, changed: Int) =
        b({ onBack() }, { onOpen(it) }, viewModel)
}
