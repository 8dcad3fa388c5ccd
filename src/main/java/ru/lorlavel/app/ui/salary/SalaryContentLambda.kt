/*
 * Picks one of four composable bodies by caseIndex. Case 0 draws segmented period buttons from
 * (PeriodMode, label) pairs, case 1 draws cart items with dividers between them, case 2 draws a
 * task status selector, and any other index draws a checklist editor. Each body reads the composer
 * from p2 and change flags from p3, and skips its group when the composer allows it. Click
 * callbacks are kept in the composer's remembered slots and rebuilt only when the inputs they
 * capture change.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.CapturedAction
import callbacks.CapturedCallback
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.data.model.StoreCartItem
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.TaskUserPermissions
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel
import ru.lorlavel.app.ui.tasks.TaskChecklistKt
import ru.lorlavel.app.ui.tasks.TaskDetailUiState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.TaskOrderComparator
import app.theme.ThemeColors

/**
 * caseIndex decides how data, state and handler are cast, so a value of the wrong type for the
 * chosen case throws ClassCastException. Any index other than 0, 1 or 2 takes the checklist
 * branch.
 */
class SalaryContentLambda(
    val data: Any?,
    val state: Any?,
    val handler: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left these scope bits at 0, they are filled in from the composer:
                // 4 if scope changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The group is skipped only when the masked flags equal 18 and the composer is
                // skipping. With changed = 2 the mask gives 2, so the buttons are drawn.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val segments = data as List<Pair<PeriodMode, String>>
                // index and segments.size feed itemShape, so each segment's shape depends on its
                // place in the row. selected is true only for the segment whose mode equals the
                // state's periodMode.
                segments.forEachIndexed { index, (mode, label) ->
                    val selected = (state as SalaryUiState).periodMode == mode
                    composer.startReplaceableGroup(1166654043)
                    val viewModel = handler as SalaryViewModel
                    // Kotlin's or evaluates both changed calls on every pass, unlike ||. The
                    // ClickAction is rebuilt when the view model instance or mode differs, and
                    // also on first composition, when the slot still holds Composer.Empty.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(mode)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ClickAction(viewModel, 2, mode)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    scope.SegmentedButton(
                        selected = selected,
                        onClick = onClick as () -> Unit,
                        shape = SegmentedButtonDefaults.itemShape(index = index, count = segments.size),
                        label = { Text(label) },
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val items = data as List<StoreCartItem>
                // A divider goes before every item except the first, so three items get two
                // dividers, each inset 14dp from the start.
                items.forEachIndexed { index, item ->
                    composer.startReplaceableGroup(374900860)
                    // Divider between consecutive cart items
                    if (index > 0) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 14.dp),
                            color = ThemeColors.divider(composer),
                        )
                    }
                    composer.endReplaceableGroup()
                    // Called once per item, after the divider group, and given the state's whole
                    // cartItems list each time.
                    x6.b(item, (state as StoreBalanceUiState).cartItems, handler as StoreBalanceViewModel, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val task = data as Task
                val userPermissions: TaskUserPermissions? = task.userPermissions
                // A task whose userPermissions is null is treated as not editable.
                val canEdit = userPermissions != null && userPermissions.canEdit
                // sortedWith returns a new list, so the state's statuses keep their order. The
                // sort runs again on every recomposition that is not skipped.
                val statuses = (state as TaskDetailUiState).statuses.sortedWith(TaskOrderComparator(0))
                val statusId = task.status.id
                composer.startReplaceableGroup(-1561776793)
                val taskChanged = composer.changedInstance(task)
                val onStatusChange = handler as Function1<Any?, Any?>
                // The callback that captures task and handler is rebuilt when either changes, so a
                // status pick always goes with the task currently shown.
                val invalid = taskChanged or composer.changed(onStatusChange)
                var onSelect = composer.rememberedValue()
                if (invalid || onSelect == Composer.Empty) {
                    onSelect = CapturedCallback(task, 26, onStatusChange)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceableGroup()
                z6.f(statuses, statusId, canEdit, onSelect as (TaskStatus) -> Unit, composer, 0)
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val isEditing = (state as TaskDetailUiState).isEditing
                composer.startReplaceableGroup(-802342048)
                val viewModel = handler as TaskDetailViewModel
                // Only the view model instance keys this callback, so changes to isEditing or data
                // reuse the cached one.
                val invalid = composer.changedInstance(viewModel)
                var onChange = composer.rememberedValue()
                if (invalid || onChange == Composer.Empty) {
                    onChange = CapturedAction(15, viewModel)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceableGroup()
                // data is passed on as a list without checking its element type.
                TaskChecklistKt.editChecklist(
                    data as List<*>,
                    isEditing,
                    onChange as Function2<Any?, Any?, Any?>,
                    composer,
                    0
                )
                return Unit
            }
        }
    }
}
