/*
 * On each call, reads the form's current state values and passes them as one flavor suggestion to
 * the view model's suspending suggestFlavor. Because the states are read at call time, edits made
 * after construction are included.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState

internal class SaveHookahCoroutine(
    private val vm: HookahShelfViewModel,
    private val code: String,
    private val brandId: MutableState<String?>,
    private val newBrand: MutableState<String>,
    private val lineId: MutableState<String?>,
    private val newLine: MutableState<String>,
    private val name: MutableState<String>,
    private val aromas: MutableState<Map<String, Int>>,
) {
    suspend operator fun invoke() {
        // Brand and line each send an id map when an id is selected, otherwise a name map with the
        // trimmed typed text. Aromas with zero or negative amounts are dropped, so {a=2, b=0}
        // sends {a=2}.
        vm.suggestFlavor(
            brand = brandId.value?.let { mapOf("id" to it) }
                ?: mapOf("name" to newBrand.value.trim()),
            line = lineId.value?.let { mapOf("id" to it) }
                ?: mapOf("name" to newLine.value.trim()),
            flavorName = name.value.trim(),
            aromas = aromas.value.filterValues { it > 0 },
            code = code
        )
    }
}
