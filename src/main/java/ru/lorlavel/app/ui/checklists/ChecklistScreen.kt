@file:JvmName("ChecklistScreenKt")

package ru.lorlavel.app.ui.checklists

import android.content.Context
import android.net.Uri
import androidx.activity.compose.l_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import app.cache.supply.AppActionSupplier
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import java.io.File
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.data.model.User
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.m0_2
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.ChecklistItem

/** The index the photo pickers start from. */
const val Zero = 0

/**
 * Filling checklist [checklistId] as [user]: its items one by one (done or not, with the photos an
 * item asks for, taken with the camera or picked from the gallery), then the review and sending.
 * Answers and photos stay as the checklist's draft until it is sent.
 */
@Composable
fun ChecklistScreen(checklistId: Int, user: User?, onBack: () -> Unit, viewModel: ChecklistViewModel? = null) {
    val vm = viewModel ?: hiltViewModel<ChecklistViewModel>()
    val fill = vm.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stage = remember { mutableStateOf(ChecklistStage.FLOW) }
    val index = remember { mutableStateOf(Zero) }
    // The item a photo is being added to, the camera's file, the camera's error and the source sheet.
    val target = remember { mutableStateOf<Int?>(null) }
    val captured = remember { mutableStateOf<Uri?>(null) }
    val cameraError = remember { mutableStateOf<String?>(null) }
    val sourceSheet = remember { mutableStateOf(false) }
    LaunchedEffect(checklistId) { vm.loadChecklistDetail(checklistId) }
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val itemId = target.value
        if (uri != null && itemId != null) vm.addPhoto(itemId, uri.toString())
        target.value = null
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val itemId = target.value
        val uri = captured.value
        if (saved && itemId != null && uri != null) vm.addPhoto(itemId, uri.toString())
        target.value = null
        captured.value = null
    }
    // Granted, the camera opens for the item; refused, the error says there is no camera access.
    val onPermission = ChecklistPermissionCallback(context, target, captured, camera as l_2, cameraError)
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onPermission.j(granted) }
    cameraError.value?.let { error -> LaunchedEffect(error) { CameraErrorToastEffect(context, error, cameraError)(this) } }

    val state = fill.value
    val checklist = state.checklist
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ChecklistTitle(checklist?.title ?: r5.b("Чек-лист", "Checklist"), ThemeColors.textPrimary, 20f, Modifier) },
                navigationIcon = { IconButton(onClick = onBack, content = ChecklistSectionLambdas.navigationIcon) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                checklist == null -> s5.c(r5.b("Загрузка чек-листа...", "Loading checklist..."))
                state.submitted -> {
                    Text(r5.b("Чек-лист отправлен", "Checklist submitted"), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    Button(onClick = remember(vm) { RefreshAction(vm, onBack, 0) }) { Text(r5.b("К чек-листам", "Back to checklists")) }
                }
                stage.value == ChecklistStage.REVIEW || index.value >= checklist.items.size -> ChecklistScreen(
                    checklist, state.checked, state.photos, state.isSubmitting, state.submitError, onBack,
                    { itemIndex -> index.value = itemIndex; stage.value = ChecklistStage.FLOW },
                    {
                        val name = user?.employee?.name ?: r5.b("Сотрудник", "Employee")
                        scope.launch {
                            SubmitChecklistCoroutine(vm, vm.uiState.value, checklist, name) {
                                AppActionSupplier(context, 4).invoke()
                                vm.uiState.value = vm.uiState.value.copy(submitted = true)
                                vm.refresh()
                            }()
                        }
                    },
                    { ChecklistStateAction(index, stage, 0).a() },
                )
                else -> ChecklistContent(
                    checklist, state.checked, state.photos, index,
                    { itemId -> target.value = itemId; sourceSheet.value = true },
                    { itemId -> vm.uiState.value = vm.uiState.value.copy(checked = vm.uiState.value.checked + (itemId to true)) },
                    { stage.value = ChecklistStage.REVIEW },
                )
            }
        }
    }
    if (sourceSheet.value) {
        ModalBottomSheet(onDismissRequest = { sourceSheet.value = false }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                androidx.compose.runtime.Composables.invoke(ChecklistComposables.chooseSourceLabel, androidx.compose.runtime.currentComposer)
                TextButton(onClick = {
                    sourceSheet.value = false
                    CameraPermissionRequest(target.value ?: Zero, context, permission as l_2, camera as l_2, target, mutableStateOf(null), captured, cameraError).a()
                }, content = ChecklistComposables.cameraButton)
                // A checklist may forbid pictures from the gallery.
                if (checklist?.allowGalleryUpload != false) {
                    TextButton(onClick = { sourceSheet.value = false; gallery.launch("image/*") }, content = ChecklistComposables.galleryButton)
                }
                TextButton(onClick = { sourceSheet.value = false; target.value = null }, content = ChecklistComposables.cancelButton)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun ChecklistScreen(checklistId: Int, user: User?, onBack: Any?, viewModel: ChecklistViewModel?, composer: Composer, changed: Int) =
    ChecklistScreen(checklistId, user, { (onBack as Function0<Any?>)() }, viewModel)

/** The checklist route's screen, as the navigation graph names it. */
object ChecklistScreen {
    @JvmStatic
    fun render(checklistId: Int, user: User?, onBack: Any?, viewModel: ChecklistViewModel?, composer: Composer, changed: Int) =
        ChecklistScreen(checklistId, user, onBack, viewModel, composer, changed)
}

/**
 * One item of [checklist] (the [index]th): its text, its instruction, its photos, and the answer.
 * "Done" (or a swipe to the right) slides the card out, marks the item ([onItemDone] with its id)
 * and goes on to the next item, or to [onComplete] after the last; "Not done" (a swipe to the
 * left) goes on without marking it, which a required item doesn't allow. "Done" on an item that
 * needs a photo and has none asks for the photo first ([onItemSelected] with the item's id).
 */
@Composable
fun ChecklistContent(
    checklist: Checklist, answers: Map<Int, Boolean>, photos: Map<Int, List<String>>, index: MutableState<Int>,
    onItemSelected: (Int) -> Unit, onItemDone: (Int) -> Unit, onComplete: () -> Unit,
) {
    val item = checklist.items[index.value]
    val itemPhotos = photos[item.id].orEmpty()
    val instruction = remember(item.id) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }
    val busy = remember { mutableStateOf(false) }
    val canComplete = !(item.requiresPhoto && itemPhotos.isEmpty())
    val canSkip = !item.isRequired
    val onOpen = c4.c_2 { itemId -> onItemSelected(itemId as Int) }
    val onSwiped = c4.c_2 { itemId -> onItemDone(itemId as Int) }
    val onDone = c4.a_2 { onComplete() }
    val release = SwipeDismissAction(offset, canComplete, onOpen, item, canSkip, scope, busy, onSwiped, checklist.items, onDone, index)
    ChecklistItemCard(
        item, index.value, checklist.items.size, itemPhotos, answers[item.id] == true, offset.value,
        { onItemSelected(item.id) }, { _: Int -> onItemSelected(item.id) },
        Modifier.fillMaxWidth().pointerInput(item.id) {
            detectHorizontalDragGestures(
                onDragEnd = { release.a() },
                onDragCancel = { if (!busy.value) scope.launch { ResetOffsetAnimation(offset) } },
                onHorizontalDrag = { change, amount ->
                    if (!busy.value) {
                        change.consume()
                        scope.launch { DragOffsetContinuation(offset, amount) }
                    }
                },
            )
        },
        { instruction.value = true },
    )
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        val skip = ToggleLeftAction(canSkip, busy, scope, offset, onSwiped, item, checklist.items, onDone, index)
        OutlinedButton(onClick = { skip.a() }, modifier = Modifier.weight(1f), enabled = canSkip) { Text(r5.b("Не выполнено", "Not done")) }
        val done = ToggleRightAction(canComplete, onOpen, item, busy, scope, offset, onSwiped, checklist.items, onDone, index)
        Button(onClick = { done.a() }, modifier = Modifier.weight(1f)) {
            Text(r5.b("Выполнено", "Done"))
        }
    }
    if (instruction.value) {
        AlertDialog(
            onDismissRequest = { instruction.value = false },
            confirmButton = { TextButton(onClick = { instruction.value = false }) { Text(r5.b("Понятно", "Got it")) } },
            title = { Text(r5.b("Инструкция", "Instructions")) },
            text = { Text(item.instruction.orEmpty()) },
        )
    }
}

