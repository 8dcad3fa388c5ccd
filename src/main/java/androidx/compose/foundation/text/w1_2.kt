/*
 * Dispatches one callback argument to one of many handlers, chosen by caseIndex, and casts the
 * stored receiver to the type that handler needs. Branch 0 turns a key event into typed text or an
 * editing command. Branches 1 to 5 deal with frame callbacks, focus moves and a Throwable. The
 * remaining branches update screen view models. Most of those view model branches copy the current
 * state snapshot with a few fields changed, and some also save a preference or start a coroutine
 * on the view model. Branches 0 and 2 return a Boolean, branches 3 and 4 return an s_2 value, and
 * every other branch returns Unit.
 */
package androidx.compose.foundation.text

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.a_2
import androidx.compose.ui.focus.s_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.platform.C_2
import androidx.compose.ui.viewinterop.q_2
import androidx.compose.ui.viewinterop.v_2
import key.KeyEventTypes
import key.KeyEventWrapper
import kotlinx.coroutines.f
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.flow.k
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.auth.AuthViewModel
import ru.lorlavel.app.ui.floor.FloorState
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.guests.GuestsUiState
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.messenger.DeleteScheduledContinuation
import ru.lorlavel.app.ui.messenger.MentionCandidate
import ru.lorlavel.app.ui.messenger.MentionTextUtils
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.RemoveScheduledMessageAction
import ru.lorlavel.app.ui.messenger.ScheduleMessageCoroutine
import ru.lorlavel.app.ui.messenger.SearchMessagesRunner
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.plan.PlanFilter
import ru.lorlavel.app.ui.plan.PlanUiState
import ru.lorlavel.app.ui.plan.PlanViewModel
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.LoadReportsJob
import ru.lorlavel.app.ui.salary.LoadAxisNamesCoroutine
import ru.lorlavel.app.ui.salary.SalaryViewModel
import ru.lorlavel.app.ui.schedule.ScheduleFilter
import ru.lorlavel.app.ui.schedule.ScheduleViewModel
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2

/**
 * Function reference that forwards its single argument to one of several
 * receivers' methods, selected by [caseIndex].
 */
