/*
 * Builds composable lambdas for a checklist screen: the photo source buttons for one checklist
 * item, a floor action button, a searchable floor picker and the top bar. Each function returns a
 * `@Composable () -> Unit` that captures the caller's `MutableState` holders, so the caller owns
 * the state and the handlers write to it. Click and list handlers are wrapped in `remember` with
 * explicit keys, so the same handler instance is reused across recompositions until one of those
 * keys changes.
 */
package ru.lorlavel.app.ui.checklists

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import ru.lorlavel.app.ui.auth.AuthStateSetter
import ru.lorlavel.app.ui.certification.CertificationUiLambda
import ru.lorlavel.app.ui.dashboard.DashboardTabContent
import ru.lorlavel.app.ui.floor.FloorListContent2
import ru.lorlavel.app.ui.floor.FloorLoadAction
import ru.lorlavel.app.ui.floor.FloorScreenComposables
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.hookah.HookahLambdaSetThree
import app.theme.ThemeColors
import app.ui.screens.StateUpdateLambda

/** Ряд кнопок выбора источника фото для пункта чек-листа. */
internal fun checklistPhotoSourceRow(
    itemIndex: Int,
    galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    fillState: MutableState<ChecklistFillState>,
    editingPhotoIdx: MutableState<Int?>,
    photoDialogState: MutableState<Boolean>,
): @Composable () -> Unit = {
    Row {
        // Reading `fillState.value` here subscribes the row to changes, so updating the checklist
        // recomposes the buttons; a checklist that is still null shows the gallery button.
        val checklist = fillState.value.checklist
        // Кнопка галереи скрыта, если чек-лист запрещает загрузку из галереи
        if (checklist == null || checklist.allowGalleryUpload) {
            TextButton(
                onClick = remember(itemIndex, galleryLauncher) {
                    // Only `itemIndex` and `galleryLauncher` are keys, so the handler keeps the
                    // `editingPhotoIdx` and `photoDialogState` objects it was first built with.
                    ChecklistPhotoPicker(itemIndex, galleryLauncher, editingPhotoIdx, photoDialogState)
                },
                content = ChecklistComposables.galleryLabel
            )
        }
        // Without keys, this handler is built once for this position in the composition and keeps
        // the first `photoDialogState` it received.
        TextButton(
            onClick = remember { AuthStateSetter(5, photoDialogState) },
            content = ChecklistComposables.cameraLabel
        )
    }
}

/** Кнопка действия над этажом. */
internal fun floorActionButton(
    index: Int,
    editTarget: MutableState<Int?>,
    showDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    viewModel: FloorViewModel,
): @Composable () -> Unit = {
    TextButton(
        onClick = remember(scope, viewModel, index) {
            // The handler is rebuilt when `scope`, `viewModel` or `index` change; `editTarget` and
            // `showDialog` are not keys.
            FloorLoadAction(index, editTarget, showDialog, scope, viewModel)
        },
        content = FloorScreenComposables.actionLabel
    )
}

/** Поле поиска и список для выбора (высота списка ограничена 300dp). */
internal fun floorPickerContent(
    index: Int,
    query: MutableState<String>,
    onSelect: (Int) -> Unit,
    items: List<*>,
    selectedIds: Set<*>,
): @Composable () -> Unit = {
    Column {
        // Reading `query.value` makes the field recompose on every edit; the keyless
        // `onValueChange` keeps the first `query` holder.
        OutlinedTextField(
            value = query.value,
            onValueChange = remember { StateUpdateLambda(18, query) },
            label = HookahLambdaSetThree.searchLabel
        )
        // Shorter lists take only their content height; longer ones scroll inside the 300dp cap
        // instead of pushing the column taller.
        LazyColumn(
            modifier = Modifier.heightIn(max = 300.dp),
            content = remember(items, selectedIds, index, onSelect) {
                // The content is rebuilt when `items`, `selectedIds`, `index` or `onSelect`
                // change; `query` is passed as the state holder itself, not as a key.
                FloorListContent2(index, query, onSelect, items, selectedIds)
            }
        )
    }
}

/** Верхняя панель с заголовком и действиями, цвета из темы приложения. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun checklistTopBar(
    index: Int,
    actionsState: MutableState<Boolean>,
    actionsTarget: MutableState<Boolean>,
    actionsDialog: MutableState<Boolean>,
    actionsPending: MutableState<Boolean>,
): @Composable () -> Unit = {
    TopAppBar(
        title = { DashboardTabContent(index, 4) },
        actions = { CertificationUiLambda(actionsState, actionsTarget, actionsDialog, actionsPending) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ThemeColors.card(),
            titleContentColor = ThemeColors.textPrimary()
        )
    )
}
