@file:JvmName("PlanScreenKt")

package ru.lorlavel.app.ui.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColors
import app.ui.screens.ComposeDispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.T4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.lorlavel.app.data.model.PlanEvent
import ru.lorlavel.app.data.model.PlanResponse
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.ui.navigation.NavigationCommands

/**
 * The plan (route "plan"): the period's events and tasks as bars over its days, the zoom (two
 * weeks, month, quarter), the previous and next period, and an event's details in a sheet. A day
 * opens its shift report through [onOpenDay] (ISO date).
 */
@Composable
fun PlanScreen(onBack: () -> Any?, onOpenDay: (String) -> Any?, viewModel: PlanViewModel? = null) {
    val vm = viewModel ?: viewModel<PlanViewModel>()
    val state by vm.state.collectAsState()
    val openEvent = remember { mutableStateOf<PlanEvent?>(null) }
    val openTask = remember { mutableStateOf<PlanTask?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = PlanComposableSingletons.titleLambda,
                navigationIcon = { IconButton(onClick = onBack) { Icon(T4.b(), r5.b("Назад", "Back")) } },
            )
        },
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            val data = state.data
            // "Сегодня" anchors the period on the server's today and reloads (NavigationCommands 5).
            if (data != null) PlanHeader(state, data, { setZoom(vm, it) }, remember(vm) { NavigationCommands(5, vm)::invoke }, { step(vm, it) })
            state.error?.let { error ->
                Text(error, color = ThemeColors.getDanger())
                TextButton(onClick = { vm.loadPlan() }, content = PlanComposableSingletons.retryButtonLambda)
            }
            if (state.isLoading && data == null) CircularProgressIndicator()
            if (data != null) {
                DayNumbers(state.zoom, data, onOpenDay)
                SectionTitle(r5.b("События", "Events"))
                if (data.events.isEmpty()) Text(r5.b("Событий нет", "No events"), color = ThemeColors.getTextMuted())
                data.events.forEach { PlanEventBar(it, data.from, 24, 1f) { event -> openEvent.value = event } }
                if (data.tasksEnabled != false) {
                    SectionTitle(r5.b("Задачи", "Tasks"))
                    if (data.tasks.isEmpty()) Text(r5.b("Задач нет", "No tasks"), color = ThemeColors.getTextMuted())
                    data.tasks.forEach { PlanTaskBar(it, data.from, 24, 1f) { task -> openTask.value = task } }
                    StatusLegend(true)
                }
            }
        }
    }
    openEvent.value?.let { event ->
        ModalBottomSheet(onDismissRequest = { openEvent.value = null }, content = planEventSheetContent(event))
    }
    openTask.value?.let { task ->
        val close = { openTask.value = null }
        PlanUi.PlanDialog(close, ComposeDispatchLambda(task, 17, close), currentComposer, 0)
    }
}

/** Two weeks, a month or a quarter per step from the anchor, as the zoom says; then the plan reloads. */
private fun step(vm: PlanViewModel, dir: Int) {
    val anchor = vm.mutableState.value.anchor ?: return
    val next = when (vm.mutableState.value.zoom) {
        PlanFilter.TwoWeeks -> anchor.plusDays(dir * 14L)
        PlanFilter.Month -> anchor.withDayOfMonth(1).plusMonths(dir.toLong())
        PlanFilter.Quarter -> anchor.withDayOfMonth(1).plusMonths(dir * 3L)
    }
    vm.mutableState.value = vm.mutableState.value.copy(anchor = next)
    vm.loadPlan()
}

/** The zoom is kept by its ordinal in the "plan" preferences. */
private fun setZoom(vm: PlanViewModel, zoom: PlanFilter) {
    vm.preferences.edit().putInt("zoom", zoom.ordinal).apply()
    vm.mutableState.value = vm.mutableState.value.copy(zoom = zoom)
    vm.loadPlan()
}

