package ru.lorlavel.app

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.hookah.HookahShelfState

/**
 * A scanned code's handler; [kind] 6 is the shelf recount's: the pack's flavour joins the [scanned] ids in
 * [seen], and [message] says which flavour was marked, or that the pack is not on the shelf.
 */
class AppActions(val shelf: HookahShelfState, val scanned: Set<*>, val seen: MutableState<*>, val message: MutableState<String?>, val kind: Int) :
    (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(raw: String) {
        val code = S5.d(raw)
        val found = shelf.items.firstOrNull { code in it.codes.orEmpty() }
        message.value = if (found == null) r5.b("Этой пачки нет на полке", "This pack is not on the shelf")
        else {
            (seen as MutableState<Set<Int>>).value = (scanned as Set<Int>) + found.id
            r5.b("${found.name} — отмечен", "${found.name} — marked")
        }
    }
}
