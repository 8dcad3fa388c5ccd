package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfMix

/**
 * This is one snapshot of the screen. error is null when there is no message, and while saving is
 * true the shelf rows ignore clicks.
 */
data class HookahShelfState(
    val items: List<HookahShelfItem>,
    val mixes: List<HookahShelfMix>,
    val guestMenuEnabled: Boolean,
    val canAdmin: Boolean,
    val loading: Boolean,
    val saving: Boolean,
    val error: String?,
) {
    /** The shelf's flavours (the main page's count reads them under this name). */
    val flavors: List<HookahShelfItem> get() = items
}