/** The period's days by number; today is marked, a tap opens the day. */
@Composable
fun DayNumbers(zoom: PlanFilter, resp: PlanResponse, onOpenDay: (String) -> Any? = {}) {
    val from = LocalDate.parse(resp.from)
    val days = ChronoUnit.DAYS.between(from, LocalDate.parse(resp.to)).toInt() + 1
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(if (zoom == PlanFilter.Quarter) 1.dp else 4.dp)) {
        (0 until days).map { from.plusDays(it.toLong()) }.forEach { day ->
            val today = day.toString() == resp.today
            Text("${day.dayOfMonth}", Modifier.clickable { onOpenDay(day.toString()) }, color = if (today) ThemeColors.getPrimary() else ThemeColors.getTextSecondary(),
                fontSize = 11.sp, fontWeight = if (today) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

@Composable
fun SectionTitle(text: String) = Text(text, color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)

@Composable
fun ToolbarIcon(icon: f, action: () -> Any?) = IconButton(onClick = action) { Icon(icon, null, tint = ThemeColors.getTextSecondary()) }

/** The task states' colours: active, overdue, done. */
@Composable
fun StatusLegend(tasksShown: Boolean) {
    if (!tasksShown) return
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        listOf("active" to r5.b("В работе", "Active"), "overdue" to r5.b("Просрочено", "Overdue"), "done" to r5.b("Готово", "Done")).forEach { (state, label) ->
            Box(Modifier.size(8.dp).clip(CircleShape).background(taskColor(state)))
            Text(label, color = ThemeColors.getTextSecondary(), fontSize = 11.sp)
        }
    }
}

/** An event's bar: its colour dot, title and days; [label] (its dates) beside it. */
@Composable
fun EventBar(event: PlanEvent, label: String, index: Int, weight: Float, onClick: (PlanEvent) -> Any?) {
    Row(Modifier.clickable { onClick(event) }, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Composables.invoke(planEventLabelContent(event), currentComposer, this)
        Text(label, color = ThemeColors.getTextMuted(), fontSize = 11.sp)
    }
}

/** A task's bar: title, its state's colour, status and who has it; [label] (its dates) beside it. */
@Composable
fun TaskBar(task: PlanTask, label: String, index: Int, weight: Float, onClick: (PlanTask) -> Any?) {
    Row(Modifier.clickable { onClick(task) }, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(taskColor(task.state)))
        Text(task.title, color = ThemeColors.getTextPrimary(), fontSize = 12.5.sp)
        Text(listOfNotNull(task.status, task.assignee?.name, label).joinToString(" · "), color = ThemeColors.getTextMuted(), fontSize = 11.sp)
    }
}

/** The bar of [event], placed from the period's first day [from] ([cellH] high, [cellW] per day). */
@Composable
fun PlanEventBar(event: PlanEvent, from: String, cellH: Int, cellW: Float, onClick: (PlanEvent) -> Any?) =
    EventBar(event, dates(event.startDate, event.endDate), dayIndex(from, event.startDate), cellW, onClick)

@Composable
fun PlanTaskBar(task: PlanTask, from: String, cellH: Int, cellW: Float, onClick: (PlanTask) -> Any?) =
    TaskBar(task, dates(task.startDate, task.deadline), dayIndex(from, task.startDate), cellW, onClick)

/** An event's sheet: title, days and times, description and the positions it concerns. */
@Composable
fun PlanEventDetails(event: PlanEvent) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(event.title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(dates(event.startDate, event.endDate) + listOfNotNull(event.startTime, event.endTime).joinToString("–").let { if (it.isEmpty()) "" else ", $it" })
        event.description?.let { Text(it, color = ThemeColors.getTextSecondary()) }
        event.positions?.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(", ") { p -> p.name }, color = ThemeColors.getTextMuted()) }
    }
}

private fun dates(start: String, end: String) = if (start == end) start else "$start — $end"

private fun dayIndex(from: String, date: String) = runCatching { ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(date.take(10))).toInt() }.getOrDefault(0)

/** An event colour by name (purple, blue, green, orange, red, gray) or "#RRGGBB"; purple otherwise. */
fun eventColor(name: String): Long = when (name.lowercase()) {
    "blue" -> 0xFF1E88E5
    "green" -> 0xFF43A047
    "orange" -> 0xFFFB8C00
    "red" -> 0xFFE53935
    "gray", "grey" -> 0xFF9E9E9E
    else -> name.removePrefix("#").takeIf { it.length == 6 }?.toLongOrNull(16)?.let { 0xFF000000 or it } ?: 0xFF8E24AA
}

fun parseColor(name: String): Long = eventColor(name)

private fun taskColor(state: String): Long = when (state) {
    "done" -> eventColor("green")
    "overdue" -> eventColor("red")
    else -> eventColor("blue")
}

