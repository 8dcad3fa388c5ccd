/*
 * Applies text edits for one index to shared Compose state. In mode 0 that state must hold a
 * Map<Int, String>, and otherwise a GLDraft; any other value type throws ClassCastException. The
 * two-argument constructor always selects mode 0.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.ui.management.GLDraft

// mode 0: digits-only text (max 3) stored under index; 1: sets the tier's threshold (from); otherwise: its reward (value)
internal class TierFieldUpdater : (Any?) -> Unit {
    constructor(index: Int, state: MutableState<Any>) {
        this.index = index
        mode = 0
        this.state = state
    }

    constructor(index: Int, newtype: Int, state: MutableState<Any>) {
        this.index = index
        mode = newtype
        this.state = state
    }

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val value = p0 as String
                val map = state.value as Map<Int, String>
                // Keeps at most the first three digits, so "1a2b34" becomes "123". The map is
                // rebuilt and reassigned, so the state sees a new value.
                val digits = value.filter { it.isDigit() }.take(3)
                state.value = map + (index to digits)
            }
            1 -> {
                // Y5.h hands on the typed text; text that isn't a number changes nothing.
                val value = (p0 as String).toDoubleOrNull() ?: return
                val draft = state.value as GLDraft
                state.value = draft.copy(tiers = draft.tiers.mapIndexed { item, tier ->
                    if (item == index) tier.copy(from = value) else tier
                })
            }
            else -> {
                // Text that doesn't parse, such as "abc", leaves the draft unchanged.
                val value = (p0 as String).toDoubleOrNull() ?: return
                val draft = state.value as GLDraft
                // Only the tier at index is copied with the new value; an index past the end
                // leaves every tier unchanged.
                state.value = draft.copy(tiers = draft.tiers.mapIndexed { item, tier ->
                    if (item == index) tier.copy(value = value) else tier
                })
            }
        }
    }

    private val index: Int
    private val state: MutableState<Any>
    private val mode: Int
}
