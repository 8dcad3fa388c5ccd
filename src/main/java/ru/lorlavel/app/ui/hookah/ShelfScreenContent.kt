/*
 * Builds the shelf screen body inside a padded area. When isLoading holds true, it hands uiState,
 * the view model, a padded modifier and a ToggleStateAction over isLoading to R5.c, and emits
 * nothing else. Otherwise it lays out, from top to bottom: a name field bound to nameText, a
 * scrolling row of filter chips, a row of two buttons that toggle prevEnabled and nextEnabled, an
 * optional error with a retry button, and either a loading text or the item list built from
 * shelfItems and keyState. Every callback is looked up with composer.L() and rebuilt only when the
 * state it captures reports a change or no earlier value exists.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import lambdas.ListCallback
import lambdas.StateCallback
import nodes.NodeKeys
import ru.lorlavel.app.ui.common.FilterChipLabel

/**
 * Holds the state read on each call; the constructor takes all of it up front and nothing here
 * writes it. counts is read only under the keys stop and low, and a missing key counts as 0.
 * selectedFilter is compared against the chip keys, where the empty string is the chip carrying
 * the full item count.
 */
class ShelfScreenContent(
    @JvmField val viewModel: HookahShelfViewModel,
    @JvmField val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val uiState: androidx.compose.runtime.MutableState<HookahShelfState>,
    @JvmField val nameText: androidx.compose.runtime.MutableState<String>,
    @JvmField val shelfItems: ArrayList<*>,
    @JvmField val keyState: androidx.compose.runtime.m0_2,
    @JvmField val counts: Map<String, Int>,
    @JvmField val promoCount: Int,
    @JvmField val selectedFilter: String,
    @JvmField val filterState: androidx.compose.runtime.m0_2,
    @JvmField val prevEnabled: androidx.compose.runtime.m0_2,
    @JvmField val nextEnabled: androidx.compose.runtime.m0_2
) : c4.f<Any?, Any?, Any?, Any?> {

    /**
     * Receives the padding, the composer and a change bit mask as untyped arguments and casts each
     * to its expected type.
     */
    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as androidx.compose.foundation.layout.E0_2
        val composer = (o1 as androidx.compose.runtime.o_2) as androidx.compose.runtime.s_2
        val changed = (o2 as Number).toInt()
        // When bits 1 and 2 of changed are both clear, the padding's state comes from composer.g:
        // 4 if it reports a change, 2 if not. Example: changed = 0 with g returning true gives
        // dirty = 4, and 4 and 0x13 = 0, so the body runs. changed = 18 already has bit 1 set, so
        // dirty stays 18, and 18 and 0x13 = 18 allows the skip path.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        // Skip when nothing relevant changed
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.P()
        } else {
            composer.W(-668853095)
            val loadingState = isLoading
            val loading = loadingState.value
            val empty = androidx.compose.runtime.n_2.a
            val modifier = androidx.compose.ui.p_2.c
            // isLoading is the screen's own flag, separate from uiState.value.loading checked
            // further down; while it is true, none of the search field, chips, buttons or list are
            // emitted.
            if (loading) {
                val state = uiState.value
                val contentModifier = androidx.compose.foundation.layout.f1_2.a(
                    androidx.compose.foundation.layout.c_2.t(modifier, padding), padding
                ).h(androidx.compose.foundation.layout.R0_2.c)
                composer.W(-668848002)
                val loadingChanged = composer.g(loadingState)
                var toggle = composer.L()
                // The toggle is recreated only when isLoading itself reports a change or nothing
                // was stored yet; otherwise R5.c receives the same object across calls.
                if (loadingChanged || toggle === empty) {
                    toggle = ToggleStateAction(7, loadingState)
                    composer.g0(toggle)
                }
                val onToggle = toggle as c4.a_2
                composer.q(false)
                R5.c(state, viewModel, contentModifier, onToggle, composer, 0)
                composer.q(false)
            } else {
                composer.q(false)
                val contentModifier = androidx.compose.foundation.layout.f1_2.a(
                    androidx.compose.foundation.layout.c_2.t(modifier, padding), padding
                ).h(androidx.compose.foundation.layout.R0_2.c)
                // Builds the outer column node. A measure policy from F_2.a, the current locals, a
                // key hash and the padded modifier are each applied through e_2.X with a setter
                // taken from m_2, in the same order used for the chip row and the button row
                // below.
                val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0
                )
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, contentModifier)
                val constructor = androidx.compose.ui.node.m_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = androidx.compose.ui.node.m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
                val setKeyHash = androidx.compose.ui.node.m_2.g
                if (composer.O || composer.L() != columnKeyHash) {
                    NodeKeys.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)

                val nameState = nameText
                val name = nameState.value
                composer.W(965140149)
                val nameChanged = composer.g(nameState)
                var nameCallback = composer.L()
                // StateCallback with code 22 captures nameState, so it is rebuilt only when that
                // state reports a change.
                if (nameChanged || nameCallback === empty) {
                    nameCallback = StateCallback(22, nameState)
                    composer.g0(nameCallback)
                }
                val onNameChange = nameCallback as c4.c_2
                composer.q(false)
                val nameHint = r5.b("Название, бренд", "Name, brand")
                val horizontalPadding = 16f
                val spacing = 8f
                // The field is inset 16f horizontally and 8f vertically; the same two values are
                // reused for the chip row inset, the list padding and the chip and item spacing.
                s5.d(
                    name, onNameChange, nameHint,
                    androidx.compose.foundation.layout.c_2.v(modifier, horizontalPadding, spacing),
                    0, null, composer, 3072, 48
                )

                // Scrollable row of filter chips
                val chipsModifier = androidx.compose.foundation.layout.c_2.w(
                    androidx.compose.foundation.q_2.n(modifier, androidx.compose.foundation.q_2.q(composer)),
                    horizontalPadding, 0.0f, 2
                )
                val chipSpacing = androidx.compose.foundation.layout.o_2.g(spacing)
                val centerVertically = androidx.compose.ui.b_2.V
                val chipsPolicy = androidx.compose.foundation.layout.M0_2.b(chipSpacing, centerVertically, composer, 6)
                val chipsKeyHash = composer.P
                val chipsLocals = composer.n()
                val chipsNodeModifier = androidx.compose.ui.a_2.c(composer, chipsModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, chipsPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, chipsLocals)
                if (composer.O || composer.L() != chipsKeyHash) {
                    NodeKeys.updateCompositeKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, chipsNodeModifier)
                // The chip list always starts with the unfiltered entry, whose count is the size
                // of uiState.value.items, followed by stop and low from counts. Example: 10 items,
                // counts = {stop=3} and promoCount = 0 give ("",10), ("stop",3), ("low",0).
                val filters = listOf(
                    Pair("", uiState.value.items.size),
                    Pair("stop", counts["stop"] ?: 0),
                    Pair("low", counts["low"] ?: 0)
                )
                // A promo chip is appended only when promoCount is positive. With promoCount = 2,
                // the example above gains ("promo",2) as a fourth chip, while 0 or a negative
                // value adds none.
                val promoFilters = if (promoCount > 0) {
                    listOf(Pair("promo", promoCount))
                } else {
                    emptyList()
                }
                val allFilters = filters + promoFilters
                composer.W(2084025165)
                for (filter in allFilters) {
                    val key = filter.first
                    val count = filter.second
                    val selected = selectedFilter == key
                    composer.W(-1165359560)
                    val filterSelection = filterState
                    // The select action is rebuilt when either filterState or this chip's key
                    // reports a change; the results are combined with or, so both g calls always
                    // run.
                    val filterChanged = composer.g(filterSelection) or composer.g(key)
                    var select = composer.L()
                    if (filterChanged || select === empty) {
                        // SelectFilterAction captures this chip's key together with filterState,
                        // so each chip gets its own action carrying its own key.
                        select = SelectFilterAction(key, filterSelection, 0)
                        composer.g0(select)
                    }
                    val onSelect = select as c4.a_2
                    composer.q(false)
                    androidx.compose.material3.J0_2.a(
                        selected, onSelect,
                        androidx.compose.runtime.internal.d_2.c(1960006686, FilterChipLabel(key, count), composer),
                        null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088
                    )
                }
                composer.q(false)
                composer.q(true)

                // Row with the two toggle buttons
                val buttonsModifier = androidx.compose.foundation.layout.c_2.w(modifier, horizontalPadding, 0.0f, 2)
                val buttonsPolicy = androidx.compose.foundation.layout.M0_2.b(
                    androidx.compose.foundation.layout.o_2.g(6f), centerVertically, composer, 6
                )
                val buttonsKeyHash = composer.P
                val buttonsLocals = composer.n()
                val buttonsNodeModifier = androidx.compose.ui.a_2.c(composer, buttonsModifier)
                val buttonsConstructor = androidx.compose.ui.node.m_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(buttonsConstructor)
                } else {
                    composer.j0()
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, buttonsPolicy)
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, buttonsLocals)
                val setButtonsKeyHash = androidx.compose.ui.node.m_2.g
                if (composer.O || composer.L() != buttonsKeyHash) {
                    NodeKeys.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setButtonsKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, buttonsNodeModifier)
                composer.W(2084035481)
                val prevState = prevEnabled
                val prevChanged = composer.g(prevState)
                var prevToggle = composer.L()
                if (prevChanged || prevToggle === empty) {
                    // The previous and next buttons each own a separate ToggleStateAction, code 8
                    // over prevEnabled and code 9 over nextEnabled, and each is rebuilt only when
                    // its own state reports a change.
                    prevToggle = ToggleStateAction(8, prevState)
                    composer.g0(prevToggle)
                }
                val onPrev = prevToggle as c4.a_2
                composer.q(false)
                h4_2.n(onPrev, null, false, null, null, null, null, null, null, ShelfComposableLambdas.prevButtonLabel, composer, 805306368, 510)
                composer.W(2084038652)
                val nextState = nextEnabled
                val nextChanged = composer.g(nextState)
                var nextToggle = composer.L()
                if (nextChanged || nextToggle === empty) {
                    nextToggle = ToggleStateAction(9, nextState)
                    composer.g0(nextToggle)
                }
                val onNext = nextToggle as c4.a_2
                composer.q(false)
                h4_2.n(onNext, null, false, null, null, null, null, null, null, ShelfComposableLambdas.nextButtonLabel, composer, 805306368, 510)
                composer.q(true)

                val error = uiState.value.error
                composer.W(965175122)
                if (error != null) {
                    W7.b(
                        error, androidx.compose.foundation.layout.c_2.w(modifier, horizontalPadding, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
                    )
                    composer.W(965178115)
                    // The retry button appears only when an error is set and the item list is
                    // empty; with an error and 5 items, only the error text is shown.
                    if (uiState.value.items.isEmpty()) {
                        composer.W(2084046894)
                        val viewModelChanged = composer.i(viewModel)
                        var retry = composer.L()
                        if (viewModelChanged || retry === empty) {
                            // F_2 wraps a reference to viewModel.load, named by "load" and its
                            // signature "load()V". It is rebuilt only when composer.i reports that
                            // the view model changed, and it then serves as the button's click
                            // callback.
                            retry = androidx.activity.F_2(0, viewModel, HookahShelfViewModel::class.java, "load", "load()V", 0, 22)
                            composer.g0(retry)
                        }
                        val loadReference = retry as kotlin.jvm.internal.i_2
                        composer.q(false)
                        h4_2.n(loadReference as c4.a_2, null, false, null, null, null, null, null, null, ShelfComposableLambdas.retryButtonLabel, composer, 805306368, 510)
                    }
                    composer.q(false)
                }
                composer.q(false)

                // uiState.value.loading swaps only the list for a loading text below the controls,
                // so the search field, chips and buttons stay visible while the shelf loads.
                if (uiState.value.loading) {
                    composer.W(-144112919)
                    s5.c(r5.b("Загрузка полки…", "Loading shelf…"), null, composer, 0, 2)
                    composer.q(false)
                } else {
                    composer.W(-143977852)
                    val listPadding = androidx.compose.foundation.layout.G0_2(
                        horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding
                    )
                    val itemSpacing = androidx.compose.foundation.layout.o_2.g(spacing)
                    composer.W(965190522)
                    val items = shelfItems
                    val itemsChanged = composer.i(items)
                    val keys = keyState
                    // ListCallback with code 14 captures shelfItems and keyState. It is rebuilt
                    // when composer.i reports the list changed or composer.g reports keyState
                    // changed, and both checks are always evaluated.
                    val listChanged = itemsChanged or composer.g(keys)
                    var content = composer.L()
                    if (listChanged || content === empty) {
                        content = ListCallback(items, 14, keys)
                        composer.g0(content)
                    }
                    val listContent = content as c4.c_2
                    composer.q(false)
                    T2_2.a(null, null, listPadding, false, itemSpacing, null, null, false, listContent, composer, 24960, 235)
                    composer.q(false)
                }
                composer.q(true)
            }
        }
        // Returns Unit on every path, including the skip path.
        return Unit
    }
}
