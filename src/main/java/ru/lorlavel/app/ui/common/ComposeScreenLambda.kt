/*
 * Renders one of several unrelated pieces of screen content from a single class. The private
 * constructor stores a kind code and four untyped slots, the public constructors fill those slots
 * in the order each kind reads them, and invoke() switches on the kind and casts the slots back to
 * their real types. State lives in MutableState objects supplied by callers. This code reads them
 * during composition and hands them to click and change handlers built with remember, so updates
 * go back through those handlers and never through fields of this class. Kind 7 renders a report
 * form footer that derives a validation hint and button states from a ReportFillState.
 */
package ru.lorlavel.app.ui.common

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_barcode.Q4
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.h6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import ru.lorlavel.app.AppActions
import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.certification.ScreenContentLambda
import ru.lorlavel.app.ui.checklists.ChecklistStateUpdater
import ru.lorlavel.app.ui.dashboard.DashboardAction
import ru.lorlavel.app.ui.floor.FloorScreenContent3
import ru.lorlavel.app.ui.floor.StaffCartLine
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import ru.lorlavel.app.ui.hookah.HookahShelfState
import ru.lorlavel.app.ui.management.TemplateStateUpdater
import ru.lorlavel.app.ui.messenger.DeleteMessageAction
import ru.lorlavel.app.ui.messenger.MessengerLambdas
import ru.lorlavel.app.ui.news.NewsScreenLambda
import ru.lorlavel.app.ui.onboarding.ImageFlingCoroutine
import ru.lorlavel.app.ui.onboarding.ImageGestureCoroutine
import ru.lorlavel.app.ui.onboarding.OnboardingTopBarLambdas
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportFillState
import ru.lorlavel.app.ui.reports.ReportsComposableSingletons
import ru.lorlavel.app.ui.schedule.StateResetAction
import ru.lorlavel.app.ui.tasks.TasksComposableSingletons
import ru.lorlavel.app.ui.tasks.EmployeeSelectAction
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.showAvatar
import ru.lorlavel.app.ui.tasks.withClickable
import ru.lorlavel.app.ui.navigation.NavigationCommands
import theme.ErrorColor
import theme.NeutralColor
import theme.OnAccentColor
import theme.PrimaryColor
import theme.accentColor
import theme.borderColor
import theme.mutedColor
import theme.primaryTextColor
import theme.secondaryTextColor
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * Screen content composable; [kind] selects which piece of content is rendered
 * from the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) {
    /**
     * Fixes kind to 6 and stores imageUrl in first, scale in second, offset in third and onClose
     * in fourth, the exact slots the full-screen image branch casts.
     */
    constructor(
        scale: MutableState<Float>,
        offset: MutableState<Offset>,
        imageUrl: String,
        onClose: () -> Unit,
    ) : this(6, imageUrl, scale, offset, onClose)

    /**
     * Fixes kind to 1 and stores line in first, the two states in second and third, and the
     * two-argument callback in fourth, matching the casts in branch 1.
     */
    constructor(
        onAction: Function2<*, *, *>,
        line: StaffCartLine,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
    ) : this(1, line, stateA, stateB, onAction)

    /**
     * Arguments arrive as first, third, second, fourth but are stored by slot. Because third is
     * typed Function1, Kotlin picks this overload over the next one whenever the second argument
     * is statically a one-argument function. In that case the function always lands in the third
     * slot.
     */
    constructor(
        first: Any?,
        third: Function1<*, *>,
        second: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * General form with no reordering; kind comes last and is stored unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * Each branch casts the slots to the types its kind expects, so a slot holding the wrong type
     * fails with a ClassCastException only when that branch composes. Kinds outside 0 to 7,
     * negatives included, fall through to the assignee picker.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Search row: leading icon, placeholder while the query is empty, the field itself and a clear button.
            0 -> {
                // The query is only read here, to choose between the placeholder and the clear
                // button; the editable field itself comes ready-made in fourth.
                val query = first as String
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp).padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Fixed 18dp leading icon tinted with the secondary text colour.
                    Icon(a7.b(), contentDescription = null, modifier = Modifier.size(18.dp), tint = secondaryTextColor())
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder and the field share one Box, and the field composable is
                        // drawn after it, so the field sits on top. The placeholder shows only
                        // while the query is empty.
                        if (query.isEmpty()) {
                            Text(
                                second as String,
                                color = secondaryTextColor(),
                                fontSize = 15.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        (fourth as @Composable () -> Unit)()
                    }
                    // The clear button appears only once the query has at least one character,
                    // mirroring the placeholder condition above.
                    if (query.isNotEmpty()) {
                        val onQueryChange = third as Function1<*, *>
                        // The handler wraps onQueryChange and is rebuilt only when that callback
                        // object changes, not when the query text changes.
                        val onClear = remember(onQueryChange) { CallbackInvoker(0, functions.Consumer { (onQueryChange as (Any?) -> Any?)(it) }) }
                        IconButton(
                            onClick = onClear,
                            modifier = Modifier.size(28.dp),
                            content = CommonComposables.ClearIcon,
                        )
                    }
                }
            }

            1 -> {
                val onAction = fourth as Function2<*, *, *>
                val line = first as StaffCartLine
                // The click handler is rebuilt only when onAction or line changes. New state
                // objects passed in second or third are not picked up until one of those two
                // changes.
                val onClick = remember(onAction, line) {
                    DashboardAction(3, second as MutableState<*>, third as MutableState<*>, onAction, line)
                }
                TextButton(onClick = onClick, content = TasksComposableSingletons.buttonContent)
            }

            2 -> {
                val message = second as MutableState<String?>
                // When the shared message state is null, a fixed prompt is shown instead, with
                // "Scan packs in succession" as its English text.
                val text = message.value
                    ?: r5.b("\u0421\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u043f\u0430\u0447\u043a\u0438 \u043f\u043e\u0434\u0440\u044f\u0434",
                        "Scan packs in succession")
                // Remembered with no keys, so one mapper instance lives for as long as this branch
                // stays in composition.
                val mapper = remember { HookahMappingFunction(2) }
                val shelfState = first as HookahShelfState
                val scanned = third as Set<*>
                val scanState = fourth as MutableState<*>
                // Keyed on all four captured values, so replacing any of them builds a new scan
                // handler over the new objects.
                val onScan = remember(shelfState, message, scanned, scanState) {
                    AppActions(shelfState, scanned, scanState, message, 6)
                }
                // The resolved text, the mapper, a true flag and the scan handler are passed in
                // that order.
                z5.h(text, mapper, true, onScan)
            }

            3 -> Row {
                // The launch button and the dismiss button share dialogState, and the dismiss
                // handler is built only from it.
                val launcher = first as ManagedActivityResultLauncher<*, *>
                val dialogState = second as MutableState<*>
                // Rebuilt only when the launcher changes. The three states captured here come from
                // the composition in which that launcher first appeared.
                val onLaunch = remember(launcher) {
                    DashboardAction(dialogState, launcher, third as MutableState<*>, fourth as MutableState<*>)
                }
                TextButton(onClick = onLaunch, content = MessengerLambdas.lambda7)
                // Remembered without keys, so it keeps the dialogState object seen on first
                // composition.
                val onDismiss = remember { TemplateStateUpdater(22, dialogState) }
                TextButton(onClick = onDismiss, content = MessengerLambdas.lambda8)
            }

            4 -> {
                val onFinish = first as Function0<*>
                val onPick = third as Function1<*, *>
                val time = second as MutableLongState
                // Keyed on onFinish and onPick. The time state and the fourth-slot state are
                // captured when that pair first appears.
                val onClick = remember(onFinish, onPick) {
                    DashboardAction(time, onFinish, onPick, fourth as MutableState<*>, 8)
                }
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor(), contentColor = OnAccentColor),
                ) {
                    // The label is rendered by invoking ScreenContentLambda directly inside the
                    // button's RowScope with the current composer, and it reads from the same time
                    // state the click handler uses.
                    ScreenContentLambda(23, time)(this, currentComposer, 0)
                }
            }

            // Message editor: text, send time picker and an optional error line.
            5 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // text and error are shared by the text field and the time picker, so either input
                // can change the error line at the bottom.
                val text = first as MutableState<String>
                val error = third as MutableState<String?>
                // Rebuilt only when the text state object changes; it also receives the error
                // state.
                val onTextChange = remember(text) { ChecklistStateUpdater(text, error, 3) }
                OutlinedTextField(
                    value = text.value,
                    onValueChange = onTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { FloorScreenContent3(14, fourth as ScheduledMessage)(currentComposer, 0) },
                    maxLines = 8,
                    shape = RoundedCornerShape(12.dp),
                )
                val sendAt = second as MutableLongState
                // The time-change handler also receives the error state, so picking a new time can
                // update the error line as well.
                val onTimeChange = remember(sendAt) { DeleteMessageAction(sendAt, error, 1) }
                h6.a(sendAt.longValue, onTimeChange)
                h6.g(0)
                val errorText = error.value
                // The error line takes space only while the error state is non-null; the Column's
                // 10dp spacing applies only between shown children.
                if (errorText != null) {
                    Text(errorText, color = ErrorColor, fontSize = 12.sp)
                }
            }

            // Full-screen image with pan/zoom gestures and a close button.
            6 -> {
                // Both gesture handlers below and the image's graphicsLayer use these same two
                // states, so a gesture updates the state and recomposition moves or scales the
                // image.
                val offset = third as MutableState<Offset>
                val scale = second as MutableState<Float>
                // Both handlers are remembered without keys and keep the first scale and offset
                // objects they were given.
                val transformGestures = remember { ImageGestureCoroutine(scale, offset, null) }
                val tapGestures = remember { ImageFlingCoroutine(scale, offset, null) }
                // Both pointerInput blocks are keyed on Unit, so recomposition never restarts
                // them; they run until the Box leaves composition.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .pointerInput(Unit, transformGestures)
                        .pointerInput(Unit, tapGestures),
                    contentAlignment = Alignment.Center,
                ) {
                    // The transform is applied as a graphics layer, so zoom and pan change only
                    // drawing, not layout. ContentScale.Fit keeps the whole image visible at scale
                    // 1.
                    AsyncImage(
                        model = first as String,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().graphicsLayer(
                            scaleX = scale.value,
                            scaleY = scale.value,
                            translationX = offset.value.x,
                            translationY = offset.value.y,
                        ),
                        contentScale = ContentScale.Fit,
                    )
                    // Declared after the image, so the Box draws it on top in the top-end corner
                    // over a translucent white circle.
                    IconButton(
                        onClick = fourth as () -> Unit,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.2f)),
                        content = OnboardingTopBarLambdas.closePhotoLambda,
                    )
                }
            }

            // The report footer reads its own slots, so kind 7 needs only the slot layout
            // documented there.
            7 -> reportSaveSection()

            // Assignee picker: up to four employees (the selected one first) and a "More" item.
            else -> {
                // first must be a List<Employee> and second a TaskDraft; third is the selection
                // callback and fourth the state handed to the More item.
                val employees = first as List<Employee>
                val draft = second as TaskDraft
                // The selected employee is put at the front, and distinctBy keeps the first copy
                // of each id. With employees A, B, C, D, E and C assigned, the list becomes C, A,
                // B, C, D, E, then C, A, B, D, E, then C, A, B, D. With no match, the first four
                // appear in list order.
                val visibleEmployees = (employees.filter { it.id == draft.assigneeId } + employees)
                    .distinctBy { it.id }
                    .take(4)
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // An empty employee list shows only the More item; the row scrolls
                    // horizontally when the items are wider than the screen.
                    for (employee in visibleEmployees) {
                        val isSelected = draft.assigneeId == employee.id
                        val onSelect = third as Function1<*, *>
                        // Keyed on the callback, the selection flag and the employee, so toggling
                        // selection rebuilds that item's handler with the new flag.
                        val onClick = remember(onSelect, isSelected, employee) {
                            EmployeeSelectAction(c4.c_2 { (onSelect as (Any?) -> Any?)(it) }, isSelected, employee)
                        }
                        Column(
                            modifier = Modifier.withClickable { onClick() },
                            verticalArrangement = Arrangement.spacedBy(5.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A 44dp avatar gets the accent colour only when selected; otherwise
                            // null is passed.
                            showAvatar(
                                employee.name,
                                employee.id,
                                44,
                                if (isSelected) accentColor() else null,
                            )
                            // Only the first space-separated word is shown, so a two-word name
                            // appears as its first word alone.
                            val firstName = employee.name.split(" ").firstOrNull() ?: employee.name
                            Text(
                                firstName,
                                color = if (isSelected) primaryTextColor() else secondaryTextColor(),
                                fontSize = 11.sp,
                                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                                maxLines = 1,
                            )
                        }
                    }
                    // Remembered without keys, so it keeps the fourth-slot state seen on first
                    // composition.
                    val onMore = remember { StateResetAction(25, fourth as MutableState<*>) }
                    Column(
                        modifier = Modifier.withClickable { onMore() },
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The 44dp circle with a 1.5dp border matches the avatar size above, so
                        // the More item lines up with the employee items.
                        Box(
                            modifier = Modifier.size(44.dp).border(1.5.dp, borderColor(), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Q4.b(), contentDescription = null, modifier = Modifier.size(18.dp), tint = mutedColor())
                        }
                        Text(
                            r5.b("\u0415\u0449\u0451", "More"),
                            color = mutedColor(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }

    /** Validation hint plus the "save draft" and "submit" buttons of the everyday report form. */
    @Composable
    private fun reportSaveSection() {
        // first holds the fill state, second the view model, third the after-submit callback and
        // fourth a state handed to the submit handler.
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            val fillState = first as MutableState<ReportFillState>
            // The hint is chosen in a fixed order: fields still loading, then files still
            // uploading, then the first missing required field. Only one message shows at a time.
            val validationMessage: String? = if (fillState.value.loadingFieldIds.isNotEmpty()) {
                r5.b("\u041f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0434\u0430\u043d\u043d\u044b\u0445",
                    "Wait for the data to load")
            } else if (fillState.value.uploadingFieldIds.isNotEmpty()) {
                r5.b("\u041f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0444\u0430\u0439\u043b\u043e\u0432",
                    "Wait for the files to upload")
            } else {
                val value = fillState.value
                // First required field that has not been filled in yet.
                val missingField = value.report?.fields?.firstOrNull { field ->
                    field.isRequired && when (field.fieldType) {
                        "custom" -> value.customRows[field.id].isNullOrEmpty()
                        "file" -> value.fileFields[field.id].isNullOrEmpty()
                        else -> value.values[field.id].isNullOrBlank()
                    }
                }
                // A required text field holding only spaces counts as missing because
                // isNullOrBlank is used. Custom and file fields count as missing only when their
                // list is absent or empty. When the report is null, no field is checked and no
                // hint is shown.
                if (missingField != null) {
                    when (missingField.fieldType) {
                        "custom" -> r5.c("\u041f\u043e\u043b\u0435 \u00ab%s\u00bb \u0442\u0440\u0435\u0431\u0443\u0435\u0442 \u0445\u043e\u0442\u044f \u0431\u044b \u043e\u0434\u043d\u0443 \u0441\u0442\u0440\u043e\u043a\u0443",
                            "Field \u201c%s\u201d needs at least one row", missingField.name)
                        "file" -> r5.c("\u041f\u043e\u043b\u0435 \u00ab%s\u00bb \u0442\u0440\u0435\u0431\u0443\u0435\u0442 \u043f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0444\u0430\u0439\u043b",
                            "Field \u201c%s\u201d needs a file", missingField.name)
                        else -> r5.c("\u041f\u043e\u043b\u0435 \u00ab%s\u00bb \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f",
                            "Field \u201c%s\u201d is required", missingField.name)
                    }
                } else {
                    null
                }
            }
            // With no message, nothing is drawn here, so the buttons move up by the text height
            // and its 8dp bottom padding.
            if (validationMessage != null) {
                Text(
                    validationMessage,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                val viewModel = second as EverydayReportViewModel
                // The save handler is a bound reference to invoke on a NavigationCommands built
                // for this view model, rebuilt only when the view model changes.
                val onSaveDraft = remember(viewModel) { NavigationCommands(8, viewModel)::invoke }
                // The border turns neutral while a draft save runs, to match the disabled button.
                val draftBorder = BorderStroke(
                    1.dp,
                    if (fillState.value.isSavingDraft) NeutralColor else borderColor(),
                )
                // The draft button is disabled while either a draft save or a submit is in
                // progress. The 1 to 1.4 weights split the width left after the 10dp gap, so on a
                // 340dp row the draft button gets 137.5dp and submit 192.5dp.
                OutlinedButton(
                    onClick = onSaveDraft,
                    modifier = Modifier.weight(1f).height(52.dp),
                    enabled = !fillState.value.isSavingDraft && !fillState.value.isSubmitting,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = NeutralColor),
                    border = draftBorder,
                ) {
                    // The label is rendered from the fill state, so it can change while a draft
                    // save runs.
                    NewsScreenLambda(1, fillState)(this)
                }
                val onSubmitted = third as () -> Unit
                // The submit handler receives the view model, the fill state, the fourth-slot
                // state and the after-submit callback. It is rebuilt when the fill state, view
                // model or callback changes.
                val onSubmit = remember(fillState, viewModel, onSubmitted) {
                    DashboardAction(viewModel, fillState, fourth as MutableState<*>, onSubmitted, 11)
                }
                // Enabled purely by isReadyToSubmit(), which is separate from whether a validation message
                // is shown.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier.weight(1.4f).height(52.dp),
                    enabled = fillState.value.isReadyToSubmit(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor),
                    content = ReportsComposableSingletons.ReportsEmptyContent,
                )
            }
        }
    }
}
