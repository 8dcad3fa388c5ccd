package ru.lorlavel.app.ui.salary

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the display names for the given axis source and merges them into [SalaryViewModel._state]. */
suspend fun SalaryViewModel.loadAxisNames(sourceType: String) {
    // Any unrecognised source type falls back to cooking places.
    val apiPath = when (sourceType) {
        "category" -> "api/iiko/dish-categories"
        "group" -> "api/iiko/dish-groups"
        else -> "api/iiko/cooking-places"
    }
    val names = try {
        apiService.getSalaryAxisNames(apiPath)
    } catch (e: Throwable) {
        // On failure the state is left unchanged, with no error set.
        return
    }
    val map = LinkedHashMap<String, String>()
    for (item in names) {
        val id = item.id.toString()
        // leaf wins over name, and a repeated id keeps its last value.
        map[id] = item.leaf ?: item.name
    }
    val current = _state.value
    // Replaces only this source type's map and keeps the others.
    _state.value = current.copy(
        axisNames = current.axisNames + (sourceType to map)
    )
}

/** [loadAxisNames] as a launched block (the continuation argument is unused). */
class LoadAxisNamesCoroutine(
    private val sourceType: String,
    private val viewModel: SalaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAxisNames(sourceType)
}
