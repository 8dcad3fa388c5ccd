// Stand-in: Glance's Spacer under the R8 host class Z3_2 (a), source and lowered forms; a gap records no node.
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composer
import androidx.glance.layout.Spacer
import androidx.glance.m_2

object Z3_2 {
    @JvmStatic
    fun a(modifier: m_2) = Spacer(modifier)

    @JvmStatic
    fun a(modifier: m_2?, composer: Composer, changed: Int, defaults: Int) = Unit
}
