// Stand-in: Glance's padding(all) under the R8 host class W3_2 (b).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.glance.layout.padding
import androidx.glance.m_2

object W3_2 {
    @JvmStatic
    fun b(modifier: m_2, all: Float): m_2 = modifier.padding(all)
}
