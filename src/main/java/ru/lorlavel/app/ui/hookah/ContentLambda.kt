/*
 * Draws one of nine composable bodies, chosen by an integer variant that is fixed at construction.
 * Each body's inputs travel in up to four untyped slots plus one state object. Callers build an
 * instance through the constructor for their case, and h is later called with a composer and a
 * changed-flags number. Each branch of h casts the slots back to the types its variant expects.
 * Most branches cache the click, change or content lambdas they build and rebuild them only when a
 * keyed input reports a change, then pass them to buttons, pickers, input bars or lists. The
 * cached lambdas capture the same view models and states held in the slots.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.text.w1_2
import androidx.compose.material3.H7
import androidx.compose.material3.W7
import androidx.compose.material3.W8
import androidx.compose.material3.Z2_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.y5
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.h6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.ScreenLambda
import ru.lorlavel.app.data.model.ConversationParticipant
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.certification.ComposeOutlines
import ru.lorlavel.app.ui.certification.NavContentLambda
import ru.lorlavel.app.ui.common.DialogContentLambda
import ru.lorlavel.app.ui.dashboard.DashboardAction
import ru.lorlavel.app.ui.management.StateActionLambda
import ru.lorlavel.app.ui.messenger.MessengerBanners
import ru.lorlavel.app.ui.messenger.MessengerInput
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.SchedulePickerLabels
import ru.lorlavel.app.ui.messenger.SchedulePreset
import ru.lorlavel.app.ui.messenger.ScheduleTimeUtils
import ru.lorlavel.app.ui.messenger.TimeChangeLambda
import ru.lorlavel.app.ui.reports.EverydayReportViewModel as ReportsViewModel

// Composable content lambdas shared by several screens; [variant] selects which body runs.
class ContentLambda : c4.e_2 {
    /**
     * Slot layout each branch casts to, by variant. 0: HookahShelfViewModel, HookahShelfItem, two
     * states. 1: HookahShelfViewModel, code set, code string, onDone. 2: HookahShelfViewModel, CoroutineScope, two
     * states. 3: MessengerViewModel2 (the open chat) plus three states. 4: Z2_2, pick callback, ZoneId,
     * ZonedDateTime. 5: pick callback, ZoneId, ZonedDateTime, W8. 6: preset list, onDismiss,
     * onPick, k0. 7: list, S_2, Z_2, j0_2. 8: nullable EverydayReport, ReportsViewModel, a state,
     * onDismiss. A slot of another type throws ClassCastException during composition.
     */
    val variant: Int
    /**
     * The four slots and the state are all val and are set only by the constructors. A body
     * therefore sees new inputs only through a new instance, or through values it reads from the
     * states while composing.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val state: androidx.compose.runtime.m0_2

    /**
     * General constructor that stores every slot in parameter order. No other constructor in this
     * class sets variant to 4, 5 or 7, so those cases come through here. For 4 and 5 the state
     * parameter is the Boolean state handed to HookahCallback, and for 7 it is the first argument
     * given to NavContentLambda.
     */
    constructor(
        variant: Int,
        state: androidx.compose.runtime.m0_2,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        // Every slot is assigned exactly once here, so no slot can be left unset for the branch
        // that reads it.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.state = state
    }

    /**
     * The parameters arrive in the reverse of the slot order: viewModel lands in first, codes in
     * second, code in third and onDone in fourth, which is what the variant 1 branch of h casts
     * them back from.
     */
    constructor(
        state: androidx.compose.runtime.m0_2,
        onDone: c4.a_2,
        code: String,
        codes: Set<*>,
        viewModel: HookahShelfViewModel
    ) {
        // Variant 1 passes state, onDone, code, codes and viewModel to HookahCallback in this same
        // order.
        variant = 1
        this.state = state
        first = viewModel
        second = codes
        third = code
        fourth = onDone
    }

    /**
     * The variant 6 constructor puts errorState into state rather than a slot and customTime into
     * fourth. The branch reads errorState.value as a nullable String and later casts customTime
     * from k0 to r0_2.
     */
    constructor(
        presets: List<*>,
        onDismiss: c4.a_2,
        onPick: c4.c_2,
        errorState: androidx.compose.runtime.m0_2,
        customTime: androidx.compose.runtime.k0
    ) {
        variant = 6
        first = presets
        second = onDismiss
        third = onPick
        state = errorState
        fourth = customTime
    }

    /**
     * scanContext is the first parameter but lands in second, and checkingState goes into state.
     * The variant 2 branch reads checkingState.value as a Boolean to choose its label text, and
     * also gives that state to two cached lambdas.
     */
    constructor(
        scanContext: CoroutineScope,
        viewModel: HookahShelfViewModel,
        checkingState: androidx.compose.runtime.m0_2,
        secondState: androidx.compose.runtime.m0_2,
        thirdState: androidx.compose.runtime.m0_2
    ) {
        variant = 2
        second = scanContext
        first = viewModel
        state = checkingState
        third = secondState
        fourth = thirdState
    }

    /**
     * The report may be null, and the variant 8 branch then draws nothing. onDismiss is stored in
     * fourth and secondState in third, the reverse of their parameter order.
     */
    constructor(
        report: EverydayReport?,
        state: androidx.compose.runtime.m0_2,
        reportsViewModel: ReportsViewModel,
        onDismiss: c4.a_2,
        secondState: androidx.compose.runtime.m0_2
    ) {
        variant = 8
        first = report
        this.state = state
        second = reportsViewModel
        fourth = onDismiss
        third = secondState
    }

    /**
     * state, secondState and thirdState are later cast to MutableState of String, Int and Boolean,
     * in that order, when HookahCallback is built, so they must hold values of those types.
     */
    constructor(
        viewModel: HookahShelfViewModel,
        item: HookahShelfItem,
        state: androidx.compose.runtime.m0_2,
        secondState: androidx.compose.runtime.m0_2,
        thirdState: androidx.compose.runtime.m0_2
    ) {
        variant = 0
        first = viewModel
        second = item
        this.state = state
        third = secondState
        fourth = thirdState
    }

    /**
     * The states are rotated: secondState goes to third, thirdState to fourth and fourthState to
     * second. In h, third feeds StateActionLambda(23, …), fourth feeds StateActionLambda(24, …)
     * and second feeds StateActionLambda(25, …). Swapping arguments here therefore changes which
     * state each of those lambdas receives.
     */
    constructor(
        viewModel: MessengerViewModel2,
        uiState: androidx.compose.runtime.m0_2,
        secondState: androidx.compose.runtime.m0_2,
        thirdState: androidx.compose.runtime.m0_2,
        fourthState: androidx.compose.runtime.m0_2
    ) {
        variant = 3
        first = viewModel
        state = uiState
        third = secondState
        fourth = thirdState
        second = fourthState
    }

    /**
     * o must be a composer and o1 a Number of change flags. Every branch returns Unit. Any variant
     * outside 0 to 7, including a negative value or 9, falls into the else branch and treats the
     * slots as variant 8's.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as androidx.compose.runtime.o_2
                // This skip check is repeated in every branch. When the low two bits of o1 equal 2
                // and C() returns true, only P() runs and nothing is drawn. For example, o1 = 6
                // gives 6 and 3 = 2, so the body may be skipped, while o1 = 0 or 5 always runs it.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    // 965342313 is a fixed literal key for this spot. The q(false) just before
                    // h4_2.n is the one matching this W call.
                    composerImpl.W(965342313)
                    val viewModel = first as HookahShelfViewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    val item = second as HookahShelfItem
                    // The callback is rebuilt when any of the five inputs reports a change through
                    // i or g, or when L() returns n_2.a. Otherwise the lambda stored earlier is
                    // reused unchanged.
                    val changed = viewModelChanged or composerImpl.i(item) or composerImpl.g(state) or
                        composerImpl.g(third as androidx.compose.runtime.m0_2)
                    val fourthState = fourth as androidx.compose.runtime.m0_2
                    val anyChanged = changed or composerImpl.g(fourthState)
                    var remembered = composerImpl.L()
                    if (anyChanged || remembered === androidx.compose.runtime.n_2.a) {
                        val firstState = state
                        val secondState = third as androidx.compose.runtime.m0_2
                        // The generic casts are unchecked on the JVM. A state holding a value of
                        // another type therefore fails later, where that value is used as String,
                        // Int or Boolean, rather than at this line.
                        remembered = HookahCallback(viewModel, item, firstState as MutableState<String>, secondState as MutableState<Int>, fourthState as MutableState<Boolean>)
                        composerImpl.g0(remembered)
                    }
                    // From here on only the stored lambda is used. Fresh slot values affect the
                    // click only when one of the keys above reported a change.
                    val onClick = remembered as c4.a_2
                    composerImpl.q(false)
                    // Every button call in this file passes the click lambda, nulls, false, a
                    // label singleton and the same numbers 805306368 and 510; only the click
                    // lambda and label differ.
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        HookahComposableSingletons.shelfButtonLabel, composerImpl, 805306368, 510
                    )
                }
                Unit
            }
            1 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    // The keys are state, viewModel, codes, code and onDone. A change reported for
                    // any of them, or an empty stored value, produces a new HookahCallback.
                    composerImpl.W(88332167)
                    val firstState = state
                    val stateChanged = composerImpl.g(firstState)
                    val viewModel = first as HookahShelfViewModel
                    val viewModelChanged = stateChanged or composerImpl.i(viewModel)
                    val codes = second as Set<*>
                    val codesChanged = viewModelChanged or composerImpl.i(codes)
                    val code = third as String
                    val anyChanged = codesChanged or composerImpl.g(code) or composerImpl.g(fourth as c4.a_2)
                    var remembered = composerImpl.L()
                    if (anyChanged || remembered === androidx.compose.runtime.n_2.a) {
                        val onDone = fourth as c4.a_2
                        // firstState is cast only to MutableState<*>, so this callback is not tied
                        // to one value type of the state, unlike variant 0.
                        remembered = HookahCallback(firstState as MutableState<*>, onDone as () -> Unit, code, codes, viewModel)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as c4.a_2
                    composerImpl.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        HookahComposableSingletons.scanButtonLabel, composerImpl, 805306368, 510
                    )
                }
                Unit
            }
            2 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // Sets up a layout node with steps in a fixed order: the F_2.a measure policy
                    // with 8f from o_2.g, then the local map, the key hash when needed, and the
                    // materialized modifier. Variants 3 and 6 and each preset row of 6 repeat this
                    // same order.
                    val arrangement = androidx.compose.foundation.layout.o_2.g(8f)
                    val modifier = androidx.compose.ui.p_2.c
                    val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                        arrangement,
                        androidx.compose.ui.b_2.Y, composer, 6
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    // When O is true the node factory is passed to m; otherwise j0() runs. Exactly
                    // one of the two follows a0() either way.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    // E1.a_2.u runs when O is true, or when the value from L() differs from
                    // compositeKeyHash by l_2.b. With an unchanged hash and O false it is skipped.
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.L(), compositeKeyHash)) {
                        E1.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    val checkingState = state
                    val labelRu: String
                    val labelEn: String
                    // checkingState.value must be a Boolean. true selects the pair ending in
                    // "Checking…" and false the pair with "Scan packs in succession", and both
                    // strings of the chosen pair then go to r5.b together.
                    if (checkingState.value as Boolean) {
                        labelRu = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c\u2026"
                        labelEn = "Checking\u2026"
                    } else {
                        labelRu = "\u0421\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u043f\u0430\u0447\u043a\u0438 \u043f\u043e\u0434\u0440\u044f\u0434"
                        labelEn = "Scan packs in succession"
                    }
                    val label = r5.b(labelRu, labelEn)
                    composerImpl.W(1668832766)
                    var remembered = composerImpl.L()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    if (remembered === emptyMarker) {
                        // Built only while the stored value is n_2.a, and never rekeyed. It keeps
                        // the checkingState it was given the first time, even if a later instance
                        // carries a different state object.
                        remembered = N4.m_2(24, checkingState)
                        composerImpl.g0(remembered)
                    }
                    val onValueChange = remembered as c4.c_2
                    composerImpl.q(false)
                    composerImpl.W(1668836474)
                    val scanContext = second as CoroutineScope
                    val scanContextChanged = composerImpl.i(scanContext)
                    val viewModel = first as HookahShelfViewModel
                    val changed = scanContextChanged or composerImpl.i(viewModel)
                    var rememberedScan = composerImpl.L()
                    val secondState = third as androidx.compose.runtime.m0_2
                    if (changed || rememberedScan === emptyMarker) {
                        // Keyed on scanContext and viewModel only. checkingState and secondState
                        // are captured when the lambda is built but are not keys.
                        val scanLambda = ScanResultLambda(scanContext, checkingState, secondState, viewModel, 1)
                        composerImpl.g0(scanLambda)
                        rememberedScan = scanLambda
                    }
                    val onScan = rememberedScan as c4.c_2
                    composerImpl.q(false)
                    // onScan is the cached ScanResultLambda, and onValueChange is the one-time
                    // N4.m_2 value; both go to z5.h along with the label and true.
                    z5.h(label, onValueChange, true, onScan, composer, 432, 0)
                    val listModifier = androidx.compose.foundation.layout.R0_2.i(modifier, 0.0f, 210f, 1)
                    val listArrangement = androidx.compose.foundation.layout.o_2.g(6f)
                    composerImpl.W(1668864499)
                    val listChanged = composerImpl.i(viewModel)
                    var rememberedContent = composerImpl.L()
                    if (listChanged || rememberedContent === emptyMarker) {
                        val thirdState = fourth as androidx.compose.runtime.m0_2
                        // Keyed on viewModel only. secondState is the same object given to
                        // ScanResultLambda above, so the scan lambda and the list content hold one
                        // shared state, together with the fourth-slot state captured here.
                        rememberedContent = ScreenLambda(secondState as MutableState<*>, viewModel, thirdState as MutableState<*>, 9)
                        composerImpl.g0(rememberedContent)
                    }
                    // ScreenLambda must implement a one-argument function type, or this cast fails
                    // during composition.
                    val listContent = rememberedContent as (Any?) -> Any
                    composerImpl.q(false)
                    // The list content goes to T2_2.a with a modifier from R0_2.i using 210f and
                    // an arrangement of 6f spacing.
                    T2_2.a(listModifier, null, null, false, listArrangement, null, null, false, listContent, composer, 24582, 238)
                    // The a0() node setup at the top of this branch is followed by exactly one
                    // q(true), here, after the label row and the list.
                    composerImpl.q(true)
                }
                Unit
            }
            3 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // Unlike variants 2 and 6, which pass an o_2.g spacing and 6, this measure
                    // policy uses o_2.c and 0.
                    val modifier = androidx.compose.ui.p_2.c
                    val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.c,
                        androidx.compose.ui.b_2.Y, composer, 0
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.L(), compositeKeyHash)) {
                        E1.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    composerImpl.W(-1178741569)
                    val uiState = state
                    // The loading content is drawn only while isLoading is true; the notices, the
                    // participant filter and the input bar below are handled whether or not it is
                    // loading.
                    if ((uiState.value as MessagesUiState).isLoading) {
                        H7.a(
                            null, null, O4.a_2.k(composer), 0L, 0.0f, 0.0f, null, MessengerBanners.loadingContent,
                            composer, 12582912, 123
                        )
                    }
                    // readStateAfterGroup gets false, the next key and uiState, and its result is
                    // cast to MessagesUiState. Only whether its notices list is empty is used; the
                    // notices themselves are read again from uiState.value below.
                    val noticesEmpty = (ComposeOutlines.readStateAfterGroup(
                        composerImpl,
                        false, -1178707750, uiState
                    ) as MessagesUiState).notices.isEmpty()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    // W(-1178704978) and its q(false) run only when notices is non-empty. The
                    // q(false) after the if runs in both cases.
                    if (!noticesEmpty) {
                        val notices = (uiState.value as MessagesUiState).notices
                        composerImpl.W(-1178704978)
                        var remembered = composerImpl.L()
                        if (remembered === emptyMarker) {
                            val noticeState = third as androidx.compose.runtime.m0_2
                            // Built once and never rekeyed. It receives the third-slot state,
                            // which the variant 3 constructor fills from secondState.
                            remembered = StateActionLambda(23, noticeState)
                            composerImpl.g0(remembered)
                        }
                        val onNoticeDismiss = remembered as c4.a_2
                        composerImpl.q(false)
                        h6.c(notices, onNoticeDismiss, composer, 48)
                    }
                    composerImpl.q(false)
                    val participants = (uiState.value as MessagesUiState).participants
                    val currentUserId = (uiState.value as MessagesUiState).currentUserId
                    composerImpl.W(-1178702188)
                    // The filtered list is recomputed only when participants or currentUserId
                    // reports a change, or while nothing is stored. Otherwise the same list
                    // instance is passed on.
                    val participantsChanged = composerImpl.g(participants) or composerImpl.g(currentUserId)
                    var rememberedList = composerImpl.L()
                    if (participantsChanged || rememberedList === emptyMarker) {
                        val allParticipants: Iterable<*> = (uiState.value as MessagesUiState).participants
                        val others = ArrayList<Any?>()
                        rememberedList = others
                        for (participant in allParticipants) {
                            val participantId = (participant as ConversationParticipant).userId
                            val selfId = (uiState.value as MessagesUiState).currentUserId
                            // Only the entry whose user id equals the current user's id after
                            // toInt() is dropped; with no current user every participant is kept.
                            // Example: user ids 4, 7, 9 with currentUserId 7 give [4, 9].
                            if (selfId == null || participantId != selfId.toInt()) {
                                others.add(participant)
                            }
                        }
                        composerImpl.g0(rememberedList)
                    }
                    // The stored value is either the ArrayList just built or the one built on an
                    // earlier pass when no key changed.
                    val otherParticipants = rememberedList as List<*>
                    composerImpl.q(false)
                    // inputText and isSending are read from uiState.value on every pass and are
                    // not part of any cache key, so new text reaches the input bar without
                    // rebuilding the cached callbacks.
                    val input = (uiState.value as MessagesUiState).inputText
                    val sending = (uiState.value as MessagesUiState).isSending
                    composerImpl.W(-1178691926)
                    val viewModel = first as MessengerViewModel2
                    // Each method reference below is keyed only on viewModel, so it is replaced
                    // only when a different MessengerViewModel2 arrives in first.
                    val inputChanged = composerImpl.i(viewModel)
                    var rememberedInput = composerImpl.L()
                    if (inputChanged || rememberedInput === emptyMarker) {
                        // Rebuilt only when viewModel changes. The name and signature strings
                        // only describe the reference; w1_2's case 17 writes the typed text into
                        // the chat state's inputText.
                        rememberedInput = w1_2(
                            1, viewModel, MessengerViewModel2::class.java, "onInputChange",
                            "onInputChange(Ljava/lang/String;)V", 0, 17
                        )
                        composerImpl.g0(rememberedInput)
                    }
                    // The stored reference is cast to i_2 and then to c4.c_2, so w1_2 must produce
                    // an object of both types.
                    val inputReference = rememberedInput as kotlin.jvm.internal.i_2
                    composerImpl.q(false)
                    val onInputChange = inputReference as c4.c_2
                    composerImpl.W(-1178690168)
                    val sendChanged = composerImpl.i(viewModel)
                    var rememberedSend = composerImpl.L()
                    if (sendChanged || rememberedSend === emptyMarker) {
                        // The strings name sendMessage with the JVM descriptor for no parameters
                        // and a void result. The reference is cast to c4.a_2, a callback that
                        // takes no argument.
                        rememberedSend = androidx.activity.F_2(0, viewModel, MessengerViewModel2::class.java, "sendMessage", "sendMessage()V", 0, 28)
                        composerImpl.g0(rememberedSend)
                    }
                    val sendReference = rememberedSend as kotlin.jvm.internal.i_2
                    composerImpl.q(false)
                    val onSend = sendReference as c4.a_2
                    composerImpl.W(-1178688337)
                    var rememberedFirstAction = composerImpl.L()
                    if (rememberedFirstAction === emptyMarker) {
                        val actionState = fourth as androidx.compose.runtime.m0_2
                        // Created only while the stored value is n_2.a. It receives the
                        // fourth-slot state, which the variant 3 constructor fills from
                        // thirdState.
                        rememberedFirstAction = StateActionLambda(24, actionState)
                        composerImpl.g0(rememberedFirstAction)
                    }
                    val onFirstAction = rememberedFirstAction as c4.a_2
                    var rememberedSecondAction = ComposeOutlines.rememberedAfterGroup(composerImpl, false, -1178686254)
                    if (rememberedSecondAction === emptyMarker) {
                        val actionState = second as androidx.compose.runtime.m0_2
                        // Same one-time pattern with 25 and the second-slot state, which is filled
                        // from the constructor's fourthState. The value returned by
                        // rememberedAfterGroup stands where L() is read in the other cases.
                        rememberedSecondAction = StateActionLambda(25, actionState)
                        composerImpl.g0(rememberedSecondAction)
                    }
                    val onSecondAction = rememberedSecondAction as c4.a_2
                    composerImpl.q(false)
                    // mentionParticipants is read fresh on each pass; only the callback for
                    // picking one is cached.
                    val mentionCandidates = (uiState.value as MessagesUiState).mentionParticipants
                    composerImpl.W(-1178680500)
                    val mentionChanged = composerImpl.i(viewModel)
                    var rememberedMention = composerImpl.L()
                    if (mentionChanged || rememberedMention === emptyMarker) {
                        // The signature string names MentionCandidate as the parameter type; it
                        // must match onMentionPicked in MessengerViewModel2.
                        rememberedMention = w1_2(
                            1, viewModel, MessengerViewModel2::class.java, "onMentionPicked",
                            "onMentionPicked(Lru/lorlavel/app/ui/messenger/MentionCandidate;)V", 0, 18
                        )
                        composerImpl.g0(rememberedMention)
                    }
                    val mentionReference = rememberedMention as kotlin.jvm.internal.i_2
                    composerImpl.q(false)
                    // otherParticipants is the filtered list without the current user, while
                    // mentionCandidates is passed as read from the state. replyPreview is read
                    // from uiState.value at the moment of the call.
                    MessengerInput.inputBar(
                        input, sending, onInputChange, onSend, onFirstAction, onSecondAction, otherParticipants,
                        mentionCandidates, mentionReference as c4.c_2,
                        (uiState.value as MessagesUiState).replyPreview, composer, 221184
                    )
                    composerImpl.q(true)
                }
                Unit
            }
            4 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(891681066)
                    // The keys are the Z2_2 object, the pick callback, the zone and the time. The
                    // Boolean state is captured by the callback but is not a key, so a new state
                    // object alone does not rebuild it.
                    val changed = composerImpl.g(first as Z2_2) or composerImpl.g(second as c4.c_2) or
                        composerImpl.i(third as ZoneId)
                    val time = fourth as ZonedDateTime
                    val anyChanged = changed or composerImpl.i(time)
                    var remembered = composerImpl.L()
                    if (anyChanged || remembered === androidx.compose.runtime.n_2.a) {
                        val errorState = state
                        val onPick = second as c4.c_2
                        val datePickerState = first as Z2_2
                        val zone = third as ZoneId
                        // The argument order here differs from variant 5, where the callback comes
                        // first, and selects a different HookahCallback constructor.
                        val clickLambda = HookahCallback(datePickerState, onPick as (Long) -> Unit, time, zone, errorState as MutableState<Boolean>)
                        composerImpl.g0(clickLambda)
                        remembered = clickLambda
                    }
                    val onClick = remembered as c4.a_2
                    composerImpl.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        SchedulePickerLabels.dateConfirmLabel, composerImpl, 805306368, 510
                    )
                }
                Unit
            }
            5 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(891707165)
                    val changed = composerImpl.g(first as c4.c_2) or composerImpl.i(second as ZoneId)
                    val time = third as ZonedDateTime
                    // Here the fourth slot holds the W8 object and is a key, while the state slot
                    // again is only captured. In variant 4 the picker object sits in first
                    // instead.
                    val anyChanged = changed or composerImpl.i(time) or composerImpl.i(fourth as W8)
                    var remembered = composerImpl.L()
                    if (anyChanged || remembered === androidx.compose.runtime.n_2.a) {
                        val errorState = state
                        val timePickerState = fourth as W8
                        val onPick = first as c4.c_2
                        val zone = second as ZoneId
                        // The W8 object is cast from fourth again here, so the key check and the
                        // built callback both read the same slot.
                        val clickLambda = HookahCallback(onPick as (Long) -> Unit, time, timePickerState, zone, errorState as MutableState<Boolean>)
                        composerImpl.g0(clickLambda)
                        remembered = clickLambda
                    }
                    val onClick = remembered as c4.a_2
                    composerImpl.q(false)
                    h4_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        SchedulePickerLabels.timeConfirmLabel, composerImpl, 805306368, 510
                    )
                }
                Unit
            }
            6 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val arrangement = androidx.compose.foundation.layout.o_2.g(4f)
                    val modifier = androidx.compose.ui.p_2.c
                    val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                        arrangement,
                        androidx.compose.ui.b_2.Y, composer, 6
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.L(), compositeKeyHash)) {
                        E1.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    composerImpl.W(-433248742)
                    // Each preset in first draws one clickable row. With an empty list no rows are
                    // drawn, but the divider, the custom-time label, the time input and any error
                    // text still appear.
                    val iterator = (first as List<*>).iterator()
                    val emptyMarker = androidx.compose.runtime.n_2.a
                    val errorState = state
                    while (iterator.hasNext()) {
                        // Every element must be a SchedulePreset; any other element throws
                        // ClassCastException at this cast while drawing the rows.
                        val preset = iterator.next() as SchedulePreset
                        val rowModifier = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
                        // W(342712823) is called once per preset with the same literal, and each
                        // call is followed by q(false) before the row node is set up.
                        composerImpl.W(342712823)
                        val onDismiss = second as c4.a_2
                        val dismissChanged = composerImpl.g(onDismiss)
                        val onPick = third as c4.c_2
                        // The keys for each row are onDismiss, onPick and the preset itself;
                        // errorState is captured but not a key. With three presets this block runs
                        // three times per pass, once per row.
                        val changed = dismissChanged or composerImpl.g(onPick) or composerImpl.g(preset)
                        var remembered = composerImpl.L()
                        if (changed || remembered === emptyMarker) {
                            // DashboardAction gets the preset, both callbacks, the error state and
                            // 9, in that order. The result is then used as a click handler with no
                            // arguments.
                            remembered = DashboardAction(preset, onDismiss, onPick, errorState, 9)
                            composerImpl.g0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        // The click handler wraps the full-width rowModifier through q_2.k first,
                        // and c_2.w with 10f is applied to that result. Swapping the nesting
                        // changes the order of the modifier chain.
                        val rowPaddedModifier = androidx.compose.foundation.layout.c_2.w(
                            androidx.compose.foundation.q_2.k(
                                rowModifier,
                                false, null, onClick, 7
                            ), 0.0f, 10f, 1
                        )
                        // Each row is its own layout node, set up in the same step order as the
                        // outer node but with M0_2.b, o_2.g and b_2.V.
                        val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.g,
                            androidx.compose.ui.b_2.V, composer, 6
                        )
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap = composerImpl.n()
                        val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowPaddedModifier)
                        val rowNodeFactory = androidx.compose.ui.node.m_2.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(rowNodeFactory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, rowLocalMap)
                        val rowSetKeyHash = androidx.compose.ui.node.m_2.g
                        if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.L(), rowKeyHash)) {
                            E1.a_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, rowMaterialized)
                        // Two texts per row: the preset label, then
                        // ScheduleTimeUtils.format(preset.time) drawn with V6.b(13).
                        W7.b(
                            preset.label, null, O4.a_2.f(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131066
                        )
                        W7.b(
                            ScheduleTimeUtils.format(preset.time), null, O4.a_2.l(composer), V6.b(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058
                        )
                        // Each loop pass ends with this q(true), one for each row node started
                        // with a0() in that pass.
                        composerImpl.q(true)
                    }
                    // Runs after the loop whether or not any preset was drawn, following the
                    // W(-433248742) call made before it.
                    composerImpl.q(false)
                    val dividerColor = O4.a_2.d(composer)
                    h4_2.h(androidx.compose.foundation.layout.c_2.w(modifier, 0.0f, 8f, 1), 0.0f, dividerColor, composer, 6, 2)
                    W7.b(
                        r5.b("\u0421\u0432\u043e\u0451 \u0432\u0440\u0435\u043c\u044f", "Custom time"), null,
                        O4.a_2.l(composer), V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058
                    )
                    val customTime = fourth as androidx.compose.runtime.k0
                    // customTime is cast from k0 to r0_2 to call d(), and the result is passed to
                    // h6.a as customMillis on every pass.
                    val customMillis = (customTime as androidx.compose.runtime.r0_2).d()
                    composerImpl.W(-433225021)
                    var rememberedChange = composerImpl.L()
                    if (rememberedChange === emptyMarker) {
                        // Built once while the stored value is n_2.a and never rebuilt. It keeps
                        // the customTime and errorState from that first build.
                        rememberedChange = TimeChangeLambda(customTime, errorState, 0)
                        composerImpl.g0(rememberedChange)
                    }
                    val onTimeChange = rememberedChange as c4.c_2
                    composerImpl.q(false)
                    h6.a(customMillis, onTimeChange, composer, 48)
                    h6.g(0, composer)
                    // errorState.value is read as a nullable String; null draws no error text.
                    val error = errorState.value as String?
                    composerImpl.W(-433222436)
                    // W(-433222436) and the q(false) after the if both run whether or not error is
                    // null, so only the text call depends on the error.
                    if (error != null) {
                        W7.b(
                            error, null, O4.a_2.g, V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058
                        )
                    }
                    composerImpl.q(false)
                    // The last call of the branch; it follows the error text and matches the a0()
                    // node setup at the top.
                    composerImpl.q(true)
                }
                Unit
            }
            7 -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // Variant 7 draws nothing itself. It reorders its inputs for NavContentLambda
                    // (state first, then items, navController, destination and backStack) and
                    // passes that, wrapped by d_2.c with 726908319, to y5.a together with
                    // O4.a_2.t.
                    val background = O4.a_2.t
                    val backStack = fourth as androidx.compose.runtime.j0_2
                    val firstState = state
                    val items = first as List<*>
                    val navController = second as androidx.navigation.S_2
                    val destination = third as androidx.navigation.Z_2
                    y5.a(
                        null, background, 0L, 0, null,
                        androidx.compose.runtime.internal.d_2.c(
                            726908319,
                            NavContentLambda(10, firstState, items, navController, destination, backStack), composer
                        ), composer,
                        199680, 21
                    )
                }
                Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.o_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else if ((first as EverydayReport?) != null) {
                    val color = O4.a_2.j(composer)
                    val firstState = state
                    val reportsViewModel = second as ReportsViewModel
                    val secondState = third as androidx.compose.runtime.m0_2
                    val onDismiss = fourth as c4.a_2
                    // DialogContentLambda gets state, the view model, onDismiss from fourth and
                    // the third-slot state, with 7 last. onDismiss comes before secondState here,
                    // although the slots store them the other way round.
                    H7.a(
                        null, null, color, 0L, 0.0f, 8f, null,
                        androidx.compose.runtime.internal.d_2.c(
                            1416093036,
                            DialogContentLambda(firstState, reportsViewModel, onDismiss, secondState, 7), composer
                        ), composer, 12779520, 91
                    )
                }
                Unit
            }
        }
    }
}
