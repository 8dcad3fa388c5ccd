// Stand-in: Glance's Text (lowered form) under the R8 host class a4_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composer
import androidx.glance.m_2
import androidx.glance.text.g_2
import androidx.glance.text.text

object a4_2 {
    /** Text(text, modifier, style, maxLines) with composer, changed flags and default mask (bit 1: no modifier). */
    @JvmStatic
    fun a(text: String, modifier: m_2?, style: g_2?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        text(text, if (defaults and 2 != 0) null else modifier, composer)
}