// The forms the lowered callers use: the composer is the current one, the changed bits are unused.
fun PlanScreen(onBack: () -> Any?, onOpenDay: (String) -> Any?, viewModel: PlanViewModel?, composer: Composer, changed: Int) = PlanScreen(onBack, onOpenDay, viewModel)
fun DayNumbers(zoom: PlanFilter, resp: PlanResponse, flags: Int, weight: Float, modifiers: Int, composer: Composer, changed: Int) = DayNumbers(zoom, resp)
fun EventBar(event: PlanEvent, label: String, index: Int, weight: Float, onClick: (PlanEvent) -> Any?, composer: Composer, changed: Int) = EventBar(event, label, index, weight, onClick)
fun TaskBar(task: PlanTask, label: String, index: Int, weight: Float, onClick: (PlanTask) -> Any?, composer: Composer, changed: Int) = TaskBar(task, label, index, weight, onClick)
fun ToolbarIcon(icon: f, action: () -> Any?, composer: Composer, changed: Int) = ToolbarIcon(icon, action)
fun StatusLegend(tasksShown: Boolean, composer: Composer, changed: Int) = StatusLegend(tasksShown)
fun SectionTitle(text: String, composer: Composer, changed: Int) = SectionTitle(text)

/** The event's sheet as lowered code calls it (ContentLambda kind 11). */
fun EventDetails(event: PlanEvent, composer: Composer, changed: Int) = PlanEventDetails(event)

/** A chip with [text], marked while [selected]; a tap calls [onClick] (as lowered code calls it: MessengerTitleLambda). */
fun FilterChip(text: String, selected: Boolean, onClick: functions.ZeroArgAction, composer: Composer, changed: Int) =
    FilterChip(selected = selected, onClick = { onClick.invoke() }, label = { Text(text) })

/** The plan's helpers under the name the lowered task rows call. */
object PlanUi {
    /** A task's colour by its state: done green, overdue red, any other blue. */
    @JvmStatic
    fun taskColor(task: PlanTask): Long = taskColor(task.state)

    /** A tapped task's sheet content as lowered code calls it: [PlanTaskDetails], [onClose] its "Закрыть". */
    @JvmStatic
    fun PlanTaskItem(task: PlanTask, onClose: () -> Unit, composer: Composer, changed: Int) = PlanTaskDetails(task, onClose)

    /** The sheet a tapped task opens: [content] over the plan until [onDismiss]. */
    @JvmStatic
    fun PlanDialog(onDismiss: () -> Unit, content: Any?, composer: Composer, changed: Int) =
        ModalBottomSheet(onDismissRequest = onDismiss) { Composables.invoke(content, currentComposer) }
}

/** A task's sheet: title, days, status, group and who has it; "Закрыть" calls [onClose]. */
@Composable
fun PlanTaskDetails(task: PlanTask, onClose: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(task.title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(dates(task.startDate, task.deadline))
        Text(listOfNotNull(task.status, task.group?.name, task.assignee?.name).joinToString(" · "), color = ThemeColors.getTextSecondary())
        TextButton(onClick = onClose) { Text(r5.b("Закрыть", "Close")) }
    }
}

/** The plan's header: the zoom chips, then the period with its steps back and forth ([onStep] -1 / 1) and "Сегодня". */
@Composable
fun PlanHeader(state: PlanUiState, data: PlanResponse, onZoom: (PlanFilter) -> Any?, onToday: () -> Any?, onStep: (Int) -> Any?) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        PlanFilter.entries.forEach { zoom -> FilterChip(selected = zoom == state.zoom, onClick = { onZoom(zoom) }, label = { Text(zoom.label) }) }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onStep(-1) }) { Icon(s5.f(), r5.b("Раньше", "Earlier")) }
        Text("${data.from} — ${data.to}", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        TextButton(onClick = { onToday() }) { Text(r5.b("Сегодня", "Today")) }
        IconButton(onClick = { onStep(1) }) { Icon(v5.f(), r5.b("Позже", "Later")) }
    }
}

fun PlanHeader(state: PlanUiState, data: PlanResponse, onZoom: (PlanFilter) -> Any?, onToday: () -> Any?, onStep: (Int) -> Any?, composer: Composer, changed: Int) =
    PlanHeader(state, data, onZoom, onToday, onStep)

/** An icon with its description beside it, in the plan's muted colour. */
fun PlanIconLabel(changed: Int, composer: Composer, icon: f, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = description, tint = ThemeColors.getTextSecondary())
        Text(description, modifier = Modifier.padding(start = 6.dp), color = ThemeColors.getTextSecondary(), fontSize = 13.sp)
    }
}
