/*
 * Renders one row of a pack scan list: text chosen from the response kind, then at most one
 * button. Russian and English strings are passed together to r5.b. An unknown pack gets a button
 * built by AuthCallback with the binding state. A restocked pack that is not undone and has an
 * item and a from value gets a button built by FloorStateUpdater.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.auth.AuthCallback
import ru.lorlavel.app.ui.floor.FloorStateUpdater

// Row of the pack scan log: result text plus an action for unknown or restocked packs.
internal class ShelfItemSlot(
    private val items: List<PackScanEntry>,
    private val vm: HookahShelfViewModel,
    private val bindingDelegate: MutableState<Any?>,
    private val entriesDelegate: MutableState<Any?>,
) : ItemContentFunction {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items.
        val entry = items[index]
        val r = entry.response
        val item = r?.item
        val name = item?.name ?: ""
        // A null response leaves kind null, which falls through to the generic failure text.
        val kind = r?.kind
        val undone = entry.undone
        val code = entry.code
        val text = when (kind) {
            "added"     -> r5.b("$name — на полке", "$name — on the shelf")
            "bound"     -> r5.b("Пачка привязана", "Pack linked")
            "restocked" -> if (undone) r5.b("$name — действие отменено", "$name — change undone")
            else r5.b("$name — снова есть", "$name — back in stock")
            "on_shelf"  -> r5.b("$name — уже есть", "$name — already on the shelf")
            "unknown"   -> r5.b("Незнакомая пачка · $code", "Unknown pack · $code")
            "bad_code"  -> r5.b("Не похоже на код пачки", "Invalid pack code")
            else        -> r5.b("Не получилось · $code", "Could not scan · $code")
        }
        Text(text)
        val from = r?.from
        val isUnknown = kind == "unknown"
        if (isUnknown) {
            // remember keyed on entry rebuilds the click handler only when this row's entry
            // changes.
            val binding = remember(entry) { AuthCallback(entry, 12, bindingDelegate) }
            h4_2.n(onClick = binding, content = HookahLambdaSetFive.lambdaB)
        } else if (kind == "restocked" && !undone && item != null && from != null) {
            // The remember keys cover every captured value except entriesDelegate, so the updater
            // is rebuilt only when the view model, item, from value or entry changes.
            val updater = remember(vm, item, from, entry) { FloorStateUpdater(2, entriesDelegate, vm, item, from, entry) }
            h4_2.n(onClick = updater, content = HookahLambdaSetFive.lambdaC)
        }
    }
}
