// Part of the Compose stand-in: LazyColumn under the name R8 gave it (T2_2.a), in its source form (named arguments) and its compiled form (composer, changed, $default).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.layout.E0_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.I_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.k_2
import androidx.compose.foundation.lazy.lazyList
import androidx.compose.runtime.Composer
import androidx.compose.ui.h_2
import androidx.compose.ui.p_2
import androidx.compose.ui.s_2

object T2_2 {
    fun a(
        modifier: s_2 = p_2.c,
        state: I_2? = null,
        contentPadding: E0_2? = null,
        reverseLayout: Boolean = false,
        verticalArrangement: o_2.Vertical? = null,
        horizontalAlignment: h_2? = null,
        flingBehavior: Any? = null,
        userScrollEnabled: Boolean = true,
        content: k_2.() -> Unit,
    ) = LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)

    /** The compiled form: $default bit 1 modifier, bit 2 state, bit 8 reverseLayout. */
    @JvmStatic
    fun a(
        modifier: s_2?, state: I_2?, contentPadding: E0_2?, reverseLayout: Boolean, verticalArrangement: o_2.Vertical?,
        horizontalAlignment: h_2?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = lazyList(
        composer, "lazy_column", if (default and 1 != 0 || modifier == null) p_2.c else modifier,
        if (default and 2 != 0) null else state, default and 8 == 0 && reverseLayout, content,
    )
}
