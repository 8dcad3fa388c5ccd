/*
 * Sends a "mix_delete" action to the view model, with this mix's id under "id".
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfMix

class DeleteMixAction(private val viewModel: HookahShelfViewModel, private val mix: HookahShelfMix) {
    suspend operator fun invoke() {
        viewModel.sendAction("mix_delete", mapOf("id" to mix.id))
    }
}
