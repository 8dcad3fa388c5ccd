/*
 * Lays out the dashboard screen as one vertically scrolling column, built entirely from
 * constructor inputs: the caller's uiState and nowTick states, the current user, feature flags
 * with their click callbacks, and the view model. On each composition, invoke reads uiState and
 * draws one of three layouts: a loading placeholder, the header and avatar followed by
 * overlayContent, or the header and avatar followed by the full set of cards. Cards appear
 * according to data and flags: widgets when any exist, and either the next-shift card or the
 * empty-shifts card. Quick actions appear when at least one flag is on, team today when the user
 * works today, and news and certification always. Widget edits go back through viewModel,
 * navigation leaves through the callbacks, and nowTick is the state that NowTickerEffect advances
 * each minute.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.D6
import com.google.android.gms.internal.mlkit_vision_barcode.F5
import com.google.android.gms.internal.mlkit_vision_barcode.Z6
import com.google.android.gms.internal.mlkit_vision_barcode.d7
import com.google.android.gms.internal.mlkit_vision_barcode.e5
import com.google.android.gms.internal.mlkit_vision_barcode.h6
import com.google.android.gms.internal.mlkit_vision_barcode.i5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.y6

import ru.lorlavel.app.data.model.User
import app.theme.ThemeColors
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * Holds every input as a constructor value, so one instance draws the same flags and callbacks
 * each time it is invoked; only the two MutableStates can change between calls.
 */
