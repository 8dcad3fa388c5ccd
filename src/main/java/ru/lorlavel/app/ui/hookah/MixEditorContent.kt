/*
 * Holds two composable bodies that a Composer calls with a change mask: one draws the form for
 * creating or editing a hookah mix, and the other draws a message search bar. Both start the same
 * way. When the low two bits of the mask equal 2 and C() returns true, they call P() and draw
 * nothing. Otherwise they emit their rows in a fixed order. The mix editor keeps no state of its
 * own: every field and button is built around a MutableState handed in by the caller, so the
 * caller sees each edit through those states. The search bar likewise takes its query, match
 * position and every callback from the caller, and only works out which buttons are enabled.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.L7
import androidx.compose.material3.O5
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfMix
import ru.lorlavel.app.ui.certification.ComposeGroups
import ru.lorlavel.app.ui.certification.TextContentLambda
import ru.lorlavel.app.ui.dashboard.DashboardTextLambda
import ru.lorlavel.app.ui.floor.StateAction
import ru.lorlavel.app.ui.messenger.ChatSearchState
import ru.lorlavel.app.ui.messenger.MessengerSearchLambdas

/**
 * Form body for one mix. mix is null for a new mix, which hides the delete button. Otherwise mix
 * supplies fallback names for components missing from shelfItems. components maps a shelf item id
 * to its amount text.
 */
