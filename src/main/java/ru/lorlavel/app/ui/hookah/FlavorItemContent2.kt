/*
 * Draws one entry of a lazily built flavor list. The index argument picks a HookahShelfFlavor from
 * items, and an enabled flag is derived from the saving state and the shelf rules. A
 * FlavorLoadAction, rebuilt only when its inputs change, is passed to h4_2.n together with a
 * ScreenContentLambda for that flavor.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.ui.certification.ScreenContentLambda

/**
 * items must hold a value at every index this object is called with. code, scope, vm, onChosen,
 * saving and error are only forwarded into FlavorLoadAction and into the enabled check.
 */
class FlavorItemContent2(
    private val items: List<HookahShelfFlavor>,
    private val code: String?,
    private val scope: CoroutineScope,
    private val vm: HookahShelfViewModel,
    private val onChosen: () -> Unit,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        itemIndex: Int,
    ) {
        val composerImpl = composer as s_2
        var dirty = itemIndex
        // The last Int carries change bits, not a position. When bits 0x6 are clear, dirty gets 4
        // or 2 from g(lazyItemScope), and bits 0x30 likewise get 32 or 16 from e(index).
        if ((itemIndex and 6) == 0) {
            dirty = (if (composerImpl.g(lazyItemScope)) 4 else 2) or itemIndex
        }
        if ((itemIndex and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
        }
        // Skipping needs dirty bits 0x80, 0x10 and 0x2 set with 0x1 clear. For example, itemIndex
        // 0 with g true and e false gives dirty 20, and 20 and 0x93 is 16, so the item is drawn.
        if ((dirty and 0x93) == 146 && composerImpl.C()) {
            composerImpl.P()
        } else {
            val flavor = items[index]
            composerImpl.W(-1412910385)
            // Items already on the shelf can only be picked when a code is given
            val enabled = !S5.b(saving) && (code != null || flavor.shelfItemId == null)
            composerImpl.W(-1708141428)
            val invalid = composerImpl.i(scope) or composerImpl.i(vm) or composerImpl.g(flavor) or
                composerImpl.g(code) or composerImpl.g(onChosen)
            var action = composerImpl.L()
            // The action is rebuilt only when scope, vm, flavor, code or onChosen reported a
            // change, or when the value read back is Composer.Empty. saving and error are not part
            // of that check and are read through their state objects.
            if (invalid || action === Composer.Empty) {
                val loadAction = FlavorLoadAction(scope, saving, vm, flavor, code, onChosen, error)
                composerImpl.g0(loadAction)
                action = loadAction
            }
            composerImpl.q(false)
            h4_2.n(
                action as () -> Unit, null, enabled, null, null, null, null, null, null,
                androidx.compose.runtime.internal.d_2.c(571629060, ScreenContentLambda(16, flavor), composerImpl),
                composerImpl, 805306368, 506,
            )
            composerImpl.q(false)
        }
    }
}
