/*
 * Draws the team schedule screen in Jetpack Compose from the ScheduleUiState that
 * ScheduleViewModel publishes as a flow. renderScheduleScreen collects that state and starts the
 * view model's effects. It then lays out the tabs, the position filter, the period switcher, a
 * summary of who is on shift now, and one of three period views. Each view reports a tapped day
 * through a callback that stores the date in remembered state, and a non-null date opens a bottom
 * sheet with that day's shifts. styleOf gives position colours to the chips, grid dots, cells,
 * cards and ShiftChipRowRenderer. The overloads that take a Composer and change flags forward to
 * the plain composables and ignore those extra arguments.
 */
package ru.lorlavel.app.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColors
import coil.compose.AsyncImage
import coil.disk.b_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.s6
import com.google.android.gms.internal.mlkit_vision_barcode.t6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import ru.lorlavel.app.data.model.Position
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.permissions.PermissionsViewModel
import ru.lorlavel.app.ui.salary.SalaryValueMapper
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The team schedule (route "schedule"): its tabs, the period's days, weeks and months, and a day's shifts. */
object ScheduleComposables {
    /** The tab the screen opens on: the first, the list of days. */
    @JvmField
    val defaultIndex: Int = 0

    /** The refresh button's icon. */
    @JvmField
    val refreshIcon: c_2 = ChipComposables.chipMonthLambda

