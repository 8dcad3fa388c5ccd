/*
 * Renders one of thirty Compose fragments, chosen by a kind number, for screens such as
 * certification tests, checklists, the dashboard, floor marks and orders, guest search,
 * management, onboarding articles, plan tasks, venue switching, the user card and daily reports. A
 * caller builds a CertificationContent with a kind and three untyped slots (state, data, extra),
 * then calls build inside composition with whatever scope its host layout supplies. build
 * dispatches on kind, and each private method casts the slots to the exact types it needs. Shared
 * state travels in the MutableState holders passed in, and clicks go through small action objects
 * built with remember whose numeric codes pick the behaviour elsewhere. A kind paired with slots
 * of the wrong type fails at the first cast.
 */
package ru.lorlavel.app.ui.certification

import actions.ViewModelActions
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage

import com.google.android.gms.internal.mlkit_vision_barcode.F6
import com.google.android.gms.internal.mlkit_vision_barcode.H5
import com.google.android.gms.internal.mlkit_vision_barcode.L6
import com.google.android.gms.internal.mlkit_vision_barcode.O6
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import com.google.android.gms.internal.mlkit_vision_barcode.z5

import ru.lorlavel.app.ListContents
import ru.lorlavel.app.ScreenContents
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorTableMark
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.data.model.Schedule
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.data.repository.SessionState
import ru.lorlavel.app.ui.checklists.ChecklistsUiState
import ru.lorlavel.app.ui.common.FieldDecoration
import ru.lorlavel.app.ui.dashboard.DashboardContents
import ru.lorlavel.app.ui.dashboard.DashboardWidgets
import ru.lorlavel.app.ui.floor.CounterStepAction2
import ru.lorlavel.app.ui.floor.FloorContents
import ru.lorlavel.app.ui.floor.FloorEffectLambda2
import ru.lorlavel.app.ui.floor.FloorQueueSnapshot
import ru.lorlavel.app.ui.floor.FloorStateResetAction
import ru.lorlavel.app.ui.floor.MarkUnit
import ru.lorlavel.app.ui.floor.SendOrderButtonContent
import ru.lorlavel.app.ui.floor.ZoneMenuText
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.guests.GuestsUiState
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.GLFormState
import ru.lorlavel.app.ui.management.GLListButtonContent
import ru.lorlavel.app.ui.management.ManagementCallbacks
import ru.lorlavel.app.ui.management.ManagementFieldLabels
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeCard
import ru.lorlavel.app.ui.management.ModeState
import ru.lorlavel.app.ui.navigation.NavigationCallbacks
import ru.lorlavel.app.ui.onboarding.OnboardingActions
import ru.lorlavel.app.ui.onboarding.OnboardingMaterials
import ru.lorlavel.app.ui.onboarding.OnboardingRetryButton
import ru.lorlavel.app.ui.onboarding.OnboardingUiState
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.plan.PlanWidgets
import ru.lorlavel.app.ui.profile.VenueSearchContents
import ru.lorlavel.app.ui.profile.VenueSwitchState
import ru.lorlavel.app.ui.reports.ReportEditState
import ru.lorlavel.app.ui.reports.ReportFieldActions
import ru.lorlavel.app.ui.reports.ReportFieldCallbacks
import ru.lorlavel.app.ui.reports.ReportFieldContents
import ru.lorlavel.app.ui.reports.ReportListItem
import ru.lorlavel.app.ui.reports.ReportValueCallbacks
import ru.lorlavel.app.ui.reports.ReportsContents
import ru.lorlavel.app.ui.reports.ReportsUiState
import ru.lorlavel.app.ui.reports.ReportsViewModel
import screens.ScreenCallbacks
import screens.StateSetters
import screens.SubmitButtonContent
import theme.AppColors
import theme.AppDimens
import theme.ClickActions
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * Holds the kind and the three slots unchanged. Every public constructor forwards here, so the
 * meaning of each slot depends only on kind and not on which constructor was used.
 */
class CertificationContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val data: Any?,
    private val extra: Any?,
) {
    /**
     * Takes the state holder first. This form requires state to be a MutableState at the call
     * site.
     */
    constructor(state: MutableState<*>, data: Any?, extra: Any?, kind: Int) : this(kind, state, data, extra)

    /**
     * Takes data first and requires state to be a MutableState. The stored slots are the same as
     * with the other constructors.
     */
    constructor(data: Any?, state: MutableState<*>, extra: Any?, kind: Int) : this(kind, state, data, extra)

    /**
     * Leaves state untyped. Kinds whose state slot holds a String, FloorOverview, FloorRole,
     * ReportsViewModel or a nullable value need this form or the private one.
     */
    constructor(data: Any?, extra: Any?, state: Any?, kind: Int) : this(kind, state, data, extra)

    // `scope` is the receiver or parameter the hosting layout hands to this content.
    @Composable
    fun build(scope: Any?) {
        // Only kinds 1, 2, 14, 20, 21, 22 and 28, plus the fallback branch, use scope, and each
        // casts it to one fixed type. The other kinds ignore it, so any value, including null,
        // works for them. Because the last branch is a plain else, any kind outside 0..28, such as
        // 29 or -1, renders reportList and needs PaddingValues as scope.
        when (kind) {
            0 -> certificationActions()
            1 -> checklistList(scope as PaddingValues)
            2 -> fieldFrame(scope as @Composable () -> Unit)
            3 -> titledCard()
            4 -> scheduleCard()
            5 -> dashboardActions()
            6 -> zoneMenuItems()
            7 -> floorTabs()
            8 -> markSlots()
            9 -> drawMarks()
            10 -> floorQueue()
            11 -> roleButtonLabel()
            12 -> buildPosStatus()
            13 -> infoCard()
            14 -> buildSearchBar(scope as PaddingValues)
            15 -> buildMenuItems()
            16 -> positionPicker()
            17 -> glListButton()
            18 -> buildTemplatePicker()
            19 -> buildTextFields()
            20 -> buildTabRow(scope as BoxWithConstraintsScope)
            21 -> buildArticleView(scope as PaddingValues)
            22 -> buildMaterialSearch(scope as PaddingValues)
            23 -> planTaskSheet()
            24 -> buildVenueSheet()
            25 -> buildUserCard()
            26 -> buildReportFields()
            27 -> buildFieldInput()
            28 -> buildReportCard(scope as PaddingValues)
            else -> reportList(scope as PaddingValues)
        }
    }

    /**
     * Two equal-width buttons. The left one runs the plain lambda in data. The right one submits
     * through ViewModelActions with code 6 on the CertificationViewModel in extra, and it is
     * enabled only when the form is complete.
     */
    @Composable
    private fun certificationActions() {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(
                onClick = data as () -> Unit,
                modifier = Modifier.weight(1f).height(44.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = AppColors.surfaceVariant(),
                    contentColor = AppColors.textPrimary(),
                ),
                content = CertificationButtonContents.secondary,
            )
            // Reading uiState.value during composition subscribes this fragment, so canSubmit is
            // recomputed whenever the test state changes.
            val uiState = state as MutableState<CertificationTestState>
            val value = uiState.value
            // Every question needs an answer: a non-blank string or a non-empty list.
            val questions = value.form?.questions
            // Example: answers {q1: "  ", q2: ["a"]} make q1 fail as blank, so the button stays
            // disabled. A null form, an answer of any other type, or submitting = true also
            // disable it. An empty question list passes all, so only submitting then decides.
            val canSubmit = questions != null &&
                questions.all { question ->
                    when (val answer = value.answers[question.id]) {
                        is String -> answer.isNotBlank()
                        is List<*> -> answer.isNotEmpty()
                        else -> false
                    }
                } &&
                !uiState.value.submitting
            val viewModel = extra as CertificationViewModel
            // Keyed on the view model, so the same action object is reused across recompositions
            // and is rebuilt only if a different view model is passed.
            Button(
                onClick = remember(viewModel) { ViewModelActions(6, viewModel) },
                modifier = Modifier.weight(1f).height(44.dp),
                enabled = canSubmit,
                shape = RoundedCornerShape(12.dp),
            ) { SubmitButtonContent(uiState) }
        }
    }

    /**
     * Kind 1. state holds the checklist UI state, data holds the expanded-state holder and extra
     * holds the open callback. All three are handed to ListContents with code 2.
     */
    @Composable
    private fun checklistList(padding: PaddingValues) {
        val uiState = state as MutableState<ChecklistsUiState>
        // While loading, only the s5.c placeholder is shown with the scaffold padding. The list is
        // built only once loading is false.
        if (uiState.value.loading) {
            s5.c(r5.b("Загрузка чек-листов...", "Loading checklists..."), Modifier.padding(padding))
        } else {
            val expanded = data as MutableState<*>
            val onOpen = extra
            // The remember keys are the state holders themselves, not their values. The content
            // object therefore survives value changes and is rebuilt only when a different holder
            // or callback is passed.
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = remember(uiState, expanded, onOpen) { ListContents(uiState, onOpen, expanded, 2) },
            )
        }
    }

    /**
     * Kind 2. The scope is the inner text field lambda of a text field decoration. It is wrapped
     * in a bordered surface and passed on with the String in data, the String callback in extra
     * and the String in state.
     */
    @Composable
    private fun fieldFrame(innerTextField: @Composable () -> Unit) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = AppColors.surface(),
            border = BorderStroke(1.dp, AppColors.border()),
        ) {
            FieldDecoration(data as String, extra as (String) -> Unit, state as String, innerTextField)
        }
    }

    /**
     * Kind 3. A header row with the icon from extra and the title from state, followed by the
     * column content lambda from data, called in this column's scope.
     */
    @Composable
    private fun titledCard() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(extra as ImageVector, null, Modifier.size(20.dp), AppColors.accent())
                Text(state as String, color = AppColors.textPrimary(), style = MaterialTheme.typography.titleLarge)
            }
            val content = data as @Composable ColumnScope.() -> Unit
            content()
        }
    }

    /**
     * Kind 4. data holds the main Schedule, state holds the current time in millis and extra holds
     * the list of further schedules.
     */
    @Composable
    private fun scheduleCard() {
        // Both reads of now.value happen during composition, so a change to the time holder
        // redraws the summary and every row.
        val now = state as MutableState<Long>
        DashboardWidgets.ScheduleSummary(data as Schedule, now.value)
        val upcoming = extra as ArrayList<Schedule>
        // With an empty list, neither the divider nor any rows appear. Otherwise at most four are
        // shown: six upcoming schedules render only the first four.
        if (upcoming.isNotEmpty()) {
            HorizontalDivider(color = AppColors.border())
            for (schedule in upcoming.take(4)) {
                DashboardWidgets.ScheduleRow(schedule, now.value)
            }
        }
    }

    /**
     * Kind 5. Emits two siblings without its own container, so the caller's layout decides how
     * they are placed. data is the icon button's click lambda and extra is the venue button's
     * lambda.
     */
    @Composable
    private fun dashboardActions() {
        IconButton(onClick = data as () -> Unit, content = DashboardContents.actionIcon)
        DashboardWidgets.VenueButton((state as MutableState<SessionState>).value.venueName(), extra as () -> Unit)
    }

    /**
     * Kind 6. One menu item per zone of the FloorOverview in data. Each item's click object binds
     * the extra callback, that zone and the state holder, with code 3.
     */
    @Composable
    private fun zoneMenuItems() {
        val onZoneSelected = extra as FloorEffectLambda2
        for (zone in (data as FloorOverview).zones) {
            DropdownMenuItem(
                text = { ZoneMenuText(zone) },
                onClick = remember(onZoneSelected, zone) {
                    SelectActions(onZoneSelected, zone, state as MutableState<*>, 3)
                },
            )
        }
    }

    /**
     * Kind 7. A horizontal tab row built by ListContents with code 3 from the overview in state,
     * the selected id in data (null when none is selected) and the callback in extra.
     */
    @Composable
    private fun floorTabs() {
        val selectedId = data as Int?
        val onSelect = extra
        val overview = state as FloorOverview
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(selectedId, onSelect, overview) { ListContents(overview, selectedId, onSelect, 3) },
        )
    }

    /**
     * Kind 8. One row per mark slot. extra maps slot keys to scanned codes and state holds the
     * slot being scanned now, or null.
     */
    @Composable
    private fun markSlots() {
        val slots = data as List<MarkUnit>
        val scanned = extra as Map<String, String>
        val current = state as MarkUnit?
        for (slot in slots) {
            // A slot counts as filled only when the map has an entry for its key. A missing key
            // gives null and the slot is treated as empty.
            val code = scanned[slot.key]
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Filled comes first, so a slot that is both current and filled shows the filled
                // icon with the Success tint. The current slot gets the accent tint, and all
                // remaining slots get the muted tint.
                val icon = if (code != null) l5.d() else if (slot == current) L6.b() else O6.j()
                val tint = if (code != null) {
                    AppColors.Success
                } else if (slot == current) {
                    AppColors.accent()
                } else {
                    AppColors.textMuted()
                }
                Icon(icon, null, Modifier.size(20.dp), tint)
                Column(Modifier.weight(1f)) {
                    var title = slot.name
                    // For repeated units, the 1-based position is appended: index 0 of count 3
                    // gives "Name · 1/3". A count of 1 or less leaves the plain name.
                    if (slot.count > 1) {
                        title = title + " · " + (slot.index + 1) + "/" + slot.count
                    }
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    if (code != null) {
                        // Codes longer than 31 characters are cut to their first 31, and a shorter
                        // code is shown whole. maxLines = 1 keeps even that on one line.
                        Text(
                            code.take(31),
                            color = AppColors.textMuted(),
                            fontSize = 11.sp,
                            fontFamily = FontFamily.Monospace,
                            maxLines = 1,
                        )
                    } else if (slot.sellsWithoutMark) {
                        Text(
                            r5.b("касса продаст и без марки", "the POS can sell without a mark"),
                            color = AppColors.textMuted(),
                            fontSize = 12.sp,
                        )
                    }
                }
                // The clear button exists only for filled slots. ClickActions gets the scanned
                // map, code 10 and the slot.
                if (code != null) {
                    IconButton(
                        onClick = remember(slot) { ClickActions(scanned, 10, slot) },
                        content = FloorContents.clearMark,
                    )
                }
            }
        }
    }

    /**
     * Kind 9. A selectable list of table marks. Tapping a row sends that mark and the state holder
     * through ClickActions with code 11.
     */
    @Composable
    private fun drawMarks() {
        val marks = data as List<FloorTableMark>
        val selected = extra as FloorTableMark?
        for (mark in marks) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = remember(mark) { ClickActions(mark, 11, state as MutableState<*>) }),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Selection is decided by equality with the mark in extra. When extra is null, no
                // row is highlighted.
                val isSel = mark == selected
                Icon(
                    if (isSel) L6.b() else O6.j(),
                    null,
                    Modifier.size(20.dp),
                    if (isSel) AppColors.accent() else AppColors.textMuted(),
                )
                Column(Modifier.weight(1f)) {
                    // Shows the needed count only above one: need 3 gives "Name × 3", and need 1
                    // or 0 gives just the name.
                    Text(
                        if (mark.need > 1) mark.name + " × " + mark.need else mark.name,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        r5.b("заказ", "order") + " " + z5.j(mark),
                        color = AppColors.textMuted(),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }

    /**
     * Kind 10. Passes the overview, the queue snapshot and a CounterStepAction2 bound to the
     * refresh counter. The action is rebuilt only when a different counter holder is passed.
     */
    @Composable
    private fun floorQueue() {
        val refreshTick = state as MutableIntState
        x5.i(
            data as FloorOverview,
            extra as FloorQueueSnapshot,
            remember(refreshTick) { CounterStepAction2(0, refreshTick) },
        )
    }

    /**
     * Kind 11. Emits icon, spacer and text as siblings, so it is meant to sit inside a button's
     * row content.
     */
    @Composable
    private fun roleButtonLabel() {
        Icon(F6.c(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(7.dp))
        val label = extra as String
        // With two roles or more, the current role from state is appended: label "Role" and role
        // "Bar" give "Role · Bar". With zero or one role only the label shows, and state is not
        // cast at all.
        Text(
            if ((data as FloorOverview).roles.size > 1) label + " · " + (state as FloorRole).name else label,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Kind 12. The send button for the FloorTable in data. Sending needs both a POS link on the
     * table and the hall POS being online, as reported by the FloorOverview in extra.
     */
    @Composable
    private fun buildPosStatus() {
        val table = data as FloorTable
        val ready = table.posLinked && (extra as FloorOverview).posOnline
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Created once for this spot in the composition, because remember has no keys. The
            // state holder captured the first time is the one used afterwards.
            Button(
                onClick = remember { FloorStateResetAction(11, state as MutableState<*>) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = ready,
                shape = RoundedCornerShape(14.dp),
            ) { SendOrderButtonContent(table) }
            // The hint explains whichever condition failed. A linked table with the POS offline
            // gets the offline text. An unlinked table gets the linking text even when the POS is
            // online, because posLinked is checked first.
            if (!ready) {
                Text(
                    if (table.posLinked) {
                        r5.b(
                            "Касса зала не на связи — заказ сейчас не отправить",
                            "The hall POS is offline — the order can't be sent now",
                        )
                    } else {
                        r5.b(
                            "Стол не связан со столом кассы — свяжите в настройках Simple Table",
                            "The table isn't linked to a POS table — link it in Simple Table settings",
                        )
                    },
                    color = AppColors.textMuted(),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * Kind 13. Forwards the icon in data, the String in extra and the String in state to H5.b.
     */
    @Composable
    private fun infoCard() {
        H5.b(data as ImageVector, extra as String, state as String)
    }

    /**
     * Kind 14. A guest search field above a result list. state holds the guest UI state, data
     * holds the view model and extra holds a focus-related object handed to ListContents.
     */
    @Composable
    private fun buildSearchBar(padding: PaddingValues) {
        // Scaffold padding is applied and then consumed, so imePadding adds only the part of the
        // keyboard inset that exceeds the padding already given. Swapping the order would pad
        // twice for the same inset.
        Column(Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize().imePadding()) {
            val uiState = state as MutableState<GuestsUiState>
            val model = data as GuestSearchViewModel
            // Receives the current query, the view model's setQuery as the change callback, the
            // placeholder text, horizontal and vertical padding, the literal 0 and the view
            // model's search function.
            s5.d(
                uiState.value.query,
                model::setQuery,
                r5.b("Цифры номера или имя", "Digits or name"),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                0,
                model::search,
            )
            val focus = extra
            // weight(1f) lets the list take the height left below the search field inside the
            // full-size column.
            LazyColumn(
                modifier = Modifier.fillMaxSize().weight(1f),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = remember(uiState, model, focus) { ListContents(model, uiState, focus, 7) },
            )
        }
    }

    /**
     * Kind 15. data holds key/title pairs. Each title becomes a menu item, and its key goes to
     * SelectActions with code 14, together with the extra callback and the state holder.
     */
    @Composable
    private fun buildMenuItems() {
        val options = data as List<Pair<String, String>>
        val onSelect = extra
        for ((key, title) in options) {
            DropdownMenuItem(
                text = { Text(title) },
                onClick = remember(onSelect, key) { SelectActions(14, onSelect, state as MutableState<*>, key) },
            )
        }
    }

    /**
     * Kind 16. Shows the template name from data above a position picker. The options are the
     * positions in the GLAdminState from extra, keyed by their id as text.
     */
    @Composable
    private fun positionPicker() {
        Text((data as GLTemplate).name, style = MaterialTheme.typography.titleLarge)
        val positionId = state as MutableState<Int?>
        val options = (extra as GLAdminState).positions.map { Pair(it.id.toString(), it.name) }
        // The current value is the id as text, or "" when none is set. Position 7 selects the
        // option keyed "7", and null matches no option. StateSetters with code 28 is remembered
        // once, so the holder first captured stays bound.
        Y5.b(
            remember { StateSetters(28, positionId) },
            r5.b("Должность", "Position"),
            positionId.value?.toString() ?: "",
            options,
        )
    }

    @Composable
    private fun glListButton() {
        val viewModel = data as ManagementViewModel
        val list = extra as GLList
        FilledTonalButton(
            onClick = remember(state, viewModel, list) { ClickActions(viewModel, list, state as MutableState<*>) },
        ) { GLListButtonContent(list) }
    }

    /**
     * Kind 18. Offers templates of the same kind as the form. ScreenCallbacks receives the admin
     * state, the view model and the form holder.
     */
    @Composable
    private fun buildTemplatePicker() {
        val title = r5.b("Взять из шаблона", "Use template")
        val choose = r5.b("Выбрать", "Choose")
        val admin = data as GLAdminState
        val form = state as MutableState<GLFormState>
        // A template with no kind counts as "shift". For a form of kind "shift", templates with
        // kind null or "shift" are listed, while a "daily" template would be dropped.
        val templates = admin.templates
            .filter { (it.kind ?: "shift") == form.value.kind }
            .map { Pair(it.id.toString(), it.name) }
        // The first entry has the empty key. Because the picker's value is always passed as "",
        // that entry is the one shown as current, and any real choice goes to the callback.
        val options = listOf(Pair("", choose)) + templates
        val viewModel = extra as ManagementViewModel
        Y5.b(remember(admin, form, viewModel) { ScreenCallbacks(admin, viewModel, form) }, title, "", options)
    }

    /**
     * Kind 19. Three text fields, each bound to its own String holder: state, data and extra, in
     * that order. ManagementCallbacks uses codes 12, 13 and 14 to tell them apart.
     */
    @Composable
    private fun buildTextFields() {
        val first = state as MutableState<String>
        OutlinedTextField(
            value = first.value,
            onValueChange = remember { ManagementCallbacks(12, first) },
            modifier = Modifier.fillMaxWidth(),
            label = ManagementFieldLabels.first,
        )
        val second = data as MutableState<String>
        OutlinedTextField(
            value = second.value,
            onValueChange = remember { ManagementCallbacks(13, second) },
            modifier = Modifier.fillMaxWidth(),
            label = ManagementFieldLabels.second,
        )
        val third = extra as MutableState<String>
        OutlinedTextField(
            value = third.value,
            onValueChange = remember { ManagementCallbacks(14, third) },
            modifier = Modifier.fillMaxWidth(),
            label = ManagementFieldLabels.third,
        )
    }

    /**
     * Kind 20. One equal-width card per mode in data. extra carries the current mode and the
     * loading flag, and state is the selection callback.
     */
    @Composable
    private fun buildTabRow(scope: BoxWithConstraintsScope) {
        val modes = data as ArrayList<Mode>
        // Three tabs get a compact layout on narrow screens.
        val compact = modes.size == 3 && scope.maxWidth < 370.dp
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (mode in modes) {
                val modeState = extra as ModeState
                val selected = mode == modeState.mode
                // STAFF uses its own fixed colour when selected and the muted colour otherwise.
                // Every other mode uses a second fixed colour when selected and the accent colour
                // otherwise.
                val tint = if (mode == Mode.STAFF) {
                    if (selected) Color(0xFFCBD5E1) else AppColors.textMuted()
                } else if (selected) {
                    Color(0xFFFBBF24)
                } else {
                    AppColors.accent()
                }
                val onSelect = state
                // While modeState.loading is true, every card is disabled, so a new mode cannot be
                // picked before the last load finishes.
                Surface(
                    onClick = remember(onSelect, mode) { ClickActions(onSelect, 19, mode) },
                    modifier = Modifier.weight(1f),
                    enabled = !modeState.loading,
                    shape = RoundedCornerShape(16.dp),
                    color = if (selected) AppColors.Selected else AppColors.surface(),
                    border = BorderStroke(
                        1.dp,
                        if (selected) Color.White.copy(alpha = 0.12f) else AppColors.border(),
                    ),
                ) { ModeCard(compact, mode, selected, tint, modeState) }
            }
        }
    }

    /**
     * Kind 21. Shows one onboarding article as HTML in an Android view, using the loading flag and
     * the html text from the state in state, and the article from data.
     */
    @Composable
    private fun buildArticleView(padding: PaddingValues) {
        val uiState = state as MutableState<OnboardingUiState>
        // The early returns keep the web view from being created while loading or when no article
        // is present.
        if (uiState.value.loading) {
            s5.c(r5.b("Загрузка статьи...", "Loading article..."))
            return
        }
        val article = data as OnboardingArticle?
        if (article == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    r5.b("Не удалось загрузить статью", "Failed to load the article"),
                    color = AppColors.textMuted(),
                )
            }
            return
        }
        val html = uiState.value.html
        val palette = AppColors.LocalPalette.current
        // The article page picks up the app colours through CSS variables.
        val css = ":root{" + listOf(
            "--accent" to palette.accent,
            "--bg" to palette.background,
            "--surface" to palette.surface,
            "--surface-2" to palette.surface2,
            "--border" to palette.border,
            "--text-primary" to palette.textPrimary,
            "--text-secondary" to palette.textSecondary,
            "--text-muted" to palette.textMuted,
            "--success" to AppColors.Success,
            "--warning" to AppColors.Warning,
            "--danger" to AppColors.Danger,
            "--info" to AppColors.Info,
        ).joinToString(";", transform = NavigationCallbacks(18)) + "}"
        // The factory is remembered once and bound to the holder in extra. The update object is
        // rebuilt when html, css, article or uiState changes, and AndroidView runs update after
        // creation and on later recompositions.
        AndroidView(
            factory = remember { ManagementCallbacks(19, extra as MutableState<*>) },
            modifier = Modifier.padding(padding).fillMaxSize(),
            update = remember(html, css, article, uiState) { ScreenContents(html, css, article, uiState, 12) },
        )
    }

    /**
     * Kind 22. A search field above the materials list, using the onboarding state in state and
     * the view model in data.
     */
    @Composable
    private fun buildMaterialSearch(padding: PaddingValues) {
        Column(Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize().imePadding()) {
            val uiState = state as MutableState<OnboardingUiState>
            val viewModel = data as OnboardingViewModel
            s5.d(
                uiState.value.search,
                viewModel::setSearch,
                r5.b("Поиск по материалам...", "Search materials..."),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // The loading and error screens are used only when there is nothing to show yet.
            // Loading with three cached articles still renders the list, and an error after a
            // successful load keeps the old content visible.
            val empty = uiState.value.sections.isEmpty() && uiState.value.articles.isEmpty()
            if (uiState.value.loading && empty) {
                s5.c(r5.b("Загрузка материалов...", "Loading materials..."))
            } else if (uiState.value.error != null && empty) {
                // Passed the x7.a() value, the warning colour, the title and the error text, with
                // "" in place of a null error. The lambda supplies a retry button for the view
                // model.
                m6.e(
                    x7.a(),
                    AppColors.Warning,
                    r5.b("Не удалось загрузить", "Failed to load"),
                    uiState.value.error ?: "",
                ) { OnboardingRetryButton(viewModel) }
            } else {
                // isRefreshing is fixed to false, so progress during a pull is only what the
                // state-driven content shows. onRefresh goes through OnboardingActions with code
                // 0.
                PullToRefreshBox(
                    isRefreshing = false,
                    onRefresh = remember(viewModel) { OnboardingActions(viewModel, 0) },
                    modifier = Modifier.fillMaxSize(),
                ) { OnboardingMaterials(empty, uiState, extra, viewModel) }
            }
        }
    }

    /**
     * Kind 23. Shows the PlanTask in data. Its toggle action binds the extra callback, the task
     * and the state holder with code 19, and is rebuilt whenever the task changes.
     */
    @Composable
    private fun planTaskSheet() {
        val onToggle = extra
        val task = data as PlanTask
        PlanWidgets.TaskDetails(
            task,
            remember(onToggle, task) { SelectActions(onToggle, task, state as MutableState<*>, 19) },
        )
    }

    /**
     * Kind 24. A venue search field, progress and error lines, and a sorted venue list. extra
     * holds the query and state holds the venue switch state.
     */
    @Composable
    private fun buildVenueSheet() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(r5.b("Сменить заведение", "Switch venue"), style = MaterialTheme.typography.titleLarge)
            val query = extra as MutableState<String>
            OutlinedTextField(
                value = query.value,
                onValueChange = remember { ManagementCallbacks(22, query) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = VenueSearchContents.placeholder,
                leadingIcon = VenueSearchContents.leadingIcon,
                singleLine = true,
                shape = RoundedCornerShape(AppDimens.inputCorner),
            )
            val venueState = state as MutableState<VenueSwitchState>
            // The progress bar and the error can both appear while the old venue list stays below
            // them.
            if (venueState.value.loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = AppColors.accent())
            }
            val error = venueState.value.error
            if (error != null) {
                Text(error, color = AppColors.Danger, fontSize = 13.sp)
            }
            // Sorts by the first selector, breaks ties with the second and then the third. Two
            // venues that match on the first key are ordered by the second, and so on.
            val venues = venueState.value.venues.sortedWith(
                compareBy(
                    remember(venueState) { ManagementCallbacks(23, venueState) },
                    remember(venueState) { ManagementCallbacks(24, venueState) },
                    remember { NavigationCallbacks(23) },
                ),
            )
            val viewModel = data
            LazyColumn(
                contentPadding = PaddingValues(bottom = 24.dp),
                content = remember(venues, venueState, viewModel) {
                    ScreenContents(venues, query, viewModel, venueState, 13)
                },
            )
        }
    }

    /**
     * Kind 25. A gradient card for the User in data, which may be null, with the display name from
     * state and the fallback avatar text from extra.
     */
    @Composable
    private fun buildUserCard() {
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(Brush.linearGradient(listOf(Color(0xFF0F172A), Color(0xFF1E293B), Color(0xFF35210E))))
                .padding(18.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val user = data as User?
            Box(
                Modifier.size(58.dp).clip(CircleShape).background(AppColors.accent()),
                contentAlignment = Alignment.Center,
            ) {
                val avatarUrl = user?.avatarUrl
                // An avatar URL is used only when present and not blank. null, "" or "  " show the
                // extra text instead.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    AsyncImage(
                        model = user?.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Text(extra as String, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Text(state as String, color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                val ru: String
                val en: String
                // A null user is labelled as an employee, and only a present user with isAdmin set
                // gets the administrator label.
                if (user != null && user.isAdmin) {
                    ru = "Администратор"
                    en = "Administrator"
                } else {
                    ru = "Сотрудник"
                    en = "Employee"
                }
                Text(r5.b(ru, en), color = Color(0xFFFBBF24), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                val phone = user?.phone
                // Only null hides the phone line. An empty phone string still produces an empty
                // text.
                if (phone != null) {
                    Text(phone, color = Color.White.copy(alpha = 0.65f), fontSize = 12.sp)
                }
            }
        }
    }

    /**
     * Kind 26. An editable list of name/value rows for one report field. state holds the view
     * model and extra holds the rows.
     */
    @Composable
    private fun buildReportFields() {
        val field = data as EverydayReportField
        o6.g(field)
        Column(verticalArrangement = Arrangement.spacedBy(11.dp)) {
            val viewModel = state as ReportsViewModel
            (extra as List<ReportListItem>).forEachIndexed { index, item ->
                val number = index + 1
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(11.dp))
                        .background(AppColors.surfaceVariant())
                        .border(1.dp, AppColors.border(), RoundedCornerShape(11.dp))
                        .padding(11.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier
                                .size(22.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(AppColors.surface())
                                .border(1.dp, AppColors.border(), RoundedCornerShape(6.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                number.toString(),
                                color = AppColors.textMuted(),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        Spacer(Modifier.weight(1f))
                        IconButton(
                            onClick = remember(viewModel, field, item) { SelectActions(viewModel, field, item, 20) },
                            modifier = Modifier.size(32.dp),
                            content = ReportFieldContents.removeRow,
                        )
                    }
                    // The name input gets its caption, the item's current name, a placeholder and
                    // ReportFieldCallbacks with code 0. The value input below uses code 1 and the
                    // placeholder "0".
                    o6.d(
                        r5.b("НАИМЕНОВАНИЕ", "NAME"),
                        item.name,
                        r5.b("Имя / назначение", "Name / purpose"),
                        remember(viewModel, field, item) { ReportFieldCallbacks(viewModel, field, item, 0) },
                    )
                    o6.d(
                        r5.b("ЗНАЧЕНИЕ", "VALUE"),
                        item.value,
                        "0",
                        remember(viewModel, field, item) { ReportFieldCallbacks(viewModel, field, item, 1) },
                    )
                }
            }
            // Adds a row through ReportFieldActions with code 1. It is placed after the rows, so
            // it stays at the bottom of the list.
            TextButton(
                onClick = remember(viewModel, field) { ReportFieldActions(viewModel, field, 1) },
                contentPadding = PaddingValues(0.dp),
                content = ReportFieldContents.addRow,
            )
        }
    }

    /**
     * Kind 27. A single input for the report field in data. Its current text comes from the edit
     * state in extra and edits go to the view model in state.
     */
    @Composable
    private fun buildFieldInput() {
        val field = data as EverydayReportField
        o6.g(field)
        var description = field.description
        // A blank description is treated as missing, so "   " shows no helper text.
        if (description == null || description.isBlank()) {
            description = null
        }
        if (description != null) {
            Text(description, color = AppColors.textMuted(), style = MaterialTheme.typography.bodySmall)
        }
        // A field with no entry in the edit map starts as "".
        val value = (extra as ReportEditState).values[field.id] ?: ""
        val viewModel = state as ReportsViewModel
        // The third argument is true only for inputType exactly "number". The placeholder is the
        // field's default value, with a fixed prompt used when that is null.
        o6.h(
            value,
            remember(viewModel, field) { ReportValueCallbacks(viewModel, field, 2) },
            field.inputType == "number",
            field.defaultValue ?: r5.b("Введите значение...", "Enter a value..."),
        )
    }

    /**
     * Kind 28. Shows a spinner until the report in data is present, then a list built by
     * ListContents with code 15.
     */
    @Composable
    private fun buildReportCard(padding: PaddingValues) {
        val report = data as EverydayReport?
        if (report == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.accent())
            }
        } else {
            val uiState = state as MutableState<*>
            val viewModel = extra as ReportsViewModel
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(uiState, viewModel, report) { ListContents(report, uiState, viewModel, 15) },
            )
        }
    }

    /**
     * This is also the fallback for every unmatched kind. The date picker and divider are always
     * shown, with the view model's setSelectedDate as the change callback.
     */
    @Composable
    private fun reportList(padding: PaddingValues) {
        Column(Modifier.padding(padding).fillMaxSize()) {
            val uiState = state as MutableState<ReportsUiState>
            val viewModel = data as ReportsViewModel
            p6.a(uiState.value.selectedDate, viewModel::setSelectedDate)
            HorizontalDivider(color = AppColors.border())
            // Order matters: loading wins over error, and error wins over the empty state. With
            // loading = true and an error set, only the loading text shows.
            if (uiState.value.loading) {
                s5.c(r5.b("Загрузка отчётов...", "Loading reports..."))
            } else if (uiState.value.error != null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Retry calls the view model's load directly. Clearing the error is left
                        // to the resulting state update.
                        Text(uiState.value.error!!, Modifier.padding(horizontal = 24.dp), color = AppColors.Danger)
                        TextButton(onClick = viewModel::load, content = ReportsContents.retry)
                    }
                }
            } else if (uiState.value.reports.isEmpty()) {
                p6.b()
            } else {
                // The list appears only with at least one report. ScreenCallbacks with code 22
                // builds its items from the state holder and the open callback in extra.
                val onOpen = extra
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = remember(uiState, onOpen) { ScreenCallbacks(uiState, onOpen, 22) },
                )
            }
        }
    }
}