class DashboardContent4(
    private val enabled: Boolean,
    private val headerSlot: @Composable () -> Unit,
    private val overlayContent: (@Composable () -> Unit)?,
    private val viewModel: DashboardViewModel,
    private val onOpenSchedule: () -> Unit,
    private val onNewsClick: () -> Unit,
    private val onCertificationClick: () -> Unit,
    private val uiState: MutableState<DashboardUiState>,
    private val currentUser: User?,
    private val nowTick: MutableState<Long>,
    private val hasScheduleAccess: Boolean,
    private val chatEnabled: Boolean,
    private val onChatClick: () -> Unit,
    private val checklistsEnabled: Boolean,
    private val onChecklistsClick: () -> Unit,
    private val reportEnabled: Boolean,
    private val onReportClick: () -> Unit,
    private val purchasesEnabled: Boolean,
    private val onPurchasesClick: () -> Unit,
    private val salaryEnabled: Boolean,
    private val onSalaryClick: () -> Unit,
    private val knowledgeBaseEnabled: Boolean,
    private val onKnowledgeBaseClick: () -> Unit
) {
    /**
     * Being an operator, an instance can be called like a composable function, passing the
     * scaffold's inner padding.
     */
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Modifier order matters: the scaffold padding and background sit outside the scroll, so
        // the background stays fixed, while the trailing 16dp padding is inside it and scrolls
        // with the content.
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .fillMaxSize()
                .background(ThemeColors.screenBackground, RectangleShape)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Show the loader until the first load finishes, or while the screen is disabled
            if (uiState.value.isLoading && !uiState.value.hasLoadedOnce || !enabled) {
                // With && binding tighter than ||, this runs when a load is in progress before any
                // load has succeeded, or whenever enabled is false; a reload after hasLoadedOnce
                // becomes true keeps the content visible.
                v5.a()
            } else {
                // Drawn first, above the avatar, in both the overlay layout and the full layout.
                headerSlot()
                // The Box stacks the badge Surface on top of the avatar, and its scope is what
                // lets the Surface align to TopEnd.
                Box {
                    // The name falls back when the user, its employee or the name is null; a null
                    // customization leaves both the greeting and the gif URL null.
                    avatarImage(
                        userDisplayName = currentUser?.employee?.name ?: r5.b("Пользователь", "User"),
                        avatarGreeting = uiState.value.customization?.customGreeting,
                        avatarGifUrl = uiState.value.customization?.customGifUrl,
                        baseUrl = uiState.value.baseUrl,
                        liveShiftName = uiState.value.liveShiftName
                    )
                    // Uses the same condition as the branch below, so the badge shows exactly when
                    // overlayContent replaces the cards.
                    if (overlayContent != null) {
                        // A translucent white (12% alpha) panel, inset 12dp from the avatar's
                        // top-end corner.
                        Surface(
                            modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                            shape = RoundedCornerShape(8.dp),
                            color = Color.White.copy(alpha = 0.12f)
                        ) {
                            OverlayBadgeContent()
                        }
                    }
                }
                // When present, overlayContent takes the place of every card below, and none of
                // them are composed.
                if (overlayContent != null) {
                    overlayContent()
                } else {
                    if (uiState.value.customWidgets.isNotEmpty()) {
                        // The callbacks are view-model method references, so moves, hides and size
                        // changes go to viewModel, and the result returns only through uiState.
                        widgetsSection(
                            widgets = uiState.value.customWidgets,
                            onMove = viewModel::moveWidget,
                            onHide = viewModel::setWidgetHidden,
                            onSetSize = viewModel::setWidgetSize
                        )
                    }
                    // Reading nowTick.value here subscribes this composition, so the pick is
                    // redone on each minute tick. For example, with [A tomorrow, B running now], B
                    // is chosen; with no running shift, A is. Calling first() is safe only because
                    // of this isNotEmpty guard.
                    if (uiState.value.upcomingShifts.isNotEmpty()) {
                        // The shift running right now, otherwise the first upcoming one
                        val nextShift = uiState.value.upcomingShifts.firstOrNull {
                            isWithinShift(it.shift.startTime, it.shift.endTime, nowTick.value)
                        } ?: uiState.value.upcomingShifts.first()
                        // Filters by id so the chosen shift is not listed twice; any other entry
                        // with the same id is dropped as well.
                        val upcomingShifts = uiState.value.upcomingShifts.filter { it.id != nextShift.id }
                        iconActionButton(
                            emoji = r5.b("Ближайшая смена", "Next shift"),
                            icon = e5.a(),
                            onClick = onOpenSchedule
                        ) {
                            // nowTick is passed as the state object rather than its value, so the
                            // content can read and follow it itself.
                            NextShiftContent(nextShift, upcomingShifts, nowTick)
                        }
                    }
                    // Rebuilt on every composition, in the fixed order of the checks below. For
                    // example, with only chat and salary enabled, the list is [Chat, Salary].
                    val quickActions = buildList {
                        // Needs both the access flag and an employee on the user, so a user
                        // without an employee gets no Schedule action even with access.
                        if (hasScheduleAccess && currentUser?.employee != null) {
                            add(QuickAction(label = r5.b("График", "Schedule"), icon = e5.a(), tint = ThemeColors.accent, onClick = onOpenSchedule))
                        }
                        if (chatEnabled) {
                            add(QuickAction(label = r5.b("Чат", "Chat"), icon = i5.b(), tint = ThemeColors.textPrimary, onClick = onChatClick))
                        }
                        if (checklistsEnabled) {
                            add(QuickAction(label = r5.b("Чек-листы", "Checklists"), icon = q5.b(), tint = ThemeColors.textSecondary, onClick = onChecklistsClick))
                        }
                        if (reportEnabled) {
                            add(QuickAction(label = r5.b("Отчёт", "Report"), icon = F5.d(), tint = ThemeColors.accentHover, onClick = onReportClick))
                        }
                        if (purchasesEnabled) {
                            add(QuickAction(label = r5.b("Закупы", "Purchases"), icon = d7.b(), tint = purchasesTint, onClick = onPurchasesClick))
                        }
                        if (salaryEnabled) {
                            add(QuickAction(label = r5.b("Зарплата", "Salary"), icon = D6.a(), tint = ThemeColors.textMuted, onClick = onSalaryClick))
                        }
                        if (knowledgeBaseEnabled) {
                            add(QuickAction(label = r5.b("База знаний", "Knowledge base"), icon = u6.a(), tint = ThemeColors.lightBg, onClick = onKnowledgeBaseClick))
                        }
                    }
                    // The whole card is skipped when no flag is on; its header click does nothing.
                    if (quickActions.isNotEmpty()) {
                        iconActionButton(
                            emoji = r5.b("Быстрые действия", "Quick actions"),
                            icon = Icons.Filled.Bolt,
                            onClick = { }
                        ) {
                            QuickActionsGrid(quickActions)
                        }
                    }
                    // The only place onNewsClick is used; the News card further down has a no-op
                    // header click.
                    F5.a(onNewsClick)
                    // The complement of the check above, so exactly one of the next-shift card and
                    // this empty card appears.
                    if (uiState.value.upcomingShifts.isEmpty()) {
                        iconActionButton(
                            emoji = r5.b("Мои смены", "My shifts"),
                            icon = e5.a(),
                            onClick = onOpenSchedule
                        ) {
                            EmptyShiftsContent()
                        }
                    }
                    // Both conditions must hold, so an empty team hides the card even on a working
                    // day.
                    if (uiState.value.userWorksToday && uiState.value.todayTeam.isNotEmpty()) {
                        iconActionButton(
                            emoji = r5.b("Команда сегодня", "Team today"),
                            icon = h6.h(),
                            onClick = { }
                        ) {
                            // Receives the whole uiState holder, not a snapshot, so it reads the
                            // latest values itself.
                            TeamTodayContent(uiState, nowTick)
                        }
                    }
                    // Always shown in the full layout, whatever the flags are.
                    iconActionButton(
                        emoji = r5.b("Новости", "News"),
                        icon = y6.c(),
                        onClick = { }
                    ) {
                        NewsContent(uiState)
                    }
                    // Always shown in the full layout; its header opens onCertificationClick.
                    iconActionButton(
                        emoji = r5.b("Аттестация", "Certification"),
                        icon = Z6.a(),
                        onClick = onCertificationClick
                    ) {
                        CertificationContent(uiState)
                    }
                }
            }
        }
    }
}