class MixEditorContent(
    private val mix: HookahShelfMix?,
    private val shelfName: MutableState<String>,
    private val iconEmoji: MutableState<String>,
    private val components: MutableState<Map<Int, String>>,
    private val shelfItems: List<HookahShelfItem>,
    private val addItemId: MutableState<Int?>,
    private val isActive: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Draws, in order: the name field, the emoji field, one row per component, the add button, a
     * row with the active label and switch, and the delete button when mix is not null. Example:
     * changed = 6 gives 6 and 3 = 2, so if C() is also true the whole body is skipped and only P()
     * runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
            composer.P()
        } else {
            val nameValue = shelfName.value
            val composerImpl = composer as androidx.compose.runtime.s_2
            composerImpl.W(1813089455)
            // A new callback is built only when L() returns the empty marker; it is then passed to
            // g0, and any other value from L() is used as it is. A W/q(false) pair brackets this
            // step, and the same pattern repeats for every callback below.
            var nameChange = composerImpl.L()
            val empty = androidx.compose.runtime.n_2.a
            if (nameChange == empty) {
                nameChange = N4.m_2(19, shelfName)
                composerImpl.g0(nameChange)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            O5.b(nameValue, nameChange as (String) -> Unit, null, false, false, null, HookahLambdaSetThree.lambdaI, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 1572912, 0, 0, 8388540)
            val iconValue = iconEmoji.value
            composerImpl.W(1813092565)
            var iconChange = composerImpl.L()
            if (iconChange == empty) {
                iconChange = N4.m_2(20, iconEmoji)
                composerImpl.g0(iconChange)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            O5.b(iconValue, iconChange as (String) -> Unit, null, false, false, null, HookahLambdaSetThree.lambdaJ, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 1572912, 0, 0, 8388540)
            composerImpl.W(1813095893)
            val rowScope = androidx.compose.foundation.layout.Q0_2.a
            val verticalAlignment = androidx.compose.ui.b_2.W
            val modifier = androidx.compose.ui.p_2.c
            // One row per component: amount field labelled with the item name, plus a remove button
            for (entry in components.value.entries) {
                val itemId = entry.key
                val amount = entry.value
                // Label lookup order: the shelf item's name, then the matching part in mix.items,
                // then the bare id. Example: id 7, absent from both lists, shows the label "7".
                // This way a component whose item has left the shelf still gets a label.
                val item = shelfItems.firstOrNull { it.id == itemId }
                val name = item?.name ?: if (mix != null) {
                    val items = mix.items
                    if (items != null) {
                        val part = items.firstOrNull { it.shelfItemId == itemId }
                        if (part != null) part.name else itemId.toString()
                    } else {
                        itemId.toString()
                    }
                } else {
                    itemId.toString()
                }
                // The row node is set up by the same sequence used for the active row and the
                // search bar. m(factory) runs when O is true and j0() otherwise. X then attaches
                // the policy, locals and modifier. The key hash goes through u only when O is true
                // or L() differs from it.
                val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, verticalAlignment, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                val factory = androidx.compose.ui.node.m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, rowPolicy)
                androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, locals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, rowModifier)
                val fieldModifier = rowScope.a(modifier, 1.0f, true)
                composerImpl.W(-1149085689)
                // Unlike the name, emoji and active callbacks, the amount and remove callbacks
                // capture itemId. So they are rebuilt when e(itemId) returns true as well as when
                // L() is empty, and a callback made for one component id is not reused on a row
                // for another id.
                val idChanged = composerImpl.e(itemId)
                var amountChange = composerImpl.L()
                if (idChanged || amountChange == empty) {
                    amountChange = ComponentValueChange(itemId, components)
                    composerImpl.g0(amountChange)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                O5.b(amount, amountChange as (String) -> Unit, fieldModifier, false, false, null,
                    androidx.compose.runtime.internal.d_2.c(-1891669783, DashboardTextLambda(name, 3), composerImpl), null, null, null, null,
                    null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 1572864, 0,
                    0, 8388536)
                composerImpl.W(-1149078315)
                val idChangedForRemove = composerImpl.e(itemId)
                var removeClick = composerImpl.L()
                if (idChangedForRemove || removeClick == empty) {
                    removeClick = ComponentEntryAction(itemId, 0, components)
                    composerImpl.g0(removeClick)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                h4_2.n(removeClick as () -> Unit, null, false, null, null, null, null, null, null, HookahLambdaSetThree.lambdaK, composerImpl, 805306368, 510)
                // q(true) closes the row opened by a0() for this component; the W/q(false) pairs
                // inside it close only their own groups.
                composerImpl.q(true)
            }
            // The add callback comes from replaceGroupSlot and, like the others, is built only
            // when that result is the empty marker. It is built around addItemId rather than
            // components, so adding a component goes through that state and not through this loop.
            var addClick = ComposeGroups.replaceGroupSlot(composerImpl, false, 1813116339)
            if (addClick == empty) {
                addClick = StateAction(25, addItemId)
                composerImpl.g0(addClick)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            h4_2.n(addClick as () -> Unit, null, false, null, null, null, null, null, null, HookahLambdaSetThree.lambdaL, composerImpl, 805306374, 510)
            // Second row: a label made from the Russian and English strings, then the switch bound
            // to isActive. The row is closed by the q(true) after the switch.
            val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, verticalAlignment, composerImpl, 48)
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
            val factory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, rowPolicy)
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, locals)
            val setKeyHash = androidx.compose.ui.node.m_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                E1.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, rowModifier)
            W7.b(r5.b("Активен", "Active"), rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068)
            val active = isActive.value
            composerImpl.W(-28821073)
            var activeChange = composerImpl.L()
            if (activeChange == empty) {
                activeChange = N4.m_2(21, isActive)
                composerImpl.g0(activeChange)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            L7.a(active, activeChange as (Boolean) -> Unit, null, null, false, null, null, composerImpl, 48, 124)
            composerImpl.q(true)
            // Delete is offered only when editing an existing mix. Its click is built around
            // showDeleteDialog instead of removing anything itself, so deletion is left to
            // whatever reads that state.
            if (mix != null) {
                composerImpl.W(1813125716)
                var deleteClick = composerImpl.L()
                if (deleteClick == empty) {
                    deleteClick = StateAction(26, showDeleteDialog)
                    composerImpl.g0(deleteClick)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                h4_2.n(deleteClick as () -> Unit, null, false, null, null, null, null, null, null, HookahLambdaSetThree.lambdaM, composerImpl, 805306374, 510)
            }
        }
    }
}

/**
 * Search bar row for chat messages: a query field, an optional action button, then next, previous
 * and close buttons. The caller owns the search state and every callback.
 */