/**
 * The card of [item], the [index]th of [total] (the counter above it): its text, its instruction
 * ([onInstruction]), the [photos] it asks for ([onAddPhoto] takes another, [onPhoto] is a tap on
 * the one at that index) and the done mark while [checked]. [offset] is how far a swipe has moved it.
 */
@Composable
fun ChecklistItemCard(
    item: ChecklistItem, index: Int, total: Int, photos: List<String>, checked: Boolean, offset: Float,
    onAddPhoto: () -> Unit, onPhoto: (Int) -> Unit, modifier: Modifier = Modifier, onInstruction: () -> Unit,
) {
    ChecklistCounter(index + 1, total)
    Card(modifier.graphicsLayer { translationX = offset }) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ChecklistTitle(item.description, ThemeColors.textPrimary, 20f, Modifier)
            if (item.hasInstruction) TextButton(onClick = onInstruction) { Text(r5.b("Инструкция", "Instructions")) }
            if (item.requiresPhoto) PhotoSection(photos.map { PhotoAttachment(it) }, item.allowsMultiplePhotos, onAddPhoto, onPhoto)
            if (checked) ChecklistLabel(ThemeColors.Success.copy(alpha = 0.15f), ThemeColors.Success, r5.b("Отмечено выполненным", "Marked done"))
        }
    }
}