class w1_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature),
    c4.c_2 {
    /** The R8 name of [invoke], by which the lowered callers (a c4.c_2) call it. */
    override fun j(p1: Any?): Any? = invoke(p1)

    /**
     * Each branch casts p0 and the receiver with `as`, so a wrong argument or receiver type throws
     * ClassCastException at that cast and does no further work in the branch.
     */
    override fun invoke(p0: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // A printable key produces one character of text. A key with no text falls through
                // to a command lookup. The Boolean result says whether the event was consumed.
                val keyEvent = (p0 as KeyEventWrapper).event
                var composedString: androidx.compose.ui.text.input.a_2? = null
                var textFieldKeyEventHandled = false
                val textFieldKeyInput = this.receiver as v1_2
                val isEditableText = textFieldKeyInput.d
                val selectionManager = textFieldKeyInput.f
                // Only events whose action is 0 and whose character is not an ISO control
                // character can produce text. Every other event leaves composedString null and
                // goes on to the command lookup.
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyCombiner = textFieldKeyInput.i
                    var unicodeChar = keyEvent.unicodeChar
                    // A dead key only remembers its accent; it is merged into the next typed character.
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Clearing the top bit with Int.MAX_VALUE removes the COMBINING_ACCENT
                        // flag and leaves the accent's code point. Nothing is inserted for this
                        // key, so composedString stays null and the event still reaches the
                        // command lookup.
                        deadKeyCombiner.a = unicodeChar and Int.MAX_VALUE
                    } else {
                        val accent = deadKeyCombiner.a
                        if (accent != null) {
                            deadKeyCombiner.a = null
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form. In that case the plain character is inserted and the
                            // accent is dropped, because a was already reset. For example, an
                            // acute accent followed by 'e' inserts 'é'.
                            val combined = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            unicodeChar = if (combined != 0) combined else unicodeChar
                        }
                        // appendCodePoint writes a code point above U+FFFF as two UTF-16 units, so
                        // the inserted string can be two chars long.
                        val str = StringBuilder().appendCodePoint(unicodeChar).toString()
                        composedString = androidx.compose.ui.text.input.a_2(str, 1)
                    }
                }
                if (composedString != null) {
                    // In text that is not editable, a printable character is discarded and false
                    // is returned. Because of the else-if, the command lookup is never tried for
                    // such a key.
                    if (isEditableText) {
                        textFieldKeyInput.a(com.google.android.gms.internal.mlkit_vision_barcode.l0.c(composedString))
                        selectionManager.a = null
                        textFieldKeyEventHandled = true
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    // A null command leaves the event unhandled. A command whose a() is true runs
                    // only when the text is editable.
                    val command = textFieldKeyInput.j.a(keyEvent)
                    if (command != null && (!command.a() || isEditableText)) {
                        // The flag starts true, so the event counts as handled unless u1_2 sets it
                        // to false while the command runs. Its final value is what this branch
                        // returns.
                        val commandExecutionContext = kotlin.jvm.internal.Ref.BooleanRef().also { it.element = true }
                        val update = u1_2(command, textFieldKeyInput, commandExecutionContext)
                        val layoutResult = textFieldKeyInput.a.d()
                        val editorState = textFieldKeyInput.c
                        val offsetMapping = textFieldKeyInput.g
                        val textFieldEditUndoBehavior = androidx.compose.foundation.text.selection.U0(
                            editorState,
                            offsetMapping,
                            layoutResult,
                            selectionManager
                        )
                        // g is read before the command runs. This same reference is used in the
                        // text comparison and passed to E_2.a afterwards.
                        val initialText = textFieldEditUndoBehavior.g
                        update.j(textFieldEditUndoBehavior)
                        // A new state goes to k.j only when the selection (f_2 compared with
                        // editorState.b through P.a) or the text differs. A command that changes
                        // neither emits nothing.
                        val isTextChanged =
                            !androidx.compose.ui.text.P.a(textFieldEditUndoBehavior.f_2, editorState.b) ||
                                initialText != editorState.a
                        if (isTextChanged) {
                            val newEditorState = androidx.compose.ui.text.input.E_2.a(
                                editorState,
                                initialText,
                                textFieldEditUndoBehavior.f_2,
                                4
                            )
                            textFieldKeyInput.k.j(newEditorState)
                        }
                        // h may be null. When it is present, e is set after every command that
                        // ran, whether or not anything changed.
                        val recordingState = textFieldKeyInput.h
                        if (recordingState != null) {
                            recordingState.e = true
                        }
                        textFieldKeyEventHandled = commandExecutionContext.element
                    }
                }
                return textFieldKeyEventHandled
            }
            1 -> {
                val onFrame = p0 as () -> Unit
                val listeners = (this.receiver as C_2).c1
                // The callback is passed to c only when j returns false for it.
                if (!listeners.j(onFrame)) {
                    listeners.c(onFrame)
                }
                return Unit
            }
            2 -> {
                val focusDirection = (p0 as androidx.compose.ui.focus.c_2).a
                val composeView = this.receiver as C_2
                var wasHandled = false
                // Enter and Exit are not moved through the Android focus search.
                if (focusDirection == 7 || focusDirection == 8) {
                    return false
                }
                // Only directions 7 and 8 return early. Any other value that a_2.K cannot map is
                // treated as a programming error.
                val direction = a_2.K(focusDirection) ?: throw IllegalStateException("Invalid focus direction")
                // When t() yields null, FocusFinder searches from the currently focused descendant
                // of composeView. Otherwise it searches from the rectangle produced by F_2.y. If
                // no next view is found, the result is false.
                val searchRect = composeView.t()?.let { androidx.compose.ui.graphics.F_2.y(it) }
                val next = if (searchRect == null) {
                    FocusFinder.getInstance().findNextFocus(composeView, composeView.findFocus(), direction)
                } else {
                    FocusFinder.getInstance().findNextFocusFromRect(composeView, searchRect, direction)
                }
                if (next != null) {
                    wasHandled = a_2.F(next, direction, searchRect)
                }
                return wasHandled
            }
            3 -> {
                val direction2 = (p0 as androidx.compose.ui.focus.c_2).a
                val interopView = this.receiver as v_2
                val thisView = q_2.e(interopView)
                // If the wrapped view is already focused or holds focus, s_2.b is returned without
                // moving focus. Otherwise the Boolean from a_2.F picks s_2.b (true) or s_2.c
                // (false).
                val previous = if (thisView.isFocused || thisView.hasFocus()) {
                    s_2.b
                } else {
                    val owner = (i_2.w(interopView) as C_2).focusOwner
                    val host = i_2.w(interopView) as View
                    val rect = q_2.d(owner, host, thisView)
                    val moved = a_2.F(thisView, a_2.K(direction2), rect)
                    if (moved) {
                        s_2.b
                    } else {
                        s_2.c
                    }
                }
                return previous
            }
            4 -> {
                val direction3 = (p0 as androidx.compose.ui.focus.c_2).a
                val interopView = this.receiver as v_2
                val thisView2 = q_2.e(interopView)
                // When the wrapped view does not hold focus, s_2.b is returned and nothing is
                // moved.
                val next2 = if (thisView2.hasFocus()) {
                    val owner2 = (i_2.w(interopView) as C_2).focusOwner
                    val host2 = i_2.w(interopView) as View
                    if (thisView2 is ViewGroup) {
                        val eventRect = q_2.d(owner2, host2, thisView2)
                        // When a_2.K yields null, 130 is passed as the direction to both
                        // FocusFinder and requestFocus.
                        val direction4 = a_2.K(direction3)?.toInt() ?: 130
                        val currentFocus = interopView.Z
                        // The search runs inside host2. It starts from Z when Z is set, and from
                        // the converted rectangle when Z is null.
                        val nextComposeFocusable = if (currentFocus != null) {
                            FocusFinder.getInstance()
                                .findNextFocus(host2 as ViewGroup, currentFocus, direction4)
                        } else {
                            FocusFinder.getInstance()
                                .findNextFocusFromRect(host2 as ViewGroup, eventRect, direction4)
                        }
                        // When the found view passes q_2.c, focus is requested on it and s_2.c is
                        // returned. The Boolean that requestFocus returns is not checked.
                        if (nextComposeFocusable != null && q_2.c(thisView2, nextComposeFocusable)) {
                            nextComposeFocusable.requestFocus(direction4, eventRect)
                            s_2.c
                        } else {
                            // In every other case, host2 must accept focus. If it refuses, the
                            // branch throws instead of returning.
                            val requestedFocus = host2.requestFocus()
                            if (!requestedFocus) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            s_2.b
                        }
                    } else {
                        val requestedFocus2 = host2.requestFocus()
                        if (!requestedFocus2) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        s_2.b
                    }
                } else {
                    s_2.b
                }
                return next2
            }
            5 -> {
                val th = p0 as Throwable
                (this.receiver as kotlinx.coroutines.h0_2).l(th)
                return Unit
            }
            6 -> {
                val value = p0 as String
                val viewModel = this.receiver as AuthViewModel
                // Only digits are kept. Then one leading 7 or 8 is removed and at most 10 digits
                // remain. For example, "+7 (912) 345-67-89" becomes "79123456789", then
                // "9123456789". An input such as "7123" also loses its first digit.
                val new = buildString {
                    value.forEachIndexed { _, char -> if (char.isDigit()) append(char) }
                }
                val normalized = when {
                    new.startsWith("7") -> new.drop(1)
                    new.startsWith("8") -> new.drop(1)
                    else -> new
                }
                val capped = normalized.take(10)
                // Any earlier error is cleared on every edit, even when the stored phone is
                // unchanged.
                viewModel.mutableState.k(null, viewModel.mutableState.value.copy(phone = capped, error = null))
                return Unit
            }
            7 -> {
                val newPassword = p0 as String
                val viewModel = this.receiver as AuthViewModel
                // The password is stored as typed, with no trimming, and the error is cleared.
                viewModel.mutableState.k(null, viewModel.mutableState.value.copy(password = newPassword, error = null))
                return Unit
            }
            8 -> {
                val flag = p0 as Boolean
                val viewModel = this.receiver as FloorViewModel
                var prev: FloorState
                // The copy is rebuilt from a fresh read each time i returns false, so the change
                // is applied on top of the latest snapshot.
                do {
                    prev = viewModel.mutableState.value
                    val newState = prev.copy(onlyMine = flag)
                } while (!viewModel.mutableState.i(prev, newState))
                // The flag is saved under a key made from lastAction, so each value of lastAction
                // keeps its own setting. apply() writes asynchronously.
                viewModel.prefs.edit().putBoolean("mine-" + viewModel.lastAction, flag).apply()
                return Unit
            }
            9 -> {
                val zoneId = p0 as Int?
                val viewModel = this.receiver as FloorViewModel
                var prev2: FloorState
                do {
                    prev2 = viewModel.mutableState.value
                    val newState2 = prev2.copy(tableZoneId = zoneId)
                } while (!viewModel.mutableState.i(prev2, newState2))
                // A null zone is saved as -1, because putInt cannot store null.
                viewModel.prefs.edit().putInt("zone-" + viewModel.lastAction, zoneId ?: -1).apply()
                return Unit
            }
            10 -> {
                val newQuery = p0 as String
                val viewModel = this.receiver as GuestSearchViewModel
                var prev3: GuestsUiState
                do {
                    prev3 = viewModel.uiState.value
                    // Changing the query discards the old matches and error. No search is started
                    // in this branch.
                    val newState3 = prev3.copy(
                        query = newQuery,
                        matches = null,
                        error = null
                    )
                } while (!viewModel._uiState.i(prev3, newState3))
                return Unit
            }
            11 -> {
                val it = p0 as String
                val viewModel = this.receiver as HookahViewModel
                // A plain read-copy-write through k, with no retry loop.
                viewModel.state.k(null, viewModel.state.value.copy(searchQuery = it))
                return Unit
            }
            12 -> {
                val tagId = (p0 as Number).toInt()
                val viewModel = this.receiver as HookahViewModel
                val ids = viewModel.state.value.selectedTagIds
                // This toggles membership. With ids {1, 3}, tag 3 gives {1} and tag 2 gives {1, 2,
                // 3}.
                val next3 = if (tagId in ids) ids - tagId else ids + tagId
                viewModel.updateSelectedTags(next3)
                return Unit
            }
            13 -> {
                val q = p0 as String
                (this.receiver as MessengerViewModel).search(q)
                return Unit
            }
            14 -> {
                val s = p0 as ScheduledMessage
                val viewModel = this.receiver as MessengerViewModel2
                // The delete runs as a DeleteScheduledContinuation for this message, handed to
                // C_2.u. The branch returns Unit right after that call.
                kotlinx.coroutines.C_2.u(
                    androidx.lifecycle.U_2.i(viewModel),
                    null,
                    null,
                    DeleteScheduledContinuation(viewModel, s, null),
                    3
                )
                return Unit
            }
            15 -> {
                val it = p0 as ScheduledMessage
                val viewModel = this.receiver as MessengerViewModel2
                // Same pattern as the branch above, but with RemoveScheduledMessageAction.
                kotlinx.coroutines.C_2.u(
                    androidx.lifecycle.U_2.i(viewModel),
                    null,
                    null,
                    RemoveScheduledMessageAction(viewModel, it, null),
                    3
                )
                return Unit
            }
            16 -> {
                val q2 = p0 as String
                val viewModel = this.receiver as MessengerViewModel2
                // Any earlier search job is passed to f before the state changes.
                viewModel.loadJob?.f(null)
                var prev4: MessagesUiState
                do {
                    prev4 = viewModel.uiState.value
                    // A blank query such as "  " clears the results and sets isLoading and
                    // hasSearched to false. A non-blank query keeps the old results, shows loading
                    // and keeps hasSearched only if it was already true. In both cases total is
                    // reset to 0 and the panel is opened.
                    val newState4 = prev4.copy(
                        search = prev4.search.copy(
                            query = q2,
                            results = if (q2.isBlank()) {
                                emptyList()
                            } else {
                                prev4.search.results
                            },
                            total = 0,
                            isLoading = q2.isNotBlank(),
                            hasSearched = q2.isNotBlank() && prev4.search.hasSearched,
                            open = true
                        )
                    )
                } while (!viewModel.uiState.i(prev4, newState4))
                // A new search job is stored only for a non-blank query. After a blank query,
                // loadJob still refers to the job that was passed to f.
                if (q2.isNotBlank()) {
                    viewModel.loadJob = kotlinx.coroutines.C_2.u(
                        androidx.lifecycle.U_2.i(viewModel),
                        null,
                        null,
                        SearchMessagesRunner(viewModel, q2, null),
                        3
                    )
                }
                return Unit
            }
            17 -> {
                val text = p0 as String
                val viewModel = this.receiver as MessengerViewModel2
                // The input text is stored untrimmed. Mention picks are not touched here.
                viewModel.uiState.k(null, viewModel.uiState.value.copy(inputText = text))
                return Unit
            }
            18 -> {
                val user = p0 as MentionCandidate
                val viewModel = this.receiver as MessengerViewModel2
                var prev5: MessagesUiState
                do {
                    prev5 = viewModel.uiState.value
                    // A candidate whose userId is already picked leaves the state unchanged, so
                    // the same user is never listed twice.
                    val next4 = if (prev5.mentionPicks.none { it.userId == user.userId }) {
                        prev5.copy(mentionPicks = prev5.mentionPicks + user)
                    } else {
                        prev5
                    }
                } while (!viewModel.uiState.i(prev5, next4))
                return Unit
            }
            19 -> {
                val it = (p0 as Number).toInt()
                (this.receiver as MessengerViewModel2).selectResult(it)
                return Unit
            }
            20 -> {
                val ms = (p0 as Number).toLong()
                val viewModel = this.receiver as MessengerViewModel2
                // The input is trimmed first, so "  hi " is scheduled as "hi" and whitespace-only
                // input does nothing.
                val text2 = viewModel.uiState.value.inputText.trim()
                if (text2.isNotBlank()) {
                    // A time equal to the current millisecond counts as past and produces the
                    // error.
                    if (ms <= System.currentTimeMillis()) {
                        viewModel.setError(
                            com.google.android.gms.internal.mlkit_vision_barcode.r5.b(
                                "Это время уже прошло — выберите время позже",
                                "That time has already passed — pick a later one"
                            )
                        )
                    } else {
                        // Mentions are found before the input is cleared, using the mentionPicks
                        // present at that moment. The picks themselves are kept.
                        val wire = MentionTextUtils.findMentions(text2, viewModel.uiState.value.mentionPicks)
                        var prev8: MessagesUiState
                        do {
                            prev8 = viewModel.uiState.value
                            // The input box is emptied before the scheduling coroutine is handed
                            // over, not after it finishes.
                            val newState7 = prev8.copy(inputText = "")
                        } while (!viewModel.uiState.i(prev8, newState7))
                        kotlinx.coroutines.C_2.u(
                            androidx.lifecycle.U_2.i(viewModel),
                            null,
                            null,
                            ScheduleMessageCoroutine(viewModel, text2, ms, wire, null),
                            3
                        )
                    }
                }
                return Unit
            }
            21 -> {
                val mode = p0 as Mode
                (this.receiver as ModeViewModel).setMode(mode)
                return Unit
            }
            22 -> {
                val query = p0 as String
                val viewModel = this.receiver as OnboardingViewModel
                viewModel.state.k(null, viewModel.state.value.copy(searchQuery = query))
                return Unit
            }
            23 -> {
                val dir = (p0 as Number).toInt()
                val viewModel = this.receiver as PlanViewModel
                // anch is read once, before the loop, so a retry steps from that same anchor
                // rather than from prev6.anchor.
                val anch = viewModel.mutableState.value.anchor
                if (anch != null) {
                    var prev6: PlanUiState
                    do {
                        prev6 = viewModel.mutableState.value
                        // Two weeks, one month or one quarter per step, depending on the zoom.
                        val newAnchor = when (prev6.zoom.ordinal) {
                            // Zoom 0 keeps the day of month, so dir -1 moves back 14 days. Zooms 1
                            // and 2 snap to the 1st first. For example, the 17th with zoom 2 and
                            // dir 1 becomes the 1st, three months later.
                            0 -> anch.plusDays(dir * 14L)
                            1 -> anch.withDayOfMonth(1).plusMonths(dir.toLong())
                            2 -> anch.withDayOfMonth(1).plusMonths(dir * 3L)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val newState5 = prev6.copy(anchor = newAnchor)
                    } while (!viewModel.mutableState.i(prev6, newState5))
                    // loadPlan runs only when an anchor exists. With a null anchor the branch does
                    // nothing.
                    viewModel.loadPlan()
                }
                return Unit
            }
            24 -> {
                val newZoom = p0 as PlanFilter
                val viewModel = this.receiver as PlanViewModel
                // The zoom is saved by ordinal before the state changes. Reordering PlanFilter
                // therefore changes which zoom a saved value means.
                viewModel.preferences.edit().putInt("zoom", newZoom.ordinal).apply()
                var prev7: PlanUiState
                do {
                    prev7 = viewModel.mutableState.value
                    val newState6 = prev7.copy(zoom = newZoom)
                } while (!viewModel.mutableState.i(prev7, newState6))
                viewModel.loadPlan()
                return Unit
            }
            25 -> {
                val newDate = p0 as java.time.LocalDate
                val viewModel = this.receiver as EverydayReportViewModel
                // The date filter is written first, so the LoadReportsJob started next sees the
                // new date.
                viewModel.mutableFilters.k(null, viewModel.mutableFilters.value.copy(selectedDate = newDate))
                kotlinx.coroutines.C_2.u(
                    androidx.lifecycle.U_2.i(viewModel),
                    null,
                    null,
                    LoadReportsJob(viewModel, null),
                    3
                )
                return Unit
            }
            26 -> {
                val dataType = p0 as String
                val viewModel = this.receiver as SalaryViewModel
                // Axis names load only for a dataType not yet in axisNames. Repeated calls for a
                // known type start nothing.
                if (dataType !in viewModel.state.value.axisNames) {
                    kotlinx.coroutines.C_2.u(
                        androidx.lifecycle.U_2.i(viewModel),
                        null,
                        null,
                        LoadAxisNamesCoroutine(dataType, viewModel, null),
                        3
                    )
                }
                return Unit
            }
            27 -> {
                val m = p0 as java.time.YearMonth
                val viewModel = this.receiver as ScheduleViewModel2
                // Changing the month clears the selection and any message, then reloadMonth
                // fetches the new month.
                viewModel.uiState.k(
                    null,
                    viewModel.uiState.value.copy(
                        month = m,
                        selected = emptySet(),
                        message = null
                    )
                )
                viewModel.reloadMonth()
                return Unit
            }
            28 -> {
                val text3 = p0 as String
                val viewModel = this.receiver as ScheduleViewModel2
                // The note is stored exactly as typed.
                viewModel.uiState.k(null, viewModel.uiState.value.copy(note = text3))
                return Unit
            }
            else -> {
                // Every caseIndex outside 0 to 28, negative values included, takes this branch.
                val filter = p0 as ScheduleFilter
                val viewModel = this.receiver as ScheduleViewModel
                // Choosing the current view does nothing. Switching to MINE updates the view
                // without calling loadSchedule.
                if (filter != viewModel.uiState.value.view) {
                    viewModel.uiState.k(null, viewModel.uiState.value.copy(view = filter))
                    if (filter != ScheduleFilter.MINE) {
                        viewModel.loadSchedule(false)
                    }
                }
                return Unit
            }
        }
    }
}
