package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.o_2
import androidx.compose.runtime.r1_2
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel

object S5 {
    /** The value of a Boolean state (a `by` delegate's getter): the hookah screens' "saving" flag. */
    @JvmStatic
    fun b(state: r1_2): Boolean = state.value as Boolean

    /**
     * A scanned hookah tobacco pack in the form the shelf stores its codes in (HookahShelfItem.codes):
     * the product barcode digits (EAN-8 to GTIN-14), a GTIN-14 with its leading 0 as the EAN-13. A
     * marking code scanned from the pack gives its GTIN the same way. Anything else gives null.
     */
    @JvmStatic
    fun d(raw: String): String? {
        val digits = z5.k(raw)?.substring(2, 16) ?: raw.trim().takeIf { it.matches(Regex("\\d{8,14}")) } ?: return null
        return if (digits.length == 14 && digits[0] == '0') digits.substring(1) else digits
    }

    /** The new-flavour suggestion for an unknown pack [code] (R5's), as its restart lambda (ComposableWrapper) passes it. */
    @JvmStatic
    fun a(viewModel: HookahShelfViewModel, code: String, onBack: c4.a_2, onDone: c4.a_2?, composer: o_2, changed: Int, default: Int) =
        R5.suggestDialog(viewModel, code, { onBack.a() }, { onDone?.a() })

    /** The pack scanner (R5's), as its restart lambda (HookahSectionWrapper) passes it. */
    @JvmStatic
    fun c(viewModel: HookahShelfViewModel, onClose: c4.a_2, composer: o_2, changed: Int) = R5.scanner(viewModel) { onClose.a() }
}
