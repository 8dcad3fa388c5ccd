package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem

// Asks the view model to remove the given shelf item.
internal fun removeShelfItem(vm: HookahShelfViewModel, item: HookahShelfItem): suspend () -> Unit = {
    vm.callAction("remove", mapOf("id" to item.id))
}
