/*
 * Builds the task detail screen in Compose. g collects the view model's UI state and hosts a top
 * bar whose menu depends on the task's permissions, then hands a loaded task to b, which lays the
 * sections out as a lazy list. Flags that g remembers (menu, edit sheet, delete dialog, pending
 * status) open dialogs and a bottom sheet drawn after the Scaffold. Status picks from f go back to
 * g to be confirmed before an update is launched. Checklist ticks, comment typing and attachment
 * removal write straight into vm.uiState's value, so composables and launched coroutines share
 * that one state. Each composable also has an overload taking composer and changed, which ignores
 * both and forwards.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.theme.ThemeColors
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.ui.tasks.AddCommentCoroutine
import ru.lorlavel.app.ui.tasks.DoneRequestContinuation
import ru.lorlavel.app.ui.tasks.SectionToggleAction
import ru.lorlavel.app.ui.tasks.StatusErrorSnackbarEffect
import ru.lorlavel.app.ui.tasks.TaskCommentItem
import ru.lorlavel.app.ui.tasks.TaskDetailUiState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.TaskDetailsLazyItems
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.TaskScreenLambdas
import ru.lorlavel.app.ui.tasks.TaskUploadHandler
import ru.lorlavel.app.ui.tasks.ToggleChecklistItemJob
import ru.lorlavel.app.ui.tasks.UpdateStatusContinuation
import ru.lorlavel.app.ui.tasks.UpdateTaskCoroutine
import ru.lorlavel.app.ui.tasks.saveButtonContent
import ru.lorlavel.app.ui.tasks.showAvatar
import ru.lorlavel.app.ui.tasks.showChecklist
import ru.lorlavel.app.ui.tasks.showDueLabel
import ru.lorlavel.app.ui.tasks.uploadAttachment

/** The task detail screen (route "task_detail/{taskId}") and its pieces. */
object z6 {
    /** The bell of unread notifications (the dashboard's badge icon while any are unread). */
    @JvmStatic
    fun h(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.Notifications")

    /**
     * One task: its tags, title, status (a new one asks first), deadline, checklist, description,
     * attachments, people and comments with a field to add one. The menu edits the task (a sheet
     * that can also clear its deadline or assignee) or deletes it after asking; deleting leaves the
     * screen ([onBack]).
     */
    @JvmStatic
    @Composable
    fun g(taskId: Int, onBack: () -> Unit, viewModel: TaskDetailViewModel? = null) {
        // A passed view model wins; otherwise Hilt supplies one from the nearest view model store
        // owner.
        val vm = viewModel ?: hiltViewModel<TaskDetailViewModel>()
        // collectAsState recomposes on each emission, and state is read once, so every child of
        // this composition sees the same snapshot.
        val uiState: State<TaskDetailUiState> = vm.uiState.collectAsState()
        val state = uiState.value
        val task = state.task
        // These remembered flags survive recomposition but live only in this composition;
        // pendingStatus being non-null is what opens the confirm dialog.
        val menu = remember { mutableStateOf(false) }
        val showEdit = remember { mutableStateOf(false) }
        val showDelete = remember { mutableStateOf(false) }
        val pendingStatus = remember { mutableStateOf<TaskStatus?>(null) }
        val snackbar = remember { SnackbarHostState() }
        // Keyed on statusError, so the effect restarts each time the value changes and cancels any
        // run still going for the previous key.
        LaunchedEffect(state.statusError) { StatusErrorSnackbarEffect(uiState, snackbar, vm) }
        // A null error launches nothing, and the same message twice in a row shows only once
        // because the key did not change.
        LaunchedEffect(state.error) { state.error?.let { snackbar.showSnackbar(it) } }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = TaskScreenLambdas.taskFieldLambda,
                    navigationIcon = { IconButton(onClick = onBack) { Icon(z0_2.e(), r5.b("Назад", "Back")) } },
                    actions = {
                        val permissions = task?.userPermissions
                        if (task != null && (permissions?.canEdit != false || permissions.canDelete)) {
                            // Reached when a task is loaded and either editing is allowed (missing
                            // permissions count as allowed) or deleting is. For example, null
                            // permissions show the menu with Edit only, while canEdit=false with
                            // canDelete=true shows Delete only.
                            IconButton(onClick = { menu.value = true }) { TaskScreenLambdas.actionsLambda() }
                            // The menu's open state is the remembered menu flag, and dismissing it
                            // only clears that flag.
                            DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                                // Edit appears unless canEdit is explicitly false, the same
                                // null-as-allowed rule as the button.
                                if (permissions?.canEdit != false) {
                                    DropdownMenuItem(text = TaskScreenLambdas.editLambda, onClick = SectionToggleAction(vm, menu, showEdit)::invoke,
                                        leadingIcon = TaskScreenLambdas.deleteIconLambda)
                                }
                                // Delete needs an explicit true, so a task without permissions
                                // never offers deletion.
                                if (permissions?.canDelete == true) {
                                    // The menu is closed before the dialog opens, so the two are
                                    // never shown together.
                                    DropdownMenuItem(text = TaskScreenLambdas.deleteTitleLambda, onClick = {
                                        menu.value = false
                                        showDelete.value = true
                                    }, leadingIcon = TaskScreenLambdas.checkIconLambda)
                                }
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            when {
                // A loaded task takes precedence over isLoading, so a reload keeps the content on
                // screen. A picked status is only stored here, which opens the confirmation dialog
                // below.
                task != null -> b(task, state, vm, Modifier.fillMaxSize().padding(padding)) { pendingStatus.value = it }
                // The loading view shows only while there is no task; otherwise the error text or
                // the not-found fallback appears.
                state.isLoading -> s5.c(r5.b("Загрузка…", "Loading…"))
                else -> Text(state.error ?: r5.b("Задача не найдена", "Task not found"), modifier = Modifier.padding(24.dp))
            }
        }
        // Confirming clears pendingStatus before launching, so the dialog closes at once. The
        // update runs in viewModelScope and so outlives this screen's composition.
        pendingStatus.value?.let { status ->
            AlertDialog(
                onDismissRequest = { pendingStatus.value = null },
                title = TaskScreenLambdas.changeStatusDialogLambda,
                text = { Text(status.name) },
                confirmButton = {
                    TextButton(onClick = {
                        pendingStatus.value = null
                        vm.viewModelScope.launch { UpdateStatusContinuation(vm, status.id, null)() }
                    }) { TaskScreenLambdas.changeStatusLambda() }
                },
                dismissButton = { TextButton(onClick = { pendingStatus.value = null }) { TaskScreenLambdas.taskLabelLambda() } },
            )
        }
        // Confirming hides the dialog, then launches the delete continuation with onBack in
        // viewModelScope, so leaving the screen is left to that job.
        if (showDelete.value) {
            AlertDialog(
                onDismissRequest = { showDelete.value = false },
                title = TaskScreenLambdas.deleteButtonLambda,
                text = TaskScreenLambdas.confirmDialogLambda,
                confirmButton = {
                    TextButton(onClick = {
                        showDelete.value = false
                        vm.viewModelScope.launch { DoneRequestContinuation(vm, onBack)() }
                    }) { TaskScreenLambdas.dialogTitleLambda() }
                },
                dismissButton = { TextButton(onClick = { showDelete.value = false }) { TaskScreenLambdas.headerLambda() } },
            )
        }
        // The sheet also needs a task, so it leaves the composition if the task becomes null even
        // while showEdit stays true.
        if (showEdit.value && task != null) {
            ModalBottomSheet(onDismissRequest = { showEdit.value = false }) { editTask(vm, state, task, showEdit) }
        }
    }

    /**
     * Forwards to the composable above and ignores composer and changed.
     */
    @JvmStatic
    fun g(taskId: Int, onBack: () -> Unit, viewModel: TaskDetailViewModel?, composer: Composer, changed: Int) = g(taskId, onBack, viewModel)

    // The edit sheet: the task's fields as a draft; saving sends what changed, with an explicit
    // clear for a deadline or assignee that the draft dropped.
    @Composable
    private fun editTask(vm: TaskDetailViewModel, state: TaskDetailUiState, task: Task, visible: MutableState<Boolean>) {
        // The draft is keyed on task.id, so refreshed data for the same task does not overwrite
        // edits in progress, while a different id starts a new draft. Null description,
        // attachments and checklist become empty values.
        val draft = remember(task.id) {
            mutableStateOf(
                TaskDraft(task.title, task.description.orEmpty(), task.group.id, task.priority.id, task.deadlineDate,
                    task.assignedTo?.id, task.attachments.orEmpty(), task.checklist.orEmpty())
            )
        }
        // Any draft change recomposes, so d is current when Save's click reads it.
        val d = draft.value
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(r5.b("Редактировать задачу", "Edit task"), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            // The updater applies a function to the current draft. The upload callback reads
            // draft.value when it fires, not d, so edits made during an upload are kept. Removal
            // filters by url, so every attachment sharing that url goes.
            B6.e(d, { update -> draft.value = update(draft.value) }, state.groups, state.employees, state.priorities, state.baseUrl,
                state.isUploadingEditImage,
                { uri -> vm.uploadAttachment(uri) { att -> draft.value = draft.value.copy(attachments = draft.value.attachments + att) } },
                { att -> draft.value = draft.value.copy(attachments = draft.value.attachments.filter { it.url != att.url }) })
            // The view model's edit error shows above Save.
            state.editError?.let { Text(it, color = ThemeColors.danger) }
            // Only the title is trimmed; other fields go as the draft holds them. Save stays
            // disabled while the draft is invalid or a save runs, which blocks double submits, and
            // the launched job gets a callback that closes the sheet.
            Button(
                onClick = {
                    val request = UpdateTaskRequest(
                        title = d.title.trim(), description = d.description, priorityId = d.priorityId, assignedToId = d.assignedToId,
                        deadlineDate = d.deadlineIso, attachments = d.attachments, checklist = d.checklist, groupId = d.groupId,
                    )
                    vm.viewModelScope.launch(block = UpdateTaskCoroutine(vm, request, d, task, { visible.value = false }, null))
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = d.isValid && !state.isSaving,
                content = saveButtonContent(state),
            )
        }
    }

    /**
     * The body of the detail screen as a list. [onAction] gets a status the user picked; a tick
     * of a checklist item shows at once and is saved after (the list as it was comes back if the
     * save fails).
     */
    @JvmStatic
    @Composable
    fun b(task: Task, state: TaskDetailUiState, viewModel: TaskDetailViewModel, modifier: Modifier, onAction: (TaskStatus) -> Unit) {
        // Missing permissions count as editable here too.
        val canEdit = task.userPermissions?.canEdit ?: true
        // The item order is the screen order: sections 2 and 3, status chips, deadline, checklist,
        // description, attachments, sections 0 and 1, comments, then the input.
        LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { TaskDetailsLazyItems(task, 2) }
            item { TaskDetailsLazyItems(task, 3) }
            item {
                // Statuses are shown by their order field. Picking the current status does
                // nothing, and f drops picks when canEdit is false.
                f(state.statuses.sortedBy { it.order }, task.status.id, canEdit) { if (it.id != task.status.id) onAction(it) }
            }
            val deadline = task.deadlineDate
            // The deadline section appears only when a deadline is set.
            if (deadline != null) {
                item { c(r5.b("Срок", "Deadline")) { showDueLabel(deadline, task.status.isFinal, true) } }
            }
            val checklist = task.checklist.orEmpty()
            if (checklist.isNotEmpty()) {
                item {
                    // Ticking is disabled while a checklist save runs or the user cannot edit.
                    showChecklist(checklist, canEdit && !state.checklistSaving) { id, done -> toggle(viewModel, id, done) }
                }
            }
            // A description that is null, empty or only whitespace gets no row.
            if (!task.description.isNullOrBlank()) item { TaskDetailsLazyItems(task, 4) }
            val attachments = task.attachments.orEmpty()
            if (attachments.isNotEmpty()) item { y6.b(attachments, state.baseUrl, 120) }
            item { TaskDetailsLazyItems(task, 0) }
            item { TaskDetailsLazyItems(task, 1) }
            val comments = task.comments.orEmpty()
            // With no comments a placeholder shows, and items below then emits zero rows.
            if (comments.isEmpty()) item { TaskScreenLambdas.noComments() }
            // Rows are keyed by position, not by comment id, so a new comment shifts the identity
            // of the rows after it.
            items(comments.size) { index -> TaskCommentItem(comments, state)(this, index) }
            // The input row is always last, even without comments.
            item { commentInput(viewModel, state) }
        }
    }

    /**
     * Forwards to the composable above and ignores composer and changed.
     */
    @JvmStatic
    fun b(task: Task, state: TaskDetailUiState, viewModel: TaskDetailViewModel, modifier: Modifier, onAction: (TaskStatus) -> Unit, composer: Composer, changed: Int) =
        b(task, state, viewModel, modifier, onAction)

    // Ticks an item at once, then saves it; a tick while a save runs is ignored.
    private fun toggle(vm: TaskDetailViewModel, itemId: String, done: Boolean) {
        // The view model's current state is read at tap time, not the composition's snapshot, so
        // the guard sees a save that began after the last recomposition.
        val state = vm.uiState.value
        val task = state.task ?: return
        // This repeats the disabled check in the UI and covers a tap that arrives before
        // recomposition.
        if (state.checklistSaving) return
        // The list as it was is handed to the job so it can be put back.
        val previous = task.checklist
        // Only the item with a matching id changes, and a null checklist stays null. For example,
        // toggle("a", true) on [a(done=false), b] gives [a(done=true), b]. checklistSaving is set
        // in the same write, so the next tap is refused.
        vm.uiState.value = state.copy(task = task.copy(checklist = previous?.map { if (it.id == itemId) it.copy(done = done) else it }), checklistSaving = true)
        vm.viewModelScope.launch(block = ToggleChecklistItemJob(vm, itemId, done, previous, null))
    }

    // The new comment: its text, the pictures attached to it, a picker for more, and Send, which
    // works with text or a picture and not while one is being sent.
    @Composable
    internal fun commentInput(vm: TaskDetailViewModel, state: TaskDetailUiState) {
        // GetMultipleContents returns a list of chosen URIs, empty if the user picks nothing, and
        // the list goes to the upload handler.
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> TaskUploadHandler(vm, 0)(uris) }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = state.newComment,
                onValueChange = { vm.uiState.value = vm.uiState.value.copy(newComment = it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = TaskScreenLambdas.commentHintLambda,
            )
            // Removing uses list minus, which drops only the first attachment equal to att.
            y6.a(state.newCommentAttachments, state.baseUrl, state.isUploadingImage, {}, { att ->
                vm.uiState.value = vm.uiState.value.let { it.copy(newCommentAttachments = it.newCommentAttachments - att) }
            }, 8f)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The picker is limited to images and is disabled while a picture uploads.
                TextButton(onClick = { pick.launch("image/*") }, enabled = !state.isUploadingImage) { Text(r5.b("Фото", "Photo")) }
                // Whitespace-only text counts as empty. For example, "  " with no pictures
                // disables Send, but "  " with one picture enables it and sends an empty text.
                val text = state.newComment.trim()
                // The click captures the trimmed text and the attachments of this composition.
                Button(
                    onClick = { vm.viewModelScope.launch(block = AddCommentCoroutine(vm, text, state.newCommentAttachments, null)) },
                    enabled = (text.isNotEmpty() || state.newCommentAttachments.isNotEmpty()) && !state.isSendingComment,
                ) { Text(r5.b("Отправить", "Send")) }
            }
        }
    }