    /**
     * The team's shifts by day for [user], under a bar with back ([onBack]) and refresh: the tabs
     * (list, week, month, my days off), the positions filter, the previous and next period, who is
     * on shift now and the period in the tab's view. A day opens its shifts in a sheet.
     */
    @JvmStatic
    @Composable
    fun renderScheduleScreen(user: User?, onBack: () -> Any?, viewModel: ScheduleViewModel? = null, permissions: PermissionsViewModel? = null) {
        // A view model passed in is used as is; otherwise viewModel() returns the instance held by
        // the current ViewModelStoreOwner, so recompositions keep getting the same one.
        val vm = viewModel ?: viewModel<ScheduleViewModel>()
        // collectAsState re-reads the flow's latest value and recomposes the screen on each new
        // state; the delegate always gives the current value.
        val state by vm.uiStateFlow.collectAsState()
        // A null value means no sheet is shown; any date opens the sheet for that day, and
        // remember keeps the choice across recompositions.
        val openDay = remember { mutableStateOf<LocalDate?>(null) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on user, so the effect is cancelled and started again only when a different user
        // object arrives.
        LaunchedEffect(user) { CurrentUserFilterEffect(vm, user)() }
        // Keyed on the view model, so the periodic refresh starts once per instance rather than on
        // every recomposition.
        LaunchedEffect(vm) { vm.startPeriodicRefresh() }
        // Restarts whenever the lifecycle owner or the view model changes, cancelling the previous
        // collection first.
        LaunchedEffect(lifecycleOwner, vm) { LifecycleCollectEffect(lifecycleOwner, vm)() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ChipComposables.chipDayLambda,
                    navigationIcon = { IconButton(onClick = onBack, content = ChipComposables.chipWeekLambda) },
                    actions = { IconButton(onClick = vm::refresh, content = refreshIcon) },
                )
            },
        ) {
            // The whole content scrolls as one column; this is why the list view below gives its
            // LazyColumn a fixed height, since a lazy list cannot be measured with unbounded
            // height.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Tab changes go through selectView, which ignores a tap on the current tab.
                ScheduleFilterRow(state.view, { filter -> selectView(vm, filter) }, true, Modifier)
                // The MINE tab hands the body to ScheduleScreen with the viewer's employee id
                // (null when the user or employee is missing) and returns from the Column, so the
                // filter, period row and views below are skipped.
                if (state.view == ScheduleFilter.MINE) {
                    ScheduleScreen(user?.employee?.id)
                    return@Column
                }
                // The handler is built with 0 and the view model and receives a position id, or
                // null for the all chip.
                renderPositionFilter(state.positions, state.selectedPositionId, state.positionMap, ScheduleActionHandler(0, vm))
                // The period label takes the remaining width between the two step buttons, which
                // differ only by the 0 and 1 passed to MonthStepAction.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    renderIconButton(s5.f(), MonthStepAction(vm, 0))
                    Text(periodLabel(state), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    renderIconButton(v5.f(), MonthStepAction(vm, 1))
                }
                // An error is shown above the content without hiding it.
                state.error?.let { Text(it, color = ThemeColors.getDanger(), fontSize = 13.sp) }
                // The spinner shows only on a load with nothing to display yet, so a refresh over
                // existing shifts keeps them visible.
                if (state.isLoading && state.schedules.isEmpty()) CircularProgressIndicator(color = ThemeColors.getPrimary())
                val today = TaskTimeUtils.getTaskDay()
                // Today's shifts are filtered by isWithinShift at state.nowMin; the result drives
                // both whether the summary appears and its count.
                val onShift = state.getItemsForDate(today).filter { it.isWithinShift(state.nowMin, true) }
                if (onShift.isNotEmpty()) {
                    // Tapping the summary opens today's sheet, the same as tapping today in any
                    // view.
                    renderOnShiftSummary(onShift, state.positionMap, state.baseUrl.orEmpty()) { openDay.value = today }
                }
                // The views pass a LocalDate through an untyped callback, and the cast restores it
                // before it is stored.
                val open: (Any?) -> Any? = { date -> openDay.value = date as LocalDate }
                // MINE has already returned above, so the else branch covers the list tab and any
                // other entry.
                when (state.view) {
                    ScheduleFilter.WEEK -> ScheduleOwnerSection(state, open)
                    ScheduleFilter.MONTH -> ScheduleOwnerDetails(state, open)
                    else -> ScheduleOwner(state, open)
                }
            }
        }
        // The sheet is composed outside the Scaffold and shown only while a day is stored;
        // dismissing it clears the day.
        val day = openDay.value
        if (day != null) {
            ModalBottomSheet(onDismissRequest = { openDay.value = null }) {
                // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting 1 gives 0
                // for Monday and 6 for Sunday. isToday is recomputed here against the task day.
                ShiftDaySheetContent(
                    state.getItemsForDate(day), day.dayOfWeek.value - 1, day, state.positionMap, state.baseUrl.orEmpty(),
                    state.currentEmployeeId, state.nowMin, day == TaskTimeUtils.getTaskDay(), true,
                ).invoke(this)
            }
        }
    }

    /** Another tab shows its view; the team's tabs load their period (my days off load their own). */
    private fun selectView(vm: ScheduleViewModel, filter: ScheduleFilter) {
        // Re-selecting the current tab returns early, so it neither writes state nor triggers a
        // reload.
        if (filter == vm.uiState.value.view) return
        // The state is replaced with a copy rather than changed in place, so collectors see a new
        // value and recompose.
        vm.uiState.value = vm.uiState.value.copy(view = filter)
        // MINE skips loadSchedule because ScheduleScreen fetches its own data.
        if (filter != ScheduleFilter.MINE) vm.loadSchedule(false)
    }

    /**
     * When u6.b accepts the view, the label spans the first and last of getWeekDays. Both ends
     * index s6.a() by monthValue - 1, so a day in the first month reads index 0.
     */
    private fun periodLabel(state: ScheduleUiState): String = if (u6.b(state.view)) {
        val days = state.getWeekDays()
        "${days.first().dayOfMonth} ${s6.a()[days.first().monthValue - 1]} – ${days.last().dayOfMonth} ${s6.a()[days.last().monthValue - 1]}"
    } else {
        // "LLLL" is the stand-alone month name in AppLocale.locale, and replaceFirstChar
        // capitalises it. A locale that writes the name in lower case, such as "март 2024", gives
        // "Март 2024".
        state.anchorDate.format(DateTimeFormatter.ofPattern("LLLL yyyy", AppLocale.locale)).replaceFirstChar { it.uppercase() }
    }

    /** The tabs, the current one marked. */
    @JvmStatic
    @Composable
    fun ScheduleFilterRow(filter: ScheduleFilter, onSelect: (ScheduleFilter) -> Unit, enabled: Boolean, modifier: Modifier) {
        // The chips follow the enum's declaration order, and only the one equal to filter is drawn
        // selected.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ScheduleFilter.entries.forEach { option ->
                FilterChip(selected = option == filter, onClick = { onSelect(option) }, label = { Text(option.label) }, enabled = enabled)
            }
        }
    }

    /** All positions, then each shown one in its colour; picking one keeps its people only. */
    @JvmStatic
    @Composable
    fun renderPositionFilter(positions: List<Position>, selectedId: Int?, positionMap: b_2, onSelect: (Any?) -> Any?) {
        // An empty list renders nothing, not even the all chip.
        if (positions.isEmpty()) return
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The all chip is selected exactly when selectedId is null and sends null back; the
            // other chips send their own id.
            renderChip(r5.b("Все", "All"), x_2(ThemeColors.getPrimary()), selectedId == null) { onSelect(null) }
            positions.forEach { position ->
                renderChip(position.name, x_2(styleOf(positionMap, position.id).color), position.id == selectedId) { onSelect(position.id) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun renderChip(text: String, color: x_2, selected: Boolean, onClick: () -> Any?) {
        // The label takes the chip colour only while selected and uses the secondary text colour
        // otherwise; the leading dot always shows the colour.
        FilterChip(
            selected = selected, onClick = onClick,
            label = { Text(text, color = if (selected) color.a else ThemeColors.getTextSecondary()) },
            leadingIcon = { Box(Modifier.size(8.dp).clip(CircleShape).background(color.a)) },
        )
    }

    @JvmStatic
    @Composable
    fun renderIconButton(icon: ImageVector, onClick: () -> Any?) {
        // The icon is tinted with the secondary text colour, whatever tint the vector carries.
        IconButton(onClick = onClick) { Icon(icon, null, tint = ThemeColors.getTextSecondary()) }
    }

    /** Who is on shift now ([items]), by their avatars, under [baseUrl]'s pictures; a tap opens today. */
    @JvmStatic
    @Composable
    fun renderOnShiftSummary(items: List<ShiftSchedule>, positionMap: b_2, baseUrl: String, onClick: () -> Any?) {
        // The row is clipped before the background and the click, so both the fill and the ripple
        // get rounded corners. Padding comes after clickable, so the padded area also reacts to
        // taps.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.getSurfaceVariant()).clickable { onClick() }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // items.size fills the %d, so three people on shift read as "· 3".
            Text(r5.c("Сейчас на смене · %d", "On shift now · %d", items.size), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.SemiBold)
            // At most four avatars are shown here, with a ring in the same colour as the row's
            // background.
            renderEmployeeAvatars(items, positionMap, baseUrl, 4, x_2(ThemeColors.getSurfaceVariant()))
        }
    }

    /** Up to [limit] avatars of [items]' people in their positions' colours, then how many more. */
    @JvmStatic
    @Composable
    fun renderEmployeeAvatars(items: List<ShiftSchedule>, positionMap: b_2, baseUrl: String?, limit: Int, ring: x_2) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            // take(limit) keeps the first people in list order; for example, six items with a
            // limit of 4 draw four avatars.
            items.take(limit).forEachIndexed { index, item ->
                avatar(item, positionMap, baseUrl, ring)
            }
            // The overflow count appears only past the limit: six items with a limit of 4 show
            // "+2", while four items show nothing.
            if (items.size > limit) Text("+${items.size - limit}", color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
        }
    }

    /** The list view: each day of the period's month as a card (DayLazyItem), today marked. */
    @JvmStatic
    @Composable
    fun ScheduleOwner(state: ScheduleUiState, onOpenDay: (Any?) -> Any?) {
        // The list always covers the whole calendar month of anchorDate, whatever day inside that
        // month the anchor is.
        val month = state.anchorDate.withDayOfMonth(1)
        // One date per day from the 1st, so a 30-day month gives 30 entries, with the 1st at index
        // 0.
        val dates = ArrayList((0 until month.lengthOfMonth()).map { month.plusDays(it.toLong()) })
        @Suppress("UNCHECKED_CAST")
        val items = dates as ArrayList<Any?>
        // The fixed height bounds the lazy list inside the scrolling parent column; without it,
        // measuring with infinite height fails.
        LazyColumn(Modifier.fillMaxWidth().height(640.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            p(dates.size, ItemKeyProvider(SalaryValueMapper(4), items), ContentTypeProvider(items),
                DayLazyItem(dates, state, TaskTimeUtils.getTaskDay()) { onOpenDay(it) })
        }
    }

    /** The week view: the seven days of the period's week, each with its shifts. */
    @JvmStatic
    @Composable
    fun ScheduleOwnerSection(state: ScheduleUiState, onOpenDay: (Any?) -> Any?) {
        // Today is read once per composition, so every section is compared against the same day.
        val today = TaskTimeUtils.getTaskDay()
        // The position of each date in getWeekDays becomes weekIndex, which picks the weekday name
        // from s6.b() in renderDaySection.
        state.getWeekDays().forEachIndexed { index, date ->
            val label = if (date == today) r5.b("Сегодня", "Today") else "${date.dayOfMonth} ${s6.a()[date.monthValue - 1]}"
            renderDaySection(date, state.getItemsForDate(date), state.positionMap, label, state.currentEmployeeId, index) { onOpenDay(date) }
        }
    }

    /** A day of the week view: its name, [label] and count, then a cell per shift, the viewer's marked. */
    @JvmStatic
    @Composable
    fun renderDaySection(date: LocalDate, items: List<ShiftSchedule>, positionMap: b_2, label: String, currentEmployeeId: Int?, weekIndex: Int, onOpen: () -> Any?) {
        // The border is drawn after the clip with the same 14dp shape, so the outline follows the
        // rounded corners. The padding sits inside the clickable area.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.getSurface())
                .border(1.dp, ThemeColors.getBorder(), RoundedCornerShape(14.dp)).clickable { onOpen() }.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row {
                // The weekday name is looked up in s6.b() by the weekIndex passed in, and the
                // label follows after a comma.
                Text("${s6.b()[weekIndex]}, $label", Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.SemiBold)
                // With no shifts, the text says the day is off; otherwise it shows the count next
                // to s6.e(count).
                Text(if (items.isEmpty()) r5.b("Выходной", "Day off") else "${items.size} ${s6.e(items.size)}", color = ThemeColors.getTextMuted(), fontSize = 12.sp)
            }
            // A cell is highlighted when its employee id equals currentEmployeeId, and its list
            // position is passed on as the number.
            items.forEachIndexed { index, item ->
                renderShiftCell(item, styleOf(positionMap, item.positionId), item.schedule.employee.id == currentEmployeeId, index, Modifier.fillMaxWidth())
            }
        }
    }

    /** A shift in a day: the person (marked when [highlighted], the viewer) and the shift's name and hours. */
    @JvmStatic
    @Composable
    fun renderShiftCell(shift: ShiftSchedule, style: PositionStyle, highlighted: Boolean, number: Int, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Weight 1f gives the person all the width the hours text leaves, so the hours stay at
            // their natural width on the right.
            Row(Modifier.weight(1f)) { t6.a(shift.schedule.employee, style, number, null, highlighted, null) }
            Text("${shift.schedule.shift.name} · ${shift.schedule.shift.startTime}–${shift.schedule.shift.endTime}", color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
        }
    }

    /** The month view: the month's weeks, each day with its number of shifts. */
    @JvmStatic
    @Composable
    fun ScheduleOwnerDetails(state: ScheduleUiState, onOpenDay: (Any?) -> Any?) {
        // The grid starts at the Monday on or before the 1st; if the 1st is a Wednesday, the first
        // row begins two days earlier.
        val first = state.anchorDate.withDayOfMonth(1)
        val start = first.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val today = TaskTimeUtils.getTaskDay()
        Row { s6.c().forEach { Text(it.uppercase(), Modifier.weight(1f), color = ThemeColors.getTextMuted(), fontSize = 10.sp) } }
        var week = start
        // Rows continue while their Monday is not after the month's last day. A 31-day month
        // starting on a Sunday begins six days before the 1st, so rows start at offsets -6, 1, 8,
        // 15, 22 and 29 from the 1st: six rows.
        while (!week.isAfter(first.plusMonths(1).minusDays(1))) {
            val monday = week
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                (0L..6L).map { monday.plusDays(it) }.forEach { date ->
                    ScheduleContent(date, state.getItemsForDate(date), date == today, date.month == first.month, state.positionMap, Modifier.weight(1f)) { onOpenDay(date) }
                }
            }
            // Each pass moves one week forward, which is what ends the loop.
            week = week.plusWeeks(1)
        }
    }

    /** A day of the month grid: its number, its shift count and a dot per position on shift. */
    @JvmStatic
    @Composable
    fun ScheduleContent(date: LocalDate, items: List<ShiftSchedule>, isToday: Boolean, inMonth: Boolean, positionMap: b_2, modifier: Modifier, onClick: () -> Any?) {
        // Today is tinted with the accent colour at 15% alpha, and every other cell uses the
        // surface variant.
        Column(
            modifier.height(56.dp).clip(RoundedCornerShape(10.dp))
                .background(if (isToday) ThemeColors.getAccent().copy(alpha = 0.15f) else ThemeColors.getSurfaceVariant())
                .clickable { onClick() }.padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Days from the neighbouring months, which fill the first and last rows, take the
            // muted colour.
            Text(date.dayOfMonth.toString(), color = if (inMonth) ThemeColors.getTextPrimary() else ThemeColors.getTextMuted(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // The count is left out on days without shifts, so empty cells show only their number.
            if (items.isNotEmpty()) Text(items.size.toString(), color = ThemeColors.getTextSecondary(), fontSize = 11.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                // One dot per distinct position, in order of first appearance, and at most three.
                // Positions 2, 2, 5, 7, 9 give dots for 2, 5 and 7.
                items.map { it.positionId }.distinct().take(3).forEach { id ->
                    Box(Modifier.size(5.dp).clip(CircleShape).background(styleOf(positionMap, id).color))
                }
            }
        }
    }

    /**
     * A shift card of a day's sheet: the person with their picture under [baseUrl], the position,
     * the shift's hours, and, today, whether they are on shift at [nowMin]. The viewer's is marked.
     */
    @JvmStatic
    @Composable
    fun ScheduleItem(shift: ShiftSchedule, positionMap: b_2, baseUrl: String, isMe: Boolean, nowMin: Int, isToday: Boolean, showDetails: Boolean) {
        // The card's fill and its viewer border both come from the shift's positionId style.
        val style = styleOf(positionMap, shift.positionId)
        // The viewer's card gets a 2dp border in the position colour; every other card gets the
        // 1dp theme border.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(style.soft)
                .border(if (isMe) 2.dp else 1.dp, if (isMe) style.color else ThemeColors.getBorder(), RoundedCornerShape(14.dp)).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            avatar(shift, positionMap, baseUrl, null)
            Column(Modifier.weight(1f)) {
                Text(shift.schedule.employee.name + if (isMe) r5.b(" (вы)", " (you)") else "", color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.SemiBold)
                // The subtitle uses the employee's own position name, shown only when it is set,
                // but in the colour of the shift's position.
                shift.schedule.employee.position?.let { Text(it.name, color = style.color, fontSize = 12.sp) }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("${shift.schedule.shift.startTime}–${shift.schedule.shift.endTime}", color = ThemeColors.getTextPrimary(), fontSize = 13.sp)
                if (showDetails) Text(shift.schedule.shift.name, color = ThemeColors.getTextMuted(), fontSize = 11.sp)
                // The on-shift tag needs both a day that is today and isWithinShift at nowMin, so
                // other days never show it even when their hours cover the current time.
                if (isToday && shift.isWithinShift(nowMin, true)) Text(r5.b("на смене", "on shift"), color = ThemeColors.success, fontSize = 11.sp)
            }
        }
    }

    /** The person's picture under [baseUrl], else their initials in the position's colours. */
    @Composable
    private fun avatar(shift: ShiftSchedule, positionMap: b_2, baseUrl: String?, ring: x_2?) {
        // Only a null avatarUrl leads to the initials fallback.
        val url = shift.schedule.employee.avatarUrl
        if (url != null) {
            // The image source comes from y6.d with the URL and baseUrl, and the employee's name
            // is the content description.
            AsyncImage(y6.d(url, baseUrl), shift.schedule.employee.name, Modifier.size(32.dp).clip(CircleShape))
        } else {
            // The fallback passes 0 as the number, an empty string, false for highlighting, and
            // the optional ring colour.
            t6.a(shift.schedule.employee, styleOf(positionMap, shift.positionId), 0, "", false, ring)
        }
    }

    /** The colours of a position: its place among the positions picks one of the palette's six. */
    internal fun styleOf(positionMap: b_2, positionId: Int?): PositionStyle {
        // A null result from positionMap.j, including for a null positionId, gives the muted text
        // and surface-variant colours.
        val index = positionMap.j(positionId) as Int? ?: return PositionStyle(ThemeColors.getTextMuted(), ThemeColors.getSurfaceVariant())
        // The index wraps around the palette: with six entries, index 7 gets entry 1.
        return ScheduleColors.palette[index % ScheduleColors.palette.size] as PositionStyle
    }

    // The calls of the lowered callers, composer and change flags last.

    @JvmStatic
    fun renderScheduleScreen(user: User?, onBack: () -> Any?, viewModel: ScheduleViewModel?, permissions: PermissionsViewModel?, composer: Composer, changed: Int) =
        renderScheduleScreen(user, onBack, viewModel, permissions)

    /**
     * Forwards to the composable of the same name, in the same way as the overload above.
     */
    @JvmStatic
    fun ScheduleFilterRow(filter: ScheduleFilter, onSelect: (ScheduleFilter) -> Unit, enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        ScheduleFilterRow(filter, onSelect, enabled, modifier)

    @JvmStatic
    fun renderPositionFilter(positions: List<Position>, selectedId: Int?, positionMap: b_2, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        renderPositionFilter(positions, selectedId, positionMap, onSelect)

    @JvmStatic
    fun renderChip(text: String, color: x_2, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = renderChip(text, color, selected, onClick)

    /**
     * icon is cast to ImageVector before it is forwarded; a value of another type throws
     * ClassCastException.
     */
    @JvmStatic
    fun renderIconButton(icon: androidx.compose.ui.graphics.vector.f, onClick: () -> Any?, composer: Composer, changed: Int) = renderIconButton(icon as ImageVector, onClick)

    @JvmStatic
    fun renderOnShiftSummary(items: List<ShiftSchedule>, positionMap: b_2, baseUrl: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        renderOnShiftSummary(items, positionMap, baseUrl, onClick)

    @JvmStatic
    fun renderEmployeeAvatars(items: List<ShiftSchedule>, positionMap: b_2, baseUrl: String?, limit: Int, ring: x_2, composer: Composer, changed: Int) =
        renderEmployeeAvatars(items, positionMap, baseUrl, limit, ring)

    @JvmStatic
    fun ScheduleOwner(state: ScheduleUiState, onOpenDay: (Any?) -> Any?, composer: Composer, changed: Int) = ScheduleOwner(state, onOpenDay)

    @JvmStatic
    fun ScheduleOwnerSection(state: ScheduleUiState, onOpenDay: (Any?) -> Any?, composer: Composer, changed: Int) = ScheduleOwnerSection(state, onOpenDay)

    @JvmStatic
    fun ScheduleOwnerDetails(state: ScheduleUiState, onOpenDay: (Any?) -> Any?, composer: Composer, changed: Int) = ScheduleOwnerDetails(state, onOpenDay)

    @JvmStatic
    fun renderDaySection(
        date: LocalDate, items: List<ShiftSchedule>, positionMap: b_2, label: String, currentEmployeeId: Int?, weekIndex: Int, onOpen: () -> Any?,
        composer: Composer, changed: Int,
    ) = renderDaySection(date, items, positionMap, label, currentEmployeeId, weekIndex, onOpen)

    @JvmStatic
    fun renderShiftCell(shift: ShiftSchedule, style: PositionStyle, highlighted: Boolean, number: Int, modifier: Modifier, composer: Composer, changed: Int) =
        renderShiftCell(shift, style, highlighted, number, modifier)

    @JvmStatic
    fun ScheduleContent(
        date: LocalDate, items: List<ShiftSchedule>, isToday: Boolean, inMonth: Boolean, positionMap: b_2, modifier: Modifier, onClick: () -> Any?,
        composer: Composer, changed: Int,
    ) = ScheduleContent(date, items, isToday, inMonth, positionMap, modifier, onClick)

    @JvmStatic
    fun ScheduleItem(
        shift: ShiftSchedule, positionMap: b_2, baseUrl: String, isMe: Boolean, nowMin: Int, isToday: Boolean, showDetails: Boolean,
        composer: Composer, changed: Int,
    ) = ScheduleItem(shift, positionMap, baseUrl, isMe, nowMin, isToday, showDetails)
}

/** A shift card of the day sheet: [ScheduleComposables.ScheduleItem]. */
@Composable
fun renderShiftCard(shift: ShiftSchedule, diskCache: b_2, query: String, isCurrentUser: Boolean, rowStyle: Int, highlightEnabled: Boolean, showDetails: Boolean) =
    ScheduleComposables.ScheduleItem(shift, diskCache, query, isCurrentUser, rowStyle, highlightEnabled, showDetails)

/** The shift chips of a day card: a chip per shift in its position's colours, the surname shown when first names repeat. */
object ShiftChipRowRenderer {
    /** The room between chips, in dp. */
    @JvmField
    val rowDefaults: Int = 4

    // Draws one text chip per shift in list order, each as high as the height passed in dp.
    @JvmStatic
    fun renderChips(cells: List<ShiftSchedule>, positions: b_2, showSurname: Boolean, height: Int, background: x_2, composer: Composer, changed: Int) {
        // rowDefaults sets the 4dp gap between the chips.
        Row(horizontalArrangement = Arrangement.spacedBy(rowDefaults.dp)) {
            // Each chip takes its colours from styleOf, so a shift without a known position gets
            // the muted fallback.
            cells.forEach { cell ->
                val style = ScheduleComposables.styleOf(positions, cell.positionId)
                // With showSurname off, only the text before the first space remains: a two-word
                // name keeps its first word, and a single-word name stays whole.
                val name = cell.schedule.employee.name.let { if (showSurname) it else it.substringBefore(' ') }
                // The text is the name followed by the shift's start time. It is clipped before
                // the soft background so the chip has rounded corners, and the padding stays
                // inside that background.
                Text(
                    "$name ${cell.schedule.shift.startTime}",
                    Modifier.height(height.dp).clip(RoundedCornerShape(8.dp)).background(style.soft).padding(horizontal = 6.dp),
                    color = style.color, fontSize = 11.sp,
                )
            }
        }
    }
}
