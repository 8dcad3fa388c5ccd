/*
 * Draws the screen where an employee marks days they cannot work: a month grid, their own marks,
 * marks by colleagues in the same position, and a reason picker. ScheduleScreen collects the view
 * model's UI state and reloads it whenever refreshKey changes. It then shows a missing-employee
 * card, a load-error card or the full content. Taps become view model calls such as toggleDate,
 * saveSelected, removeUnavailability, setMonth, setReason and setNote, and the screen redraws from
 * whatever state comes back. Only two pieces of state live here: the reason sheet flag and the
 * mark awaiting delete confirmation. DayCell holds the per-day rules that decide what a tap does,
 * and the plain functions at the end forward to the composables above.
 */
@file:JvmName("ScheduleUiKt")

package ru.lorlavel.app.ui.schedule

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.g6
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import ru.lorlavel.app.data.model.ColleagueMarks
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.data.model.UnavailabilityReason
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import app.theme.RadiusTokens
import app.theme.ThemeColors
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

@JvmField
val cardCornerRadius: Dp = 10.dp
/**
 * Height of each calendar row; real day cells and blank Spacer cells both use it, so padded weeks
 * stay as tall as full ones.
 */
val dayCellSize: Dp = 44.dp

/**
 * Entry composable of the screen; apart from the reason sheet flag and the pending delete,
 * everything it shows comes from the view model's state and every change is sent back to it as a
 * call.
 */