    /** A section of the detail: its [title] in small capitals over [content]. */
    @JvmStatic
    @Composable
    fun c(title: String, content: @Composable () -> Unit) {
        // The content sits under the title with a 6 dp gap and a 16 dp side inset.
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // uppercase() uses the invariant locale.
            Text(title.uppercase(), color = ThemeColors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            content()
        }
    }

    /**
     * Wraps the given content in a lambda and forwards, ignoring composer and changed.
     */
    @JvmStatic
    fun c(title: String, content: androidx.compose.runtime.internal.c_2, composer: Composer, changed: Int) = c(title) { content() }

    /** A person of the task: the avatar, the [name] and their [role] in it (owner, helper, creator). */
    @JvmStatic
    @Composable
    fun d(name: String, id: Int, role: String, avatarUrl: String?) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar is 32 and gets the name, id and avatar URL.
            showAvatar(name, id, 32, photoPath = avatarUrl)
            Column {
                Text(name, color = ThemeColors.textPrimary, fontSize = 13.sp)
                Text(role, color = ThemeColors.textMuted, fontSize = 11.sp)
            }
        }
    }

    /**
     * Forwards to the composable above and ignores composer and changed.
     */
    @JvmStatic
    fun d(name: String, id: Int, role: String, avatarUrl: String?, composer: Composer, changed: Int) = d(name, id, role, avatarUrl)

    /** The statuses as chips with the task's ([statusId]) marked; picking one works only when the user may edit. */
    @JvmStatic
    @Composable
    fun f(statuses: List<TaskStatus>, statusId: Int, canEdit: Boolean, onSelect: (TaskStatus) -> Unit) {
        // The chip row scrolls sideways, so any number of statuses fits on one line.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every chip stays clickable, but without edit rights the click is dropped. The
            // current chip is the one whose id equals statusId.
            for (status in statuses) C6.j(status, status.id == statusId) { if (canEdit) onSelect(status) }
        }
    }

    /**
     * Forwards to the composable above and ignores composer and changed.
     */
    @JvmStatic
    fun f(statuses: List<TaskStatus>, statusId: Int, canEdit: Boolean, onSelect: (TaskStatus) -> Unit, composer: Composer, changed: Int) =
        f(statuses, statusId, canEdit, onSelect)

    /**
     * The task's completion bar: a tap completes the task through [onComplete], which gets a
     * callback to call with false when completing failed, so the bar can be used again.
     */
    @JvmStatic
    @Composable
    fun e(onComplete: ((Boolean) -> Unit) -> Unit) {
        // The flag is set before onComplete runs and is reset only by a false callback. For
        // example, callback(false) re-enables the bar, while true or no call leaves it disabled.
        val completing = remember { mutableStateOf(false) }
        Button(
            onClick = { completing.value = true; onComplete { done -> if (!done) completing.value = false } },
            modifier = Modifier.fillMaxWidth(),
            enabled = !completing.value,
        ) { Text(if (completing.value) r5.b("Завершаем…", "Completing…") else r5.b("Завершить задачу", "Complete the task")) }
    }

    /**
     * Casts onComplete to a function and passes it the reset callback, ignoring composer and
     * changed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(onComplete: Any?, composer: Composer, changed: Int) = e { reset -> (onComplete as (Any?) -> Any?)(reset) }
}
