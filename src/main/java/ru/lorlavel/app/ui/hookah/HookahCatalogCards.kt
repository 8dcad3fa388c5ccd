package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahOrder
import ru.lorlavel.app.data.model.HookahProduct

/** How many products the catalog shows under the current search and tags. */
@Composable
fun HookahTotalCard(state: MutableState<HookahUiState>) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(r5.c("Найдено позиций: %d", "Products found: %d", state.value.items.size), Modifier.padding(12.dp))
    }
}

/** The catalog's tags as chips; a chip turns its tag's filter on or off, "Reset" clears them. */
@Composable
fun HookahTagsRow(viewModel: HookahViewModel, state: MutableState<HookahUiState>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        for (tag in state.value.tags) {
            FilterChip(selected = tag.id in state.value.selectedTagIds, onClick = { viewModel.toggleTag(tag.id) }, label = { Text(tag.name) })
        }
        if (state.value.selectedTagIds.isNotEmpty()) TextButton(onClick = { viewModel.clearTags() }) { Text(r5.b("Сбросить", "Reset")) }
    }
}

/** Shown instead of products: loading, a load error, or nothing matching the search and tags. */
@Composable
fun HookahEmptyState(state: MutableState<HookahUiState>) {
    val ui = state.value
    Text(
        when {
            ui.isLoading -> r5.b("Загрузка…", "Loading…")
            ui.error != null -> ui.error
            else -> r5.b("Ничего не нашлось", "Nothing found")
        },
        Modifier.padding(16.dp),
    )
}

/** A catalog product: name, pack and weight, price and tags. */
@Composable
fun HookahItemCard(item: HookahProduct, state: MutableState<HookahUiState>, viewModel: HookahViewModel) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(item.name)
        Text(r5.c("%d × %d г", "%d × %d g", item.quantity, item.weight))
        item.price?.let { Text(r5.c("%.0f ₽", "%.0f RUB", it)) }
        if (item.tagList.isNotEmpty()) Text(item.tagList.joinToString(" · ") { it.name })
    }
}

/** Shown when there are no orders yet. */
@Composable
fun HookahOrdersEmpty() {
    Text(r5.b("Заказов пока нет", "No orders yet"), Modifier.padding(16.dp))
}

/** An order: number and status; a tap on it shows or hides its lines ([expanded] holds the open order's id). */
@Composable
@Suppress("UNCHECKED_CAST")
fun HookahOrderCard(order: HookahOrder, expanded: MutableState<*>) {
    val open = expanded as MutableState<Int?>
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable {
        open.value = if (open.value == order.id) null else order.id
    }) {
        Text(r5.c("Заказ №%d · %s", "Order #%d · %s", order.id, order.status))
        if (open.value == order.id) {
            for (line in order.items) Text("${line.name} × ${line.quantity}")
        }
    }
}
