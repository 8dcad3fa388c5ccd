/*
 * A single Function1 whose behaviour is fixed by an integer `kind`, capturing one callback and one
 * state; what the argument must be depends on the kind. Kind 0 forwards the state's text and
 * clears it, and kind 1 validates numeric text before storing it. Kind 2, chosen by the secondary
 * constructor, treats the argument as a LazyListScope and adds topic rows from a
 * ConversationsUiState snapshot. Kind 3 and every other kind set a Boolean state to false before
 * forwarding a value built from the argument. All casts are unchecked, so pairing a kind with the
 * wrong state or argument type fails only at runtime.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.lorlavel.app.data.model.ConversationTopic
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import app.theme.ThemeColors

// One callback class shared by several call sites; `kind` selects the behaviour
@Suppress("UNCHECKED_CAST")
class OrderDialogCallbacks(
    private val callback: kotlin.jvm.functions.Function1<*, *>,
    private val state: MutableState<*>,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    /**
     * Takes the state first and always selects kind 2, the topic list.
     */
    constructor(
        state: MutableState<*>,
        callback: kotlin.jvm.functions.Function1<*, *>,
    ) : this(callback, state, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 ignores `p1`; the value is read before the reset, so the callback gets the
            // current text and the field then becomes "".
            0 -> {
                (callback as kotlin.jvm.functions.Function1<String, Unit>)((state as MutableState<String>).value)
                (state as MutableState<String?>).value = ""
            }

            // In kind 1, `p1` is the raw field text and must be a String.
            1 -> {
                val raw = p1 as String
                // Blank input is still stored, so the field can be cleared, and it is reported to
                // the callback as 0.0.
                if (raw.isBlank()) {
                    (state as MutableState<String>).value = raw
                    (callback as kotlin.jvm.functions.Function1<Double, Unit>)(0.0)
                } else {
                    // A comma is treated as the decimal point, so "12,5" becomes 12.5. Text that
                    // does not parse, or parses to NaN or infinity, leaves both state and callback
                    // untouched, which rejects that edit.
                    val parsed = raw.replace(',', '.').toDoubleOrNull()
                    if (parsed != null && parsed.isFinite()) {
                        val scaled = parsed
                        (state as MutableState<String>).value = raw
                        (callback as kotlin.jvm.functions.Function1<Double, Unit>)(scaled)
                    }
                }
            }

            2 -> {
                val scope = p1 as LazyListScope
                // The state is read once, so the topic list and the participant count come from
                // the same snapshot.
                val stateSnapshot = (state as State<ConversationsUiState>).value
                // Archived topics are hidden; with no selected conversation, both the topic list
                // and the participant count are empty.
                val topics = stateSnapshot.selectedConversation?.topics.orEmpty().filter { !it.isArchived }
                val participantCount = stateSnapshot.selectedConversation?.participants?.size ?: 0
                // With no visible topics, a single placeholder row stands in for the header and
                // the list.
                if (topics.isEmpty()) {
                    scope.item {
                        Row(
                            modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                Icons.Outlined.Menu,
                                contentDescription = null,
                                tint = ThemeColors.TextSecondary,
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(
                                "Тем пока нет",
                                fontSize = 13.sp,
                                color = ThemeColors.TextSecondary,
                            )
                        }
                    }
                } else {
                    scope.item {
                        TopicListSectionHeader(participantCount = participantCount, topicCount = topics.size)
                    }
                    // Topic ids are used as item keys, so they must be unique among the unarchived
                    // topics or the lazy list fails.
                    scope.items(
                        count = topics.size,
                        key = { idx -> topics[idx].id },
                    ) { idx ->
                        c6.c(
                            topic = topics[idx],
                            onClick = {
                                (callback as kotlin.jvm.functions.Function1<ConversationTopic, Unit>)(topics[idx])
                            },
                        )
                    }
                }
            }

            // Kind 3 expects a String argument; the Boolean state is set to false before the
            // callback runs.
            3 -> {
                (state as MutableState<Boolean>).value = false
                (callback as kotlin.jvm.functions.Function1<Any, Unit>)(
                    coil.compose.B_2(p1 as String, 1),
                )
            }

            else -> {
                (state as MutableState<Boolean>).value = false
                (callback as kotlin.jvm.functions.Function1<Any, Unit>)(
                    coil.disk.b_2(18, p1 as Int?),
                )
            }
        }
    }
}