@Composable
fun ScheduleScreen(
    refreshKey: Int?,
    viewModel: ScheduleViewModel2 = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the flag across recompositions only; the reason field sets it, the sheet's
    // dismiss clears it, and it is not kept across configuration changes since it is not
    // rememberSaveable.
    val showReasonSheet = remember { mutableStateOf(false) }
    // The mark waiting for the delete confirmation.
    val pendingDelete = remember { mutableStateOf<Unavailability?>(null) }

    // Runs on first composition and again whenever refreshKey changes, cancelling the previous
    // run; the same key twice causes no second refresh.
    LaunchedEffect(refreshKey) {
        viewModel.refresh(refreshKey)
    }

    // These texts are not shown here directly; they travel as arguments to toggleDate and
    // saveSelected below.
    val limitReachedText = r5.b("Лимит достигнут", "Limit reached")
    val saveFailedText = r5.b(
        "Не удалось сохранить отметку. Возможно, на этот день уже поставлена смена или исчерпан лимит.",
        "Could not save the mark. There may already be a shift on that day, or the limit is reached.",
    )
    // Turns an ISO date key into a short label.
    val formatDate = remember<(String) -> String> {
        { date ->
            runCatching {
                // "d MMM" gives the day number and abbreviated month in the app locale; a key that
                // is not an ISO date makes parse throw, and runCatching then returns the raw key,
                // so a bad key is shown as-is instead of breaking the screen.
                LocalDate.parse(date).format(DateTimeFormatter.ofPattern("d MMM", AppLocale.locale()))
            }.getOrDefault(date)
        }
    }
    // Dates mapped to colleague names; used for the badge counts, the full-day callback, the
    // legend flag and the colleagues section.
    val namesByDate = uiState.marks.namesByDate
    // Dates whose per-day headcount is used up; DayCell strikes these out and blocks new picks on
    // them.
    val fullDates = uiState.marks.fullDates

    // The Box layers the floating save button over the scrolling column.
    Box(modifier = Modifier.fillMaxSize()) {
        // The whole content scrolls as one column; the grid holds at most 42 cells (6 blanks plus
        // 31 days, padded to six weeks), so composing them all at once stays small.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                // Leaves room for the floating button while days are selected.
                .padding(bottom = if (uiState.selectedDates.isEmpty()) 24.dp else 96.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only one branch shows: a missing employee wins over a load failure, and the calendar
            // appears only when neither flag is set.
            when {
                // No action arguments, so MessageCard shows only the title and body here.
                uiState.employeeMissing -> MessageCard(
                    title = r5.b(
                        "Раздел для сотрудника",
                        "Employee section",
                    ),
                    body = r5.b(
                        "У вашей учётной записи нет карточки сотрудника, поэтому отмечать дни не за кого. Попросите управляющего связать вас с сотрудником в разделе «Сотрудники».",
                        "Your account has no employee card, so there is nobody to mark days for. Ask your manager to link you to an employee in the Employees section.",
                    ),
                )

                // The error card takes the calendar's place, so a failed load never shows as an
                // empty grid; Retry calls viewModel.retry.
                uiState.loadFailed -> MessageCard(
                    title = r5.b(
                        "Не удалось загрузить отметки",
                        "Could not load the marks",
                    ),
                    body = r5.b(
                        "Сервер не ответил на запрос отметок. Пустой календарь показал бы, что отметок нет, — это может быть неправдой.",
                        "The server did not answer. An empty calendar would claim there are no marks, which may be untrue.",
                    ),
                    actionLabel = r5.b("Повторить", "Retry"),
                    onAction = viewModel::retry,
                )

                else -> {
                    // The month counter appears only for a positive monthLimit; zero means no
                    // counter at all.
                    if (uiState.monthLimit > 0) {
                        MarksCounter(state = uiState)
                    }

                    // takeIf drops the name when the per-day limit is zero or less, so a limit of
                    // 0 hides the note even when a position is known; a null name hides it too.
                    val positionName = uiState.marks.positionName?.takeIf { uiState.marks.limit > 0 }
                    if (positionName != null) {
                        PositionLimitNote(position = positionName, limit = uiState.marks.limit)
                    }

                    // Centers the progress spinner over the calendar while loading.
                    Box(contentAlignment = Alignment.Center) {
                        // Own marks shrink to their date strings; colleagueCounts replaces each
                        // list of names with its size, e.g. a date with two colleague names gives
                        // a badge of 2.
                        MonthCalendar(
                            month = uiState.month,
                            markedDates = uiState.myMarks.map { mark -> mark.date }.toSet(),
                            shiftDates = uiState.shiftDates,
                            selectedDates = uiState.selectedDates,
                            today = LocalDate.now(TaskTimeUtils.zoneId()).toString(),
                            limitReached = uiState.isLimitReached,
                            colleagueCounts = namesByDate.mapValuesTo(LinkedHashMap<String, Int>()) { entry ->
                                entry.value.size
                            },
                            fullDates = fullDates,
                            onFullDayClick = { date ->
                                viewModel.showFullDay(formatDate(date), namesByDate[date].orEmpty(), uiState.marks.limit)
                            },
                            onMonthChange = viewModel::setMonth,
                            onDayClick = { date ->
                                // A tap on an own mark asks to delete it, any other tap picks or unpicks the day.
                                val mark = uiState.myMarks.firstOrNull { it.date == date }
                                if (mark != null) {
                                    // Nothing is deleted yet; this only opens the confirmation
                                    // dialog further down.
                                    pendingDelete.value = mark
                                } else {
                                    // Whether the day is picked or unpicked is decided in the view
                                    // model; the limit text goes along with the date.
                                    viewModel.toggleDate(date, limitReachedText)
                                }
                            },
                            modifier = Modifier.alpha(if (uiState.isLoading) 0.35f else 1f),
                            enabled = !uiState.isLoading,
                        )
                        // The spinner sits over the dimmed calendar; the alpha and enabled
                        // arguments read the same isLoading flag, so no cell reacts to taps while
                        // it spins.
                        if (uiState.isLoading) {
                            CircularProgressIndicator(color = ThemeColors.getPrimary())
                        }
                    }

                    // The extra legend entries appear only when the grid has colleague badges or
                    // full days for them to explain.
                    Legend(
                        showColleagueMarks = namesByDate.isNotEmpty(),
                        showFullDays = fullDates.isNotEmpty(),
                    )

                    // Any message set in state shows here in the accent color; null shows nothing.
                    uiState.message?.let { message ->
                        Text(
                            text = message,
                            color = ThemeColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }

                    // The reason row uses the same condition as the floating button: at least one
                    // picked day.
                    if (uiState.selectedDates.isNotEmpty()) {
                        ReasonField(reason = uiState.reason, onClick = { showReasonSheet.value = true })
                    }

                    // Both lists are left out while loading; the calendar stays on screen, dimmed
                    // and disabled.
                    if (!uiState.isLoading) {
                        UnavailabilityList(
                            marks = uiState.myMarks,
                            today = LocalDate.now(TaskTimeUtils.zoneId()).toString(),
                            onRemove = { mark ->
                                if (!uiState.isLoading) {
                                    // isLoading is read again when the tap happens, so a load that
                                    // started after the list was drawn blocks the confirmation.
                                    pendingDelete.value = mark
                                }
                            },
                        )
                        // Gets the same formatDate as the full-day callback and the save call, so
                        // dates read alike everywhere.
                        ColleagueMarksSection(
                            marks = uiState.marks,
                            today = LocalDate.now(TaskTimeUtils.zoneId()).toString(),
                            formatDate = formatDate,
                        )
                    }
                }
            }
        }

        // Copying the state into a local gives the dialog lambdas a stable non-null mark; the
        // confirm button deletes exactly this captured mark.
        val pending = pendingDelete.value
        if (pending != null) {
            val dateLabel = runCatching {
                // Full month name ("d MMMM") here, unlike the short form in formatDate; an
                // unparseable date falls back to the raw string.
                LocalDate.parse(pending.date).format(DateTimeFormatter.ofPattern("d MMMM", AppLocale.locale()))
            }.getOrDefault(pending.date)
            // Tapping outside, Cancel and Delete all clear pendingDelete, which closes the dialog;
            // only Delete calls removeUnavailability, before clearing.
            AlertDialog(
                onDismissRequest = { pendingDelete.value = null },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.removeUnavailability(pending)
                            pendingDelete.value = null
                        },
                    ) {
                        Text(text = r5.b("Удалить", "Delete"), color = ThemeColors.accent)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { pendingDelete.value = null }) {
                        Text(text = r5.b("Отмена", "Cancel"))
                    }
                },
                title = {
                    Text(text = r5.b("Удалить отметку?", "Delete the mark?"))
                },
                text = {
                    Text(text = dateLabel)
                },
            )
        }

        // Shown while days are picked; the 96 dp bottom padding on the column keeps the last
        // content clear of the button.
        if (uiState.selectedDates.isNotEmpty()) {
            // saveSelected receives the date formatter and the failure text; the label carries the
            // number of picked days, e.g. three picked days give 3.
            ExtendedFloatingActionButton(
                onClick = { viewModel.saveSelected(formatDate, saveFailedText) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                containerColor = ThemeColors.getPrimary(),
                contentColor = ThemeColors.onPrimary,
            ) {
                Text(text = r5.c("Отметить · %d", "Mark · %d", uiState.selectedDates.size))
            }
        }
    }

    // Reason and note come from view model state, so the sheet only shows and forwards them.
    if (showReasonSheet.value) {
        // Picking a reason calls setReason and then closes the sheet; each note edit goes to
        // setNote, and the field shows uiState.note, so typed text appears only once state carries
        // it back.
        ReasonSheet(
            reason = uiState.reason,
            note = uiState.note,
            onNoteChange = viewModel::setNote,
            onReasonSelect = { reason -> viewModel.setReason(reason) },
            onDismiss = { showReasonSheet.value = false },
        )
    }
}

