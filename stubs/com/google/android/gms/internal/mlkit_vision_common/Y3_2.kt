// Stand-in: Glance's size modifiers under the R8 host class Y3_2: a = fillMaxSize, c = GlanceModifier.width(dp).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.ui.unit.dp
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.width
import androidx.glance.m_2

object Y3_2 {
    @JvmStatic
    fun a(modifier: m_2): m_2 = modifier.fillMaxSize()

    @JvmStatic
    fun c(width: Int): m_2 = m_2.width(width.dp)
}