/** An item's photos ([PhotoSection]) as lowered code calls it (ComposeBlock): [photos] are their addresses. */
fun ItemList(photos: List<*>, allowsMultiple: Boolean, onAdd: c4.a_2, onPhoto: c4.c_2, composer: Composer, changed: Int) =
    PhotoSection(photos.map { it as? PhotoAttachment ?: PhotoAttachment(it.toString()) }, allowsMultiple, { onAdd.a() }, { onPhoto.j(it) })

@Suppress("UNCHECKED_CAST")
fun ChecklistItemCard(
    item: ChecklistItem, index: Int, total: Int, photos: List<*>, checked: Boolean, offset: Float, onAddPhoto: Any?, onPhoto: Any?,
    modifier: Modifier?, onInstruction: Any?, composer: Composer, changed: Int, default: Int,
) = ChecklistItemCard(item, index, total, photos as List<String>, checked, offset, { (onAddPhoto as Function0<Any?>)() },
    { i: Int -> (onPhoto as Function1<Any?, Any?>)(i) }, if (default and 0x100 != 0 || modifier == null) Modifier else modifier,
    { (onInstruction as Function0<Any?>)() })

/** A button showing [icon] that runs [onClick]. */
@Composable
fun ChecklistIconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) { Icon(icon, null) }
}

