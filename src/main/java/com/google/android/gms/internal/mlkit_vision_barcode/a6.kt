/*
 * Builds the management dashboard and its pieces: a mode switcher, clickable card headings,
 * counter tiles and a section header. The dashboard reads its state from a ManagementViewModel2,
 * starts loading through a LoadLauncher and renders loading, error, go-list, template and task
 * sections as keyed lazy items. Each section appears only when the caller's permission flags allow
 * it. Taps are only passed outward through the callbacks. Each composable also has an overload
 * taking a Composer and change ints that forwards to the plain version.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.ui.management.LoadLauncher
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeCard
import ru.lorlavel.app.ui.management.ModeState
import ru.lorlavel.app.ui.management.ManagementViewModel2
import ru.lorlavel.app.ui.management.ValueContent

/** The management dashboard (today's go-lists per position, the templates and the venue's task counters) and its section pieces. */
object a6 {
    /**
     * The mode switcher: a card per mode the user may take (staff always, management and floor as
     * [state] allows), the current one in the accent; a tap asks for that mode ([onSwitch]).
     */
    @JvmStatic
    @Composable
    fun a(state: ModeState, onSwitch: (Mode) -> Unit) {
        // Staff is always offered; listOfNotNull drops the modes the state disallows, so
        // management on and floor off gives [STAFF, MANAGEMENT], two cards.
        val modes = listOfNotNull(Mode.STAFF, Mode.MANAGEMENT.takeIf { state.management }, Mode.FLOOR.takeIf { state.floor })
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (mode in modes) {
                val tint = if (mode == state.mode) ThemeColors.accent else ThemeColors.textMuted
                // Every card stops taking taps while a switch is in progress, so a second mode
                // can't be requested mid-switch.
                Card(Modifier.weight(1f).clickable(enabled = !state.switching) { onSwitch(mode) }) {
                    // Only the card whose mode is the pending target gets the busy flag; the last
                    // argument is true only when all three modes are shown.
                    ModeCard(mode, state, state.switching && state.target == mode, tint, modes.size == 3)
                }
            }
        }
    }

    /**
     * Casts the untyped callback so each tapped mode is passed through unchanged; the Composer and
     * changed values are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(state: ModeState, onSwitch: Function1<*, *>, composer: Composer, changed: Int) =
        a(state) { (onSwitch as (Any?) -> Any?)(it) }

    /** A card's heading row: a tinted icon and [title]; the whole row opens the section ([onClick]). */
    @JvmStatic
    @Composable
    fun b(icon: f, title: String, onClick: () -> Unit, color: Color) {
        // Padding is applied after clickable, so the padded area around the icon and title also
        // responds to taps.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description; the title text beside it carries the meaning.
            Icon(icon, null, tint = color)
            Text(title, Modifier.weight(1f), color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * Forwards to the plain version, ignoring composer, changed and default.
     */
    @JvmStatic
    fun b(icon: f, title: String, onClick: () -> Unit, color: Color, composer: Composer, changed: Int, default: Int) = b(icon, title, onClick, color)

    /**
     * The dashboard. [canViewGoList] shows today's lists with their progress, [canEditGoList] also
     * the templates, [canSeeTasks] the task counters. A position or a template opens the go-list
     * administration at it ([onOpenPosition] with the position's and the template's ids), the
     * headings open the go-lists ([onOpenGoLists]) and the tasks ([onOpenTasks]).
     */
    @JvmStatic
    @Composable
    fun c(
        canViewGoList: Boolean, canEditGoList: Boolean, canSeeTasks: Boolean, onOpenGoLists: () -> Unit, onOpenTasks: () -> Unit,
        onOpenPosition: (Any?, Any?) -> Unit, viewModel: ManagementViewModel2? = null,
    ) {
        // An explicitly passed view model wins; otherwise one is obtained from Hilt.
        val vm = viewModel ?: hiltViewModel<ManagementViewModel2>()
        val state by vm.state.collectAsState()
        val load = LoadLauncher(vm, canViewGoList, canEditGoList, canSeeTasks)
        // Loading reruns whenever the view model or any permission flag changes; the retry button
        // below calls the same launcher.
        LaunchedEffect(vm, canViewGoList, canEditGoList, canSeeTasks) { load.invoke() }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Loading and error items are separate from the sections, so they can appear alongside
            // content already loaded.
            if (state.loading) item(key = "loading") { s5.c(r5.b("Загрузка…", "Loading…")) }
            state.error?.let { error ->
                item(key = "error") {
                    Column {
                        Text(error, color = ThemeColors.warning)
                        TextButton(onClick = { load.invoke() }) { Text(r5.b("Повторить", "Retry")) }
                    }
                }
            }
            // Either go-list permission is enough to show today's lists.
            if (canViewGoList || canEditGoList) item(key = "golists") {
                s5.b {
                    b(Icons.Filled.ShoppingBag, r5.b("Гоу-листы на сегодня", "Today's go-lists"), onOpenGoLists, ThemeColors.accent)
                    // The empty message waits until loading ends, so it doesn't show while
                    // positions are still arriving.
                    if (!state.loading && state.positions.isEmpty()) Text(r5.b("Листов пока нет", "No lists yet"), color = ThemeColors.textSecondary)
                    state.positions.forEach { position ->
                        val list = state.today.firstOrNull { it.positionId == position.id }
                        // A position's list is the first of today's lists with its id; progress is
                        // looked up by that list's id, and stays null when there is no list.
                        val progress = list?.let { state.progress[it.id] }
                        // A position tap passes its id and no template id.
                        Column(Modifier.fillMaxWidth().clickable { onOpenPosition(position.id, null) }.padding(vertical = 6.dp)) {
                            Row(Modifier.fillMaxWidth()) {
                                Text(position.name, Modifier.weight(1f), color = ThemeColors.textPrimary)
                                Text(
                                    when {
                                        // No list shows "no list", a list without progress shows
                                        // "—", otherwise the counts, for example "3 / 5".
                                        list == null -> r5.b("нет листа", "no list")
                                        progress == null -> "—"
                                        else -> "${progress.completedCount} / ${progress.totalCount}"
                                    },
                                    color = if (progress?.isCompleted == true) ThemeColors.success else ThemeColors.textSecondary,
                                )
                            }
                            // The bar is skipped when the total is zero, so a list with no items
                            // shows only its text.
                            if (progress != null && progress.totalCount > 0) {
                                ValueContent(progress.completedCount.toDouble(), progress.totalCount.toDouble(), r5.b("Выполнено", "Done"), 0).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
            // Templates need edit permission and are hidden entirely when there are none.
            if (canEditGoList && state.templates.isNotEmpty()) item(key = "templates") {
                s5.b {
                    b(Icons.Filled.Group, r5.b("Шаблоны", "Templates"), onOpenGoLists, ThemeColors.accent)
                    // A template with no position id opens the administration with position 0 and
                    // its own template id.
                    state.templates.forEach { template ->
                        Text(template.name, Modifier.fillMaxWidth().clickable { onOpenPosition(template.positionId ?: 0, template.id) }.padding(vertical = 6.dp),
                            color = ThemeColors.textPrimary)
                    }
                }
            }
            // Copying stats to a local lets the null check carry into the item lambda.
            val stats = state.stats
            if (canSeeTasks && stats != null) item(key = "tasks") {
                s5.b {
                    b(Icons.Filled.DoneAll, r5.b("Задачи точки", "Venue tasks"), onOpenTasks, ThemeColors.accent)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Overdue is highlighted when above zero, with null counted as zero; 2
                        // overdue shows in the warning colour, null shows "—" unhighlighted.
                        d(stats.overdueTasks, r5.b("Просрочено", "Overdue"), Modifier.weight(1f), (stats.overdueTasks ?: 0) > 0)
                        d(stats.inProgressCount, r5.b("В работе", "In progress"), Modifier.weight(1f))
                        d(stats.completedThisMonth, r5.b("За месяц", "This month"), Modifier.weight(1f))
                    }
                }
            }
        }
    }

    /** The dashboard as lowered callers pass it (their callbacks typed loosely). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        canViewGoList: Boolean, canEditGoList: Boolean, canSeeTasks: Boolean, onOpenGoLists: Function0<*>, onOpenTasks: Function0<*>,
        onOpenPosition: Function2<*, *, *>, viewModel: ManagementViewModel2?, composer: Composer, changed: Int,
    ) = c(canViewGoList, canEditGoList, canSeeTasks, { onOpenGoLists() }, { onOpenTasks() }, onOpenPosition as (Any?, Any?) -> Unit, viewModel)

    /** A counter tile: the number ("—" while unknown) over its [label]; [highlight] marks it. */
    @JvmStatic
    @Composable
    fun d(value: Int?, label: String, modifier: Modifier, highlight: Boolean = false) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null count is shown as "—" rather than 0, telling unknown apart from none.
            Text(value?.toString() ?: "—", color = if (highlight) ThemeColors.warning else ThemeColors.textPrimary, fontWeight = FontWeight.Bold)
            Text(label, color = ThemeColors.textSecondary)
        }
    }

    /**
     * Bit 8 of default marks highlight as omitted, so it then falls back to false whatever was
     * passed.
     */
    @JvmStatic
    fun d(value: Int?, label: String, modifier: Modifier, highlight: Boolean, composer: Composer, changed: Int, default: Int) =
        d(value, label, modifier, (default and 8) == 0 && highlight)

    /** A section header in [textColor] (the smaller variant of w5.a). */
    @JvmStatic
    @Composable
    fun e(text: String, textColor: Color) {
        // Fixed at 14 sp semibold; only the colour varies by caller.
        Text(text, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }

    /**
     * Forwards, dropping the composer and changed values.
     */
    @JvmStatic
    fun e(text: String, textColor: Color, composer: Composer, changed: Int) = e(text, textColor)
}
