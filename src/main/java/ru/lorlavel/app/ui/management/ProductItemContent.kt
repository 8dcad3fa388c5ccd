/*
 * Compose item content for one product row of a lazy list. It folds argument checks into dirty and
 * takes the P() branch when the flags allow. Otherwise it caches a kind-0 ProductSelectAction,
 * which adds the product to the draft in draftDelegate. That action and a ScreenContentLambda(18,
 * product) lambda are passed to h4_2.n.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.s_2
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.ui.certification.ScreenContentLambda

internal class ProductItemContent(
    private val items: List<GLProduct>,
    private val draftDelegate: MutableState<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Any? {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int): Any? {
        var dirty = changed
        if ((changed and 6) == 0) {
            // Fills the lazyItem slot only when the caller left it unset, setting 4 if g is true
            // and 2 if not.
            dirty = dirty or (if ((composer as s_2).g(lazyItem)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            // Same for index in the next slot, which takes 32 or 16.
            dirty = dirty or (if ((composer as s_2).e(index)) 32 else 16)
        }
        // Nothing is redrawn when neither the item scope nor the index changed.
        if ((dirty and 0x93) == 146 && (composer as s_2).C()) {
            composer.P()
        } else {
            // The index must lie inside items, or this throws IndexOutOfBoundsException.
            val product = items[index]
            val composerImpl = composer as s_2
            composerImpl.W(1016120303)
            composerImpl.W(1972441193)
            // A new action is built and stored through g0 only when product or draftDelegate
            // report true, or L() returns Composer.Empty. Otherwise the stored one is reused.
            val invalid = composerImpl.i(product) or composerImpl.g(draftDelegate)
            var onClick = composerImpl.L()
            if (invalid || onClick === Composer.Empty) {
                onClick = ProductSelectAction(product, draftDelegate, 0)
                composerImpl.g0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Any?
            composerImpl.q(false)
            h4_2.n(
                clickAction, null, false, null, null, null, null, null, null,
                d_2.c(-1462857387, ScreenContentLambda(18, product), composerImpl),
                composerImpl, 805306368, 510,
            )
            composerImpl.q(false)
        }
        return Unit
    }
}
