/*
 * Draws one row of a lazy floor list by taking the FloorEntry at the given index and showing a
 * call card if it holds a call, a request card with accept and reject callbacks if it holds only a
 * request, and nothing otherwise. The entries, time, shared FloorState, view model and floor
 * overview are captured at construction and read on every invoke. Callbacks are cached in the
 * composer's remembered slots so they survive recomposition, and each startReplaceGroup is matched
 * by an endReplaceGroup on every path so the group structure stays balanced.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import ru.lorlavel.app.data.model.FloorCall
import ru.lorlavel.app.data.model.FloorOverview
import java.time.Instant
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class FloorItemContent3(
    items: ArrayList<FloorEntry>,
    now: Instant,
    state: FloorState,
    vm: FloorViewModel,
    floor: FloorOverview
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The constructor's ArrayList is kept by reference and exposed only as a read-only List.
     */
    private val items: List<FloorEntry> = items
    private val now: Instant = now
    private val state: FloorState = state
    private val vm: FloorViewModel = vm
    private val floor: FloorOverview = floor

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Recompose only when the scope or the index changed, or when skipping is not possible.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked trace: with changed 0 and both arguments unchanged, dirty becomes 2 and then 18,
        // and 18 masked with 0x93 is 18, not 146, so the body runs unless the caller's changed
        // flags already carried the bit worth 128.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws IndexOutOfBoundsException if index is outside items; because call is checked
            // first, an entry holding both a call and a request shows only the call card.
            val item = items[index]
            composer.startReplaceGroup(-1989859023)
            val call: FloorCall? = item.call
            val empty = Composer.Empty
            if (call != null) {
                composer.startReplaceGroup(-1311114428)
                val busy = state.busy
                composer.startReplaceGroup(-1311113288)
                // Remembered with no key, so once stored the shared dismiss lambda is reused for
                // as long as this slot lives.
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = FloorSharedLambdas.callCardAction
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1311113126)
                // Both checks run because Boolean or does not short-circuit, so each stored slot
                // is updated; a new vm or item instance rebuilds the handler so it never acts on a
                // stale entry.
                val invalid = composer.changedInstance(vm) or composer.changedInstance(item)
                var actionValue = composer.rememberedValue()
                if (invalid || actionValue === empty) {
                    actionValue = FloorCallActionHandler(vm, item, 1)
                    composer.updateRememberedValue(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composer.endReplaceGroup()
                x5.a(item, now, busy, onDismiss, onAction, composer, 3080)
                composer.endReplaceGroup()
            } else {
                if (item.request != null) {
                    composer.startReplaceGroup(-1311110309)
                    val posOnline = floor.posOnline
                    val busy = state.busy
                    composer.startReplaceGroup(-1311108584)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = FloorSharedLambdas.requestCardAction
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1311108425)
                    val invalid = composer.changedInstance(vm) or composer.changedInstance(item)
                    var acceptValue = composer.rememberedValue()
                    if (invalid || acceptValue === empty) {
                        // Accept and reject use the same class with selector 0 and 1, each
                        // remembered in its own group and keyed on vm and item.
                        acceptValue = FloorCallbacks(vm, item, 0)
                        composer.updateRememberedValue(acceptValue)
                    }
                    val onAccept = acceptValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1311107302)
                    val invalid1 = composer.changedInstance(vm) or composer.changedInstance(item)
                    var rejectValue = composer.rememberedValue()
                    if (invalid1 || rejectValue === empty) {
                        rejectValue = FloorCallbacks(vm, item, 1)
                        composer.updateRememberedValue(rejectValue)
                    }
                    val onReject = rejectValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    x5.g(item, posOnline, now, busy, onDismiss, onAccept, onReject, composer, 24584)
                } else {
                    // An empty group is opened here so the shared endReplaceGroup below closes a
                    // group on this path too.
                    composer.startReplaceGroup(-1989586100)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
    }
}
