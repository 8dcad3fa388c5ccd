// Stand-in: Glance's Column (lowered form) under the R8 host class U3_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composer
import androidx.glance.layout.column
import androidx.glance.m_2

object U3_2 {
    /** Column(modifier, verticalAlignment, horizontalAlignment, content) with composer, changed flags and default mask (bit 0: no modifier). */
    @JvmStatic
    fun a(modifier: m_2?, verticalAlignment: Int, horizontalAlignment: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        column(if (defaults and 1 != 0) null else modifier, content, composer)
}
