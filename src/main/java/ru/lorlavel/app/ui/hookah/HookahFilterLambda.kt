/*
 * Two composable forms are drawn from MutableState holders passed in by the caller, and every edit
 * writes straight back into those holders, so the caller reads the results and a write leads to
 * recomposition. The sensory filter collects a name, a brand, three taste levels and a rating per
 * aroma, and its buttons run whatever callbacks the State parameters hold when they are clicked.
 * The shelf form chains brand chips, line chips and text fields, and choosing a brand clears the
 * chosen line. In both forms aroma ratings are a map keyed by flavor category, and a missing key
 * shows as 0.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahShelfBrand

// Sensory filter: text fields, taste scales, aroma ratings and two action buttons.
@Composable
internal fun HookahSensoryFilterContent(
    name: MutableState<String>,
    brandName: MutableState<String>,
    sweetness: MutableState<Int>,
    acidity: MutableState<Int>,
    freshness: MutableState<Int>,
    aromaRatings: MutableState<Map<String, Int>>,
    onSearch: State<() -> Unit>,
    searchButtonText: State<String>,
    onReset: State<() -> Unit>,
) {
    OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text(r5.b("Название", "Name")) })
    OutlinedTextField(value = brandName.value, onValueChange = { brandName.value = it }, label = { Text(r5.b("Бренд", "Brand")) })
    ValueSelector(r5.b("Сладость", "Sweetness"), sweetness.value) { sweetness.value = it }
    ValueSelector(r5.b("Кислинка", "Acidity"), acidity.value) { acidity.value = it }
    ValueSelector(r5.b("Свежесть", "Freshness"), freshness.value) { freshness.value = it }
    Text(r5.b("Ароматика", "Aromas"), fontWeight = FontWeight.SemiBold)
    for ((key, label) in flavorCategories) {
        // A missing key reads as 0, so an empty map shows every category at 0 without writing
        // anything into it.
        val rating = aromaRatings.value[key] ?: 0
        // The map is replaced, not mutated, so the state holder sees a new value. For example,
        // {"a"=2} plus ("b" to 3) gives {"a"=2, "b"=3}, and a key that is already present is
        // overwritten.
        ValueSelector(label, rating) { aromaRatings.value = aromaRatings.value + (key to it) }
    }
    // The callback and the label are read at click and draw time, so the caller can swap either
    // one and the latest value is used.
    Button(onClick = { onSearch.value() }) { Text(searchButtonText.value) }
    Button(onClick = { onReset.value() }) { Text(r5.b("Сбросить", "Reset")) }
}

// Adding to the shelf: pick an existing brand and line or type new ones, then name and rate the flavor.
@Composable
fun HookahShelfAddContent(
    message: MutableState<String?>,
    selectedBrandId: MutableState<String?>,
    selectedLineId: MutableState<String?>,
    brands: MutableState<List<HookahShelfBrand>>,
    newBrandName: MutableState<String>,
    newLineName: MutableState<String>,
    flavorName: MutableState<String>,
    similarNames: MutableState<List<String>>,
    aromaRatings: MutableState<Map<String, Int>>,
) {
    // Nothing is drawn while the message is null.
    message.value?.let { Text(it) }
    Text(r5.b("Бренд", "Brand"))
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // This chip is selected whenever no brand id is held. Clicking it also clears the line,
        // because the offered lines depend on the brand.
        FilterChip(
            selected = selectedBrandId.value == null,
            onClick = {
                selectedBrandId.value = null
                selectedLineId.value = null
            },
            label = { Text(r5.b("Новый", "New")) },
        )
        for (brand in brands.value) {
            // Choosing a brand resets the line so that a line id from the previous brand is not
            // kept.
            FilterChip(
                selected = selectedBrandId.value == brand.id,
                onClick = {
                    selectedBrandId.value = brand.id
                    selectedLineId.value = null
                },
                label = { Text(brand.name) },
            )
        }
    }
    // With no brand chosen, a new brand name is typed in.
    if (selectedBrandId.value == null) {
        OutlinedTextField(value = newBrandName.value, onValueChange = { newBrandName.value = it }, label = { Text(r5.b("Новый бренд", "New brand")) })
    }
    Text(r5.b("Линейка", "Line"))
    // Each row calls rememberScrollState separately, so the two rows scroll independently.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        FilterChip(selected = selectedLineId.value == null, onClick = { selectedLineId.value = null }, label = { Text(r5.b("Новая", "New")) })
        // With no brand selected, or an id that matches no brand, firstOrNull returns null and
        // orEmpty gives no lines, leaving only the "New" chip.
        for (line in brands.value.firstOrNull { it.id == selectedBrandId.value }?.lines.orEmpty()) {
            FilterChip(selected = selectedLineId.value == line.id, onClick = { selectedLineId.value = line.id }, label = { Text(line.name) })
        }
    }
    // With no line chosen, a new line name is typed in.
    if (selectedLineId.value == null) {
        OutlinedTextField(value = newLineName.value, onValueChange = { newLineName.value = it }, label = { Text(r5.b("Новая линейка", "New line")) })
    }
    OutlinedTextField(value = flavorName.value, onValueChange = { flavorName.value = it }, label = { Text(r5.b("Вкус", "Flavor")) })
    // The hint row is left out entirely when the list is empty.
    if (similarNames.value.isNotEmpty()) {
        Text(r5.b("Похожие названия", "Similar names") + " · " + similarNames.value.joinToString())
    }
    for ((key, label) in flavorCategories) {
        val rating = aromaRatings.value[key] ?: 0
        // This works the same way as the filter's ratings: a new map is built, and the chosen key
        // is added or overwritten.
        ValueSelector(label, rating) { aromaRatings.value = aromaRatings.value + (key to it) }
    }
}
