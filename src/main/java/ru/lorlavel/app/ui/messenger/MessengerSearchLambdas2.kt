package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.Composer
import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The chat search bar's step actions over the chat [state] (MessagesUiState): (viewModel, state, 2)
 * goes to the next match, (state, viewModel) to the previous one.
 */
class MessengerActionLambda private constructor(
    private val viewModel: MessengerViewModel2,
    private val state: m0_2,
    private val forward: Boolean,
) : c4.a_2 {
    constructor(viewModel: MessengerViewModel2, state: m0_2, kind: Int) : this(viewModel, state, true)
    constructor(state: m0_2, viewModel: MessengerViewModel2) : this(viewModel, state, false)

    override fun a(): Any? {
        val current = (state.value as MessagesUiState).search.index ?: -1
        viewModel.selectResult(if (forward) current + 1 else current - 1)
        return Unit
    }
}

/** The chat search bar's close action (kind 2): closes the search and drops its highlight. */
class MessengerCallbackLambda(private val viewModel: MessengerViewModel2, private val kind: Int) : c4.a_2 {
    override fun a(): Any? {
        viewModel.resetSearch(false)
        return Unit
    }
}

/** The chat's search panel under the top bar. */
object MessengerSearch {
    /** The search bar row: query field, a list toggle (once there are results), next, previous and close. */
    @JvmStatic
    fun searchPanel(
        searchState: ChatSearchState, onQuery: c4.c_2, onNext: c4.a_2, onPrevious: c4.a_2, onToggleList: c4.a_2,
        onClose: c4.a_2, composer: Composer, changed: Int,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = searchState.query, onValueChange = { onQuery.j(it) }, modifier = Modifier.weight(1f),
                placeholder = { Text(r5.b("Поиск в чате", "Search the chat")) },
            )
            if (searchState.results.isNotEmpty()) {
                TextButton(onClick = { onToggleList.a() }) {
                    Text(if (searchState.listOpen) r5.b("Скрыть", "Hide") else r5.b("Список", "List"))
                }
            }
            val index = searchState.index
            IconButton(onClick = { onNext.a() }, enabled = index == null || index < searchState.results.lastIndex) {
                Icon(materialIcon("Filled.KeyboardArrowDown"), r5.b("Следующее", "Next"))
            }
            IconButton(onClick = { onPrevious.a() }, enabled = index != null && index > 0) {
                Icon(materialIcon("Filled.KeyboardArrowUp"), r5.b("Предыдущее", "Previous"))
            }
            IconButton(onClick = { onClose.a() }) { Icon(materialIcon("Filled.Close"), r5.b("Закрыть", "Close")) }
        }
    }
}
