/*
 * Lazy-list row for one product, with a checkbox showing whether the product's id is in the shared
 * selection set.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.GLProduct

@Composable
private fun LazyItemScope.ProductItemContent2(items: List<GLProduct>, index: Int, idsState: MutableState<Set<Int>>) {
    // Throws when index is outside items.
    val product = items[index]
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = remember(product) { ProductSelectAction(product, idsState as MutableState<Any?>, 1) }.let { select -> { select(); Unit } }),
        verticalAlignment = androidx.compose.ui.b_2.V
    ) {
        Checkbox(
            checked = product.id in idsState.value,
            onCheckedChange = remember(product) { coil.util.h_2(product, 2, idsState) }
        )
        Text(product.name, modifier = Modifier.padding(top = 12.dp))
    }
}
