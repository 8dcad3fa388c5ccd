/*
 * Sends fields to the server, swaps the returned item into state by id, stores any error message
 * and finally clears the saving flag.
 */
package ru.lorlavel.app.ui.hookah

import kotlinx.coroutines.flow.update
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Обновляет элемент на сервере и подставляет ответ в список.
 *
 * @param action Действие на сервере.
 */
private suspend fun HookahShelfViewModel.updateHookahItemSuspend(
    fields: Map<String, Any?>,
    id: Int,
    action: String,
) {
    try {
        // The added keys override any same-named keys in fields, because the right-hand map wins
        // in plus.
        val body = fields + mapOf(
            "id" to id,
            "action" to action,
            "opId" to UUID.randomUUID().toString(),
            "source" to "app",
        )
        val updated = api.updateHookahShelfItem(body).item
        state.update { s ->
            s.copy(
                items = s.items.map { item -> if (item.id == id) updated else item },
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being shown as an error message.
        throw e
    } catch (e: Exception) {
        state.update { it.copy(error = e.message) }
    } finally {
        state.update { it.copy(saving = false) }
    }
}