fun ChecklistIconButton(icon: androidx.compose.ui.graphics.vector.f, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    ChecklistIconButton(icon as ImageVector, { onClick() }, if (default and 4 != 0 || modifier == null) Modifier else modifier)

/** A heading: [text] in [color] at [size] sp. */
@Composable
fun ChecklistTitle(text: String, color: Color, size: Float, modifier: Modifier) {
    Text(text, modifier, color = color, fontSize = size.sp, fontWeight = FontWeight.SemiBold)
}

fun ChecklistTitle(text: String, color: Long, size: Float, modifier: Modifier, composer: Composer, changed: Int) = ChecklistTitle(text, color, size, modifier)

/** A small label: [text] in [color] on a rounded [background]. */
@Composable
fun ChecklistLabel(background: Color, color: Color, text: String) {
    Text(text, Modifier.clip(RoundedCornerShape(8.dp)).background(background).padding(horizontal = 8.dp, vertical = 4.dp), color = color, fontSize = 13.sp)
}

fun ChecklistLabel(changed: Int, background: Long, color: Long, composer: Composer, text: String) = ChecklistLabel(background, color, text)

/** "Item [current] of [total]". */
@Composable
fun ChecklistCounter(current: Int, total: Int) {
    Text(r5.c("Пункт %d из %d", "Item %d of %d", current, total), color = ThemeColors.textSecondary)
}

/**
 * The review of [checklist] before it is sent: each item with its answer and photo count (tapping
 * one goes back to it), the error of a failed send, "Send" (not while [busy]) and "Start over".
 */
@Composable
fun ChecklistScreen(
    checklist: Checklist, answers: Map<Int, Boolean>, photos: Map<Int, List<String>>, busy: Boolean, message: String?,
    onClose: () -> Unit, onItemSelected: (Int) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit,
) {
    Text(r5.b("Проверьте ответы", "Check your answers"), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        checklist.items.forEachIndexed { itemIndex, item ->
            item(key = item.id) {
                Row(Modifier.fillMaxWidth().clickable { onItemSelected(itemIndex) }.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    val done = answers[item.id] == true
                    Icon(if (done) l5.d() else z5.i(), if (done) r5.b("Выполнено", "Done") else r5.b("Не выполнено", "Not done"),
                        tint = if (done) ThemeColors.Success else ThemeColors.textMuted)
                    Text(item.description, Modifier.weight(1f))
                    photos[item.id]?.takeIf { it.isNotEmpty() }?.let { Text(r5.c("фото: %d", "photos: %d", it.size), color = ThemeColors.textSecondary) }
                }
            }
        }
    }
    message?.let { Text(it, color = ThemeColors.Danger) }
    Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
        Text(if (busy) r5.b("Отправка...", "Sending...") else r5.b("Отправить", "Submit"))
    }
    TextButton(onClick = onDismiss, enabled = !busy) { Text(r5.b("Пройти заново", "Start over")) }
}

@Suppress("UNCHECKED_CAST")
fun ChecklistScreen(
    checklist: Checklist, answers: Map<Int, Boolean>, photos: Map<Int, List<String>>, busy: Boolean, message: String?,
    onClose: Any?, onItemSelected: Any?, onConfirm: Any?, onDismiss: Any?, composer: Composer, changed: Int,
) = ChecklistScreen(checklist, answers, photos, busy, message, onClose as () -> Unit, onItemSelected as (Int) -> Unit, onConfirm as () -> Unit, onDismiss as () -> Unit)

fun ChecklistCounter(current: Int, total: Int, composer: Composer, changed: Int) = ChecklistCounter(current, total)

/**
 * Slides the card at [offset] out ([direction] 1 to the right, -1 to the left) while [animating]
 * holds further swipes back; a [markDone] swipe first marks [item] done ([onSwiped] with its id).
 * Then the next of [items] comes ([index]), or [onDone] after the last.
 */
@Suppress("UNCHECKED_CAST")
fun launchSwipeAnimation(
    scope: CoroutineScope, animating: m0_2, offset: Animatable<Float, AnimationVector1D>, onSwiped: (Int) -> Unit, item: ChecklistItem,
    items: List<ChecklistItem>, onDone: () -> Unit, index: m0_2, markDone: Boolean, direction: Int,
) {
    animating.value = true
    scope.launch {
        SwipeDismissAnimation(offset, direction, markDone, onSwiped, item, items, onDone, index as MutableState<Int>, animating as MutableState<Boolean>)
    }
}

/** Returns the card at [offset] to its place (a swipe that doesn't count). */
fun resetSwipe(scope: CoroutineScope, offset: Animatable<Float, AnimationVector1D>) {
    scope.launch { ResetOffsetAnimation(offset) }
}

/**
 * Opens the camera for the item in [target]: the photo goes to a new file in the app's cache
 * (shared through the app's file provider), whose address waits in [capture] for the result;
 * a camera that can't be started leaves its message in [status].
 */
fun launchCamera(context: Context, target: MutableState<*>, launcher: l_2, capture: MutableState<*>, status: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    runCatching {
        val dir = File(context.cacheDir, "photos").apply { mkdirs() }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(dir, "checklist-${System.currentTimeMillis()}.jpg"))
        (capture as MutableState<Uri?>).value = uri
        launcher.a(uri)
    }.onFailure {
        (status as MutableState<String?>).value = r5.b("Не удалось открыть камеру", "Couldn't open the camera")
    }
}