class MessageSearchBarContent(
    private val state: ChatSearchState,
    private val onNext: () -> Unit,
    private val focusRequester: androidx.compose.ui.focus.s_2,
    private val onQueryChange: (String) -> Unit,
    private val actionText: String,
    private val onAction: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
            composer.P()
        } else {
            val modifier = androidx.compose.ui.p_2.c
            val weight = 1.0f
            val filled = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
            // largeSpacing is used both as the first padding value and as the field's shape
            // argument. smallSpacing is used as the last padding value and as the action button's
            // content padding.
            val largeSpacing = 12f
            val smallSpacing = 6f
            val padded = androidx.compose.foundation.layout.c_2.y(filled, largeSpacing, 0.0f, 4f, smallSpacing, 2)
            val verticalAlignment = androidx.compose.ui.b_2.W
            val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as androidx.compose.runtime.s_2
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val rowModifier = androidx.compose.ui.a_2.c(composer, padded)
            val factory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, rowPolicy)
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, locals)
            val setKeyHash = androidx.compose.ui.node.m_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                E1.a_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, rowModifier)
            val keyboardOptions = androidx.compose.foundation.text.S0_2(0, 3, 119)
            composerImpl.W(-571066462)
            // The keyboard action is built from onNext and rebuilt whenever g(onNext) returns
            // true, so a new onNext from the caller replaces the old one. The editor's name and
            // emoji callbacks, by contrast, depend on no changing parameter.
            val nextChanged = composerImpl.g(onNext)
            var searchAction = composerImpl.L()
            if (nextChanged || searchAction == androidx.compose.runtime.n_2.a) {
                searchAction = coil.disk.b_2(12, onNext)
                composerImpl.g0(searchAction)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            val keyboardActions = androidx.compose.foundation.text.R0_2(null, null, searchAction as (Any?) -> Unit, 47)
            val shape = O.e_2.b(largeSpacing)
            if (!(1.0f > 0.0)) {
                val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // LayoutWeightElement with weight 1.0 and fill true makes the field take the row width
            // left over after the buttons. The same modifier chain also carries focusRequester.
            val fieldModifier = androidx.compose.ui.focus.a_2.k(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                focusRequester,
            )
            val placeholder = MessengerSearchLambdas.placeholder
            val searchIcon = MessengerSearchLambdas.searchIcon
            O5.b(state.query, onQueryChange, fieldModifier, false, false, null, null, placeholder, searchIcon, null, null, null, null, false,
                null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, null, composer, 113246208, 12779520, 0, 6061688)
            composerImpl.W(-571060729)
            val text = actionText
            // An empty actionText leaves out the action button entirely, but the W/q(false) group
            // around it is emitted either way.
            if (text.isNotEmpty()) {
                val contentPadding = androidx.compose.foundation.layout.c_2.b(smallSpacing, 0.0f, 2)
                val content = androidx.compose.runtime.internal.d_2.c(278287870, TextContentLambda(text, 14), composer)
                h4_2.n(onAction, null, false, null, null, null, null, contentPadding, null, content, composer, 817889280, 382)
            }
            composerImpl.q(false)
            val currentMatch = state.currentMatch
            val matchCount = state.matchCount
            // Next is enabled while there are matches and the current one is not the last.
            // Example: matchCount 3 with currentMatch 2 disables it, while currentMatch null or 0
            // enables it. Previous needs currentMatch to be 1 or more, so it stays off while no
            // match is selected.
            val canGoNext = matchCount > 0 && (currentMatch == null || currentMatch != matchCount - 1)
            h4_2.i(onNext, null, canGoNext, null, null, MessengerSearchLambdas.nextIcon, composer, 196608, 26)
            val canGoPrevious = currentMatch != null && currentMatch > 0
            h4_2.i(onPrevious, null, canGoPrevious, null, null, MessengerSearchLambdas.previousIcon, composer, 196608, 26)
            h4_2.i(onClose, null, false, null, null, MessengerSearchLambdas.closeIcon, composer, 196608, 30)
            composerImpl.q(true)
        }
    }
}