/**
 * Draws the month header with previous and next buttons, the weekday titles and a Monday-first
 * grid of DayCell; it keeps no state and reports month changes and taps through callbacks.
 */
@Composable
fun MonthCalendar(
    month: YearMonth,
    markedDates: Set<String>,
    shiftDates: Set<String>,
    selectedDates: Set<String>,
    today: String,
    limitReached: Boolean,
    colleagueCounts: LinkedHashMap<String, Int>,
    fullDates: Set<String>,
    onFullDayClick: (String) -> Unit,
    onMonthChange: (YearMonth) -> Unit,
    onDayClick: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    // Standalone full month name ("LLLL") plus year; the first character is uppercased so a
    // lowercase month name still starts with a capital.
    val monthLabel = month.atDay(1).format(DateTimeFormatter.ofPattern("LLLL yyyy", AppLocale.locale()))
        .replaceFirstChar { char -> char.uppercase() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The calendar never changes its own month; it redraws when the caller passes the new
            // month back in.
            NavButton(icon = s5.f(), onClick = { onMonthChange(month.minusMonths(1)) })
            // weight(1f) gives the label all the space between the two 36 dp buttons, where it is
            // centered.
            Text(
                text = monthLabel,
                modifier = Modifier.weight(1f),
                color = ThemeColors.getTextPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            NavButton(icon = v5.f(), onClick = { onMonthChange(month.plusMonths(1)) })
        }

        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Any language other than "en" gets the Russian titles; both lists run Monday to
            // Sunday to match the grid.
            val weekDays = if (AppLocale.language() == "en") {
                listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
            } else {
                listOf("ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС")
            }
            // Each title takes weight(1f) with the same 4 dp spacing as the week rows, so titles
            // line up over the day columns.
            weekDays.forEach { weekDay ->
                Text(
                    text = weekDay,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.getTextMuted(),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Weeks start on Monday; the grid is padded with empty cells to whole weeks.
        val startOffset = (month.atDay(1).dayOfWeek.value - DayOfWeek.MONDAY.value + 7) % 7
        // Blank cells come first, then one LocalDate per day. Example: a month starting on a
        // Wednesday gives startOffset (3 - 1 + 7) % 7 = 2, one starting on a Sunday gives (7 - 1 +
        // 7) % 7 = 6, and a Monday gives 0.
        val days = List<LocalDate?>(startOffset) { null } + (1..month.lengthOfMonth()).map { day -> month.atDay(day) }
        // Pads the last week. Example: 2 blanks plus 31 days make 33 cells, 33 % 7 = 5, (7 - 5) %
        // 7 = 2 trailing blanks, 35 cells in all; when the count is already a multiple of 7, the
        // outer % 7 turns 7 into 0 so no empty week is added.
        val trailing = (7 - days.size % 7) % 7
        val cells = days + List<LocalDate?>(trailing) { null }

        // chunked(7) splits the padded list into whole weeks, four to six rows depending on offset
        // and month length.
        cells.chunked(7).forEach { week ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                week.forEach { date ->
                    if (date == null) {
                        // A Spacer with the same weight and height keeps the columns aligned where
                        // the month has no day.
                        Spacer(modifier = Modifier.weight(1f).height(dayCellSize))
                    } else {
                        // Keys are date.toString(), the ISO yyyy-MM-dd form, so the sets and map
                        // only match if they hold keys in that same form; a date missing from
                        // colleagueCounts gives 0, which hides the badge.
                        DayCell(
                            date = date,
                            dateKey = date.toString(),
                            markedDates = markedDates,
                            shiftDates = shiftDates,
                            selectedDates = selectedDates,
                            today = today,
                            limitReached = limitReached,
                            colleagueCount = colleagueCounts[date.toString()] ?: 0,
                            isFull = fullDates.contains(date.toString()),
                            onFullDayClick = onFullDayClick,
                            onDayClick = onDayClick,
                            enabled = enabled,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Square 36 dp button on a soft background; used for the two month arrows.
 */
@Composable
fun NavButton(
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so the fill and the ripple both follow the
    // rounded shape.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(RadiusTokens.radiusMedium))
            .background(ThemeColors.getBgSoft())
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the arrow without a spoken label.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ThemeColors.getTextSecondary(),
        )
    }
}

/**
 * Draws one day and decides what a tap on it does. Every date check compares ISO yyyy-MM-dd
 * strings, which sort in calendar order because each field is zero-padded to a fixed width.
 */
@Composable
fun DayCell(
    date: LocalDate,
    dateKey: String,
    markedDates: Set<String>,
    shiftDates: Set<String>,
    selectedDates: Set<String>,
    today: String,
    limitReached: Boolean,
    colleagueCount: Int,
    isFull: Boolean,
    onFullDayClick: (String) -> Unit,
    onDayClick: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Captured for the shift toast, which needs a Context.
    val context = LocalContext.current
    val isSelected = selectedDates.contains(dateKey)
    val isMarked = markedDates.contains(dateKey)
    // String comparison stands in for date comparison; it holds because both sides are date keys
    // of equal length in the same format.
    val isPast = dateKey < today
    val isShift = shiftDates.contains(dateKey)
    val isToday = dateKey == today
    // A full day stays open only to whoever already marked or picked it.
    val isBlocked = isFull && !isSelected && !isMarked && !isPast && !isShift
    // Shift days can only be unmarked, and at the limit only marked or picked days react.
    val canToggle = enabled && !isPast && !isBlocked &&
        (!isShift || isMarked || isSelected) &&
        (!limitReached || isSelected || isMarked)

    // Priority is selected, then marked, then shift: a selected shift day shows the primary fill,
    // not the shift tint.
    val background = when {
        isSelected -> ThemeColors.getPrimary()
        isMarked -> ThemeColors.accent.copy(alpha = 0.12f)
        isShift -> ThemeColors.shift.copy(alpha = 0.1f)
        else -> ThemeColors.getBgSoft()
    }
    val textColor = when {
        isSelected -> ThemeColors.onPrimary
        isMarked -> ThemeColors.accent
        isShift -> ThemeColors.shift
        // Muting applies only when no earlier state matched, so a marked past day keeps its accent
        // color.
        isPast || isBlocked -> ThemeColors.getTextMuted()
        else -> ThemeColors.getTextPrimary()
    }
    // A marked day's accent border wins over the today ring; a selected, unmarked today gets a
    // transparent border.
    val borderColor = when {
        isMarked -> ThemeColors.accent.copy(alpha = 0.35f)
        isToday && !isSelected -> ThemeColors.getPrimary()
        else -> Color.Transparent
    }
    // The first match wins. A free future day below the limit calls onDayClick. A full day with no
    // own mark or pick calls onFullDayClick. A future shift day without an own mark shows the
    // toast. At the limit, a free future day is neither blocked nor a shift and cannot toggle, so
    // it gets no handler. Past days and a disabled grid also get none, since each branch needs
    // enabled and a future date.
    val clickModifier = when {
        canToggle -> Modifier.clickable { onDayClick(dateKey) }
        enabled && isBlocked -> Modifier.clickable { onFullDayClick(dateKey) }
        enabled && !isPast && isShift -> Modifier.clickable {
            Toast.makeText(
                context,
                r5.b("В этот день у вас смена", "You have a shift on this day"),
                Toast.LENGTH_SHORT,
            ).show()
        }
        else -> Modifier
    }

    // Height is fixed and width comes from the weight the grid passes in; the 2 dp border is the
    // ring for an unselected today, other days get 1 dp in borderColor, which is often
    // transparent.
    Box(
        modifier = modifier
            .height(dayCellSize)
            .clip(RoundedCornerShape(cardCornerRadius))
            .background(background)
            .border(
                width = if (isToday && !isSelected) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(cardCornerRadius),
            )
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        // Blocked days get a diagonal from bottom-left to top-right; the Canvas is composed before
        // the Column, so the day number draws over the line.
        if (isBlocked) {
            val strikeColor = ThemeColors.getTextMuted().copy(alpha = 0.28f)
            Canvas(modifier = Modifier.matchParentSize()) {
                drawLine(
                    color = strikeColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Past days fade their text to 45% alpha; bold marks a day that is selected or already
            // marked.
            Text(
                text = date.dayOfMonth.toString(),
                color = if (isPast) textColor.copy(alpha = 0.45f) else textColor,
                fontSize = 15.sp,
                fontWeight = if (!isSelected && !isMarked) FontWeight.Normal else FontWeight.Bold,
            )
            // The shift dot shows only when no stronger state already colors the cell.
            if (isShift && !isMarked && !isSelected) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.shift),
                )
            }
        }
        // Badge with the number of colleagues who marked the day, pinned to the top-right corner;
        // hidden on selected and past days.
        if (colleagueCount > 0 && !isSelected && !isPast) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(2.dp)
                    .size(14.dp, 14.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.info),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = colleagueCount.toString(),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Explains the cell colors. The first row is always there; the second shows its colleague and
 * full-day swatches only when the matching flag is set.
 */
@Composable
fun Legend(
    showColleagueMarks: Boolean,
    showFullDays: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Swatch colors repeat DayCell's: shift tint at 0.1 alpha, mark tint at 0.12, primary
            // fill for selected days.
            LegendItem(
                background = ThemeColors.shift.copy(alpha = 0.1f),
                dot = ThemeColors.shift,
                label = r5.b("смена", "shift"),
            )
            LegendItem(
                background = ThemeColors.accent.copy(alpha = 0.12f),
                dot = ThemeColors.accent,
                label = r5.b("отмечено", "marked"),
            )
            LegendItem(
                background = ThemeColors.getPrimary(),
                dot = ThemeColors.onPrimary,
                label = r5.b("выбрано", "selected"),
            )
        }
        if (showColleagueMarks || showFullDays) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (showColleagueMarks) {
                    LegendItem(
                        background = ThemeColors.getBgSoft(),
                        dot = ThemeColors.info,
                        label = r5.b("отметили коллеги", "colleagues marked"),
                    )
                }
                if (showFullDays) {
                    // The full-day swatch uses the muted color at 0.28 alpha, the same as the
                    // strike line on blocked cells.
                    LegendItem(
                        background = ThemeColors.getTextMuted().copy(alpha = 0.28f),
                        dot = ThemeColors.getTextMuted(),
                        label = r5.b("мест нет", "no slots left"),
                    )
                }
            }
        }
    }
}

/**
 * One legend entry: a 14 dp rounded square in the cell color with a 4 dp dot in its center, then
 * the label.
 */
@Composable
fun LegendItem(
    background: Color,
    dot: Color,
    label: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(14.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(background),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(dot),
            )
        }
        Text(
            text = label,
            color = ThemeColors.getTextSecondary(),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Shows how many own marks count against the monthly limit, or a limit-reached notice instead.
 */
@Composable
fun MarksCounter(
    state: MyDaysUiState,
) {
    // One flag switches the background, border, icon tint and both texts together.
    val limitReached = state.isLimitReached
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
            .background(if (limitReached) ThemeColors.accent.copy(alpha = 0.07f) else ThemeColors.getBgSoft())
            .border(
                width = 1.dp,
                color = if (limitReached) ThemeColors.accent.copy(alpha = 0.25f) else ThemeColors.getBorderDefault(),
                shape = RoundedCornerShape(RadiusTokens.radiusLarge),
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = n6.c(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (limitReached) ThemeColors.accent else ThemeColors.getTextMuted(),
        )
        Column {
            val limit = state.monthLimit
            Text(
                text = if (limitReached) {
                    r5.b("Лимит достигнут", "Limit reached")
                } else {
                    // Counts every entry in myMarks against monthLimit, e.g. 3 marks with a limit
                    // of 5 read as 3 of 5.
                    r5.c("Отмечено %d из %d", "%d of %d marked", state.myMarks.size, limit)
                },
                color = if (limitReached) ThemeColors.accent else ThemeColors.getTextPrimary(),
                fontSize = 12.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Below the limit the second line restates monthLimit; at the limit it tells the user
            // to free a day by removing a mark.
            Text(
                text = if (limitReached) {
                    r5.b(
                        "Чтобы поменять день, снимите одну из отметок ниже.",
                        "To change a day, remove one of the marks below.",
                    )
                } else {
                    r5.c(
                        "В этом месяце можно отметить не больше %d дней",
                        "You can mark at most %d days this month",
                        limit,
                    )
                },
                color = ThemeColors.getTextSecondary(),
                fontSize = 11.5.sp,
            )
        }
    }
}

/**
 * Note on the per-day headcount limit for the user's position; ScheduleScreen shows it only with a
 * positive limit and a known position name.
 */
@Composable
fun PositionLimitNote(
    position: String,
    limit: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
            .background(ThemeColors.getBgSoft())
            .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = g6.e(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.getTextMuted(),
        )
        // Positional %1$s and %2$d keep each argument in its place whatever word order each
        // language's sentence uses.
        Text(
            text = r5.c(
                "Должность «%1\$s»: один день могут отметить не больше %2\$d чел.",
                "Position «%1\$s»: at most %2\$d people can mark the same day.",
                position,
                limit,
            ),
            color = ThemeColors.getTextSecondary(),
            fontSize = 11.5.sp,
        )
    }
}

/**
 * Lists colleagues' marks from today on, one row per date with their names, and highlights dates
 * in fullDates in accent.
 */
@Composable
fun ColleagueMarksSection(
    marks: ColleagueMarks,
    today: String,
    formatDate: (String) -> String,
) {
    // Keeps today and later dates by string comparison, then toSortedMap orders them by key, which
    // for yyyy-MM-dd strings is chronological.
    val upcoming = marks.namesByDate.filterKeys { date -> date >= today }.toSortedMap()
    // With no upcoming colleague marks, the whole section, header included, is left out.
    if (upcoming.isEmpty()) {
        return
    }
    val fullDates = marks.fullDates

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Header with the position name uppercased; a null name leaves just the prefix and
        // separator.
        Text(
            text = r5.c(
                "КОЛЛЕГИ · %s",
                "COLLEAGUES · %s",
                marks.positionName.orEmpty().uppercase(),
            ),
            color = ThemeColors.getTextMuted(),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = r5.b(
                "Причину отметки видит только управляющий.",
                "Only the manager sees the reason for a mark.",
            ),
            color = ThemeColors.getTextSecondary(),
            fontSize = 11.5.sp,
        )
        // One card per date, in the sorted map's key order.
        upcoming.forEach { (date, names) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
                    .background(ThemeColors.getBgCard())
                    .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The fixed 76 dp width keeps the names column aligned from row to row.
                Text(
                    text = formatDate(date),
                    modifier = Modifier.width(76.dp),
                    color = if (date in fullDates) {
                        ThemeColors.accent
                    } else {
                        ThemeColors.getTextPrimary()
                    },
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Names joined with commas, in the order the list holds them.
                Text(
                    text = names.joinToString(", "),
                    color = ThemeColors.getTextSecondary(),
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * Own marks in the order the caller gives them, or an empty-state card when there are none.
 */
@Composable
fun UnavailabilityList(
    marks: List<Unavailability>,
    today: String,
    onRemove: (Unavailability) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = r5.b("МОИ ОТМЕТКИ", "MY MARKS"),
            color = ThemeColors.getTextMuted(),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
        // An empty list shows an explanation card instead of mark cards.
        if (marks.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
                    .background(ThemeColors.getBgSoft())
                    .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
                    .padding(horizontal = 16.dp, vertical = 26.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.getBgCard()),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.EventBusy,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = ThemeColors.getTextMuted(),
                    )
                }
                Text(
                    text = r5.b("Пока отметок нет", "No marks yet"),
                    color = ThemeColors.getTextPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = r5.b(
                        "Отметьте дни, в которые не сможете выйти. Управляющий увидит их при составлении графика.",
                        "Mark the days you cannot work. Your manager will see them when building the schedule.",
                    ),
                    color = ThemeColors.getTextSecondary(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Each card draws its own delete button; in ScheduleScreen onRemove only opens the
            // confirmation.
            marks.forEach { mark ->
                UnavailabilityCard(
                    unavailable = mark,
                    today = today,
                    onRemove = onRemove,
                )
            }
        }
    }
}

/**
 * One own mark: a date badge, the reason label with an optional note, and a delete button for
 * today and later.
 */
@Composable
fun UnavailabilityCard(
    unavailable: Unavailability,
    today: String,
    onRemove: (Unavailability) -> Unit,
) {
    // Null when the stored date fails to parse; the badge then shows empty texts instead of
    // failing.
    val date = runCatching { LocalDate.parse(unavailable.date) }.getOrNull()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
            .background(ThemeColors.getBgCard())
            .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(cardCornerRadius))
                .background(ThemeColors.accent.copy(alpha = 0.08f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Elvis operator gives "" for a null date; toString then turns either the day
            // number or the empty string into text.
            Text(
                text = (date?.dayOfMonth ?: "").toString(),
                color = ThemeColors.accent,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            // Standalone abbreviated month name ("LLL") in the app locale, uppercased.
            Text(
                text = date?.format(DateTimeFormatter.ofPattern("LLL", AppLocale.locale()))?.uppercase() ?: "",
                color = ThemeColors.accent.copy(alpha = 0.75f),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            // fromCode turns the stored code into a reason; when reasonLabel gives null, as it
            // does for a null reason, a generic label is shown.
            Text(
                text = reasonLabel(UnavailabilityReason.fromCode(unavailable.reason)) ?: r5.b(
                    "Не могу выйти",
                    "Cannot work",
                ),
                color = ThemeColors.getTextPrimary(),
                fontSize = 13.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Null or blank notes show nothing, and a long note is cut to one line.
            val note = unavailable.note?.takeIf { note -> note.isNotBlank() }
            if (note != null) {
                Text(
                    text = note,
                    color = ThemeColors.getTextSecondary(),
                    fontSize = 11.5.sp,
                    maxLines = 1,
                )
            }
        }
        // Past marks can no longer be removed.
        if (unavailable.date >= today) {
            // Today's own mark still gets the button, because the string comparison includes
            // equality.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(cardCornerRadius))
                    .background(ThemeColors.accent.copy(alpha = 0.08f))
                    .clickable { onRemove(unavailable) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = E5.b(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = ThemeColors.accent,
                )
            }
        }
    }
}

/**
 * Titled notice card with an optional text button below the body.
 */
@Composable
fun MessageCard(
    title: String,
    body: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
            .background(ThemeColors.getBgSoft())
            .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(
                imageVector = n6.c(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ThemeColors.getTextMuted(),
            )
            Text(
                text = title,
                color = ThemeColors.getTextPrimary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = body,
            color = ThemeColors.getTextSecondary(),
            fontSize = 12.sp,
        )
        // If either the label or the handler is null, no button is drawn.
        if (actionLabel != null && onAction != null) {
            // Zero content padding lines the button text up with the body text.
            TextButton(
                onClick = onAction,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(text = actionLabel)
            }
        }
    }
}

/**
 * Row showing the chosen reason; tapping it calls onClick, which in ScheduleScreen opens the
 * reason sheet.
 */
@Composable
fun ReasonField(
    reason: UnavailabilityReason?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(RadiusTokens.radiusLarge))
            .background(ThemeColors.getBgCard())
            .border(1.dp, ThemeColors.getBorderDefault(), RoundedCornerShape(RadiusTokens.radiusLarge))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = r5.b("Причина", "Reason"),
            color = ThemeColors.getTextSecondary(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // The Spacer pushes the value and chevron to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null reason reads as not chosen, in the muted color.
        Text(
            text = reasonLabel(reason) ?: r5.b("Не выбрана", "Not chosen"),
            color = if (reason == null) ThemeColors.getTextMuted() else ThemeColors.getTextPrimary(),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Icon(
            imageVector = v5.f(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.getTextMuted(),
        )
    }
}

/**
 * Bottom sheet with one row per UnavailabilityReason and a note field; it holds no state, and
 * reason and note come in while changes go out through callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReasonSheet(
    reason: UnavailabilityReason?,
    note: String,
    onNoteChange: (String) -> Unit,
    onReasonSelect: (UnavailabilityReason) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ThemeColors.getBgCard(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // entries lists the enum constants in declaration order; the currently chosen reason
            // is tinted accent.
            UnavailabilityReason.entries.forEach { option ->
                Text(
                    text = reasonLabel(option).orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The reason is reported before the sheet closes, so setReason runs
                            // before the flag is cleared.
                            onReasonSelect(option)
                            onDismiss()
                        }
                        .padding(vertical = 10.dp),
                    color = if (option == reason) ThemeColors.accent else ThemeColors.getTextPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The field shows note as given, so typed text appears only after the caller passes
            // the updated note back.
            OutlinedTextField(
                value = note,
                onValueChange = onNoteChange,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Maps each reason to its label. The when is an expression over the enum plus null, so it must
 * stay exhaustive and a new enum constant needs a branch here. Null maps to null, and callers
 * supply their own fallback.
 */
fun reasonLabel(reason: UnavailabilityReason?): String? =
    when (reason) {
        UnavailabilityReason.PERSONAL -> r5.b("Личные дела", "Personal")
        UnavailabilityReason.STUDY -> r5.b("Учёба", "Studies")
        UnavailabilityReason.SICK -> r5.b("Болезнь", "Sick")
        UnavailabilityReason.VACATION -> r5.b("Отпуск", "Vacation")
        UnavailabilityReason.SECOND_JOB -> r5.b("Вторая работа", "Second job")
        UnavailabilityReason.OTHER -> r5.b("Другое", "Other")
        null -> null
    }

/** A reason row of the reason sheet: its label, picked by a tap. */
@Composable
fun UnavailabilityReasonItem(reason: UnavailabilityReason, onClick: () -> Unit) {
    // Same layout as the rows built inside ReasonSheet, but without the accent tint for the chosen
    // reason.
    Text(
        text = reasonLabel(reason).orEmpty(),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        color = ThemeColors.getTextPrimary(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}

// The calls of the lowered callers (restart lambdas and shared lambda classes), composer and
// change flags last, as their R8 forms took them.

fun ScheduleScreen(refreshKey: Int?, viewModel: ScheduleViewModel2, composer: Composer, changed: Int) =
    ScheduleScreen(refreshKey, viewModel)

/**
 * Like the other plain functions here, drops the Composer and change-flag arguments and passes the
 * remaining ones, in order, to the composable.
 */
fun MonthCalendar(
    month: YearMonth, markedDates: Set<String>, shiftDates: Set<String>, selectedDates: Set<String>, today: String,
    limitReached: Boolean, colleagueCounts: LinkedHashMap<String, Int>, fullDates: Set<String>, onFullDayClick: (String) -> Unit,
    onMonthChange: (YearMonth) -> Unit, onDayClick: (String) -> Unit, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int,
) = MonthCalendar(month, markedDates, shiftDates, selectedDates, today, limitReached, colleagueCounts, fullDates, onFullDayClick, onMonthChange, onDayClick, modifier, enabled)

/**
 * The extra default bitmask is dropped too; all thirteen real parameters are passed through.
 */
fun DayCell(
    date: LocalDate, dateKey: String, markedDates: Set<String>, shiftDates: Set<String>, selectedDates: Set<String>, today: String,
    limitReached: Boolean, colleagueCount: Int, isFull: Boolean, onFullDayClick: (String) -> Unit, onDayClick: (String) -> Unit,
    enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int, default: Int,
) = DayCell(date, dateKey, markedDates, shiftDates, selectedDates, today, limitReached, colleagueCount, isFull, onFullDayClick, onDayClick, enabled, modifier)

fun Legend(showColleagueMarks: Boolean, showFullDays: Boolean, composer: Composer, changed: Int) = Legend(showColleagueMarks, showFullDays)

/**
 * Takes its arguments in a different order; they are matched by name back to
 * LegendItem(background, dot, label).
 */
fun LegendItem(changed: Int, background: Color, dot: Color, composer: Composer, label: String) = LegendItem(background, dot, label)

fun PositionLimitNote(position: String, limit: Int, composer: Composer, changed: Int) = PositionLimitNote(position, limit)

fun ColleagueMarksSection(marks: ColleagueMarks, today: String, formatDate: (String) -> String, composer: Composer, changed: Int) =
    ColleagueMarksSection(marks, today, formatDate)

/**
 * Parameters arrive reversed; the call restores marks, today and onRemove to the composable's
 * order.
 */
fun UnavailabilityList(changed: Int, composer: Composer, onRemove: (Unavailability) -> Unit, today: String, marks: List<Unavailability>) =
    UnavailabilityList(marks, today, onRemove)

fun UnavailabilityCard(unavailable: Unavailability, today: String, onRemove: (Unavailability) -> Unit, composer: Composer, changed: Int) =
    UnavailabilityCard(unavailable, today, onRemove)

/**
 * The default mask is dropped as well, so actionLabel and onAction are passed as given, nulls
 * included.
 */
fun MessageCard(title: String, body: String, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, default: Int) =
    MessageCard(title, body, actionLabel, onAction)

fun ReasonSheet(
    reason: UnavailabilityReason?, note: String, onNoteChange: (String) -> Unit, onReasonSelect: (UnavailabilityReason) -> Unit,
    onDismiss: () -> Unit, composer: Composer, changed: Int,
) = ReasonSheet(reason, note, onNoteChange, onReasonSelect, onDismiss)

/**
 * Forwards reason and onClick; composer and changed are not used.
 */
fun UnavailabilityReasonItem(reason: UnavailabilityReason, onClick: () -> Unit, composer: Composer, changed: Int) =
    UnavailabilityReasonItem(reason, onClick)

/** The round icon button of the lowered callers: [NavButton]. */
fun ActionButton(icon: androidx.compose.ui.graphics.vector.f, onClick: () -> Unit, composer: Composer, changed: Int) = NavButton(icon as ImageVector, onClick)

/** The marks counter as lowered code calls it (ContentLambda kind 13). */
fun MarksCounter(state: MyDaysUiState, composer: Composer, changed: Int) = MarksCounter(state)
