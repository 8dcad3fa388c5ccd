/*
 * Packs many small UI actions into one function object: the constructor stores a target, a payload
 * and a caseId, and invoke() picks the branch for that caseId, casts target and payload to the
 * types that branch expects and runs it. Most branches forward an id or object to a callback,
 * write into a Compose MutableState, or toggle an id in a set, while others launch view model
 * coroutines. The secondary constructor fixes caseId 22, which no branch names, so it falls to
 * else. Nothing is checked ahead of time, so a caseId paired with the wrong target or payload
 * types fails only when invoke() runs.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.time.LocalDate
import okhttp3.internal.http2.ErrorCode
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationResult
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.ConversationParticipant
import ru.lorlavel.app.data.model.ConversationTopic
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.HookahBrand
import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProductTag
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfMix
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.hookah.PackScanEntry
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.RowDraft
import ru.lorlavel.app.ui.messenger.MessengerViewModel
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.RemoveParticipantCoroutine
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.profile.ProfileViewModel2
import ru.lorlavel.app.ui.profile.VenueState
import ru.lorlavel.app.ui.profile.switchVenueCoroutine

// Shared callback; caseId selects which action runs on target and payload.
internal class AuthCallback(
    private val target: Any,
    private val caseId: Int,
    private val payload: Any?,
) : () -> Unit {
    /**
     * Arguments are stored swapped: reader becomes target and connection becomes payload, matching
     * the casts in the else branch.
     */
    constructor(connection: v4.o_2, reader: v4.s_2) : this(reader, 22, connection)

    /**
     * Casts to generic types such as MutableState<Set<Int>> only check the outer class at run
     * time, so a wrong element type surfaces later, where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {
            0 -> {
                val viewModel = target as LoginViewModel
                val serverInfo = payload as ServerInfo
                // The login runs in the view model's scope, so it outlives this click and is
                // cancelled with the view model.
                viewModel.viewModelScope.launch { ServerLoginAction(viewModel, serverInfo)() }
            }
            // Branches like this pass the item's id, which may be null, to an (Int?) -> Unit
            // callback held as target.
            1 -> (target as (Int?) -> Unit)((payload as CertificationForm).id)
            2 -> (payload as MutableState<CertificationResult?>).value = target as CertificationResult
            3 -> (target as (Int?) -> Unit)((payload as Checklist).id)
            4 -> {
                val selected = payload as MutableState<Set<Int>>
                val id = (target as HookahCategory).id
                // Toggles membership and assigns a new set so the state sees a change: with {3, 5}
                // and id 3 the result is {5}, with id 7 it is {3, 5, 7}.
                selected.value = if (selected.value.contains(id)) selected.value - id else selected.value + id
            }
            5 -> {
                val selected = payload as MutableState<Set<Int>>
                val id = (target as HookahBrand).id
                selected.value = if (selected.value.contains(id)) selected.value - id else selected.value + id
            }
            6 -> {
                val id = (payload as HookahCategory).id
                val state = (target as HookahViewModel).state
                val ids = state.value.expandedCategoryIds
                // Same toggle applied to the view model's expanded ids; copy keeps the rest of the
                // state unchanged.
                state.value = state.value.copy(expandedCategoryIds = if (id in ids) ids - id else ids + id)
            }
            7 -> {
                val id = (payload as HookahBrand).id
                val state = (target as HookahViewModel).state
                val ids = state.value.expandedBrandIds
                state.value = state.value.copy(expandedBrandIds = if (id in ids) ids - id else ids + id)
            }
            8 -> (target as (Int?) -> Unit)((payload as HookahProductTag).id)
            9 -> (payload as MutableState<Int?>).value = (target as HookahShelfMix).id
            10 -> (target as (Int?) -> Unit)((payload as HookahShelfItem).id)
            11 -> (payload as MutableState<Int?>).value = (target as HookahShelfItem).id
            12 -> (payload as MutableState<String>).value = (target as PackScanEntry).code
            13 -> {
                val glDraft = payload as MutableState<GLDraft>
                // A new list with the row appended replaces the draft, leaving earlier rows in
                // order.
                glDraft.value = glDraft.value.copy(rows = glDraft.value.rows + (target as RowDraft))
            }
            // Both list kinds store their id with the tag "list"; the pair replaces any previous
            // selection.
            14 -> (payload as MutableState<Pair<Int?, String>?>).value = Pair((target as GLPeriodList).id, "list")
            15 -> (payload as MutableState<Pair<Int?, String>?>).value = Pair((target as GLList).id, "list")
            16 -> {
                val userId = (payload as ConversationParticipant).userId
                val v = target as MessengerViewModel2
                // The removal runs through handleEvent with the participant's userId read before
                // the coroutine starts.
                v.handleEvent { RemoveParticipantCoroutine(v, userId)() }
            }
            17 -> (target as (Int?) -> Unit)((payload as ConversationTopic).id)
            18 -> (target as (Conversation) -> Unit)(payload as Conversation)
            19 -> (target as (ScheduledMessage) -> Unit)(payload as ScheduledMessage)
            20 -> {
                val profileViewModel = target as ProfileViewModel2
                val server = payload as ServerInfo
                // Taps are ignored while busy or when the server is already current. busy is set
                // before launching, so a second tap is rejected before the coroutine starts.
                if (!profileViewModel.uiState.value.busy && (server.id != profileViewModel.uiState.value.currentId)) {
                    // The copy keeps other VenueState fields and clears any error left from an
                    // earlier attempt.
                    profileViewModel._uiState.update { it: VenueState ->
                        it.copy(busy = true, error = null)
                    }
                    profileViewModel.viewModelScope.launch {
                        switchVenueCoroutine(
                            profileViewModel,
                            server
                        )
                    }
                }
            }
            21 -> (target as (LocalDate) -> Unit)(payload as LocalDate)
            else -> {
                // HTTP/2 reader loop: read frames until the stream ends, then close the connection.
                val connection = payload as v4.o_2
                val reader = target as v4.s_2
                // Both codes start as INTERNAL_ERROR, so an exception other than IOException still
                // reaches the finally block with these values and a null exception.
                var errorCode = ErrorCode.INTERNAL_ERROR
                var connectionErrorCode = ErrorCode.INTERNAL_ERROR
                var exception: IOException? = null
                try {
                    // A false result from the first call, made with true, becomes an IOException
                    // and so ends with PROTOCOL_ERROR.
                    if (!reader.c(true, this)) throw IOException("Required SETTINGS preface not received")
                    while (reader.c(false, this)) {
                    }
                    // Reached only when the loop ends normally: the first code becomes NO_ERROR
                    // and the second CANCEL.
                    errorCode = ErrorCode.NO_ERROR
                    connectionErrorCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    exception = e
                    // The IOException is kept and passed on below together with PROTOCOL_ERROR for
                    // both codes.
                    errorCode = ErrorCode.PROTOCOL_ERROR
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every path, so the codes and exception set above are always handed
                    // over, and reader is passed on afterwards.
                    connection.c(errorCode, connectionErrorCode, exception)
                    q4.b_2.d(reader)
                }
            }
        }
    }
}
