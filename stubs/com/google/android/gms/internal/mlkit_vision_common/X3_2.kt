// Stand-in: Glance's Row under the R8 host class X3_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.currentComposer
import androidx.glance.layout.RowScope
import androidx.glance.layout.row
import androidx.glance.m_2

object X3_2 {
    @JvmStatic
    fun a(modifier: m_2 = m_2, content: RowScope.() -> Unit) = row(modifier, content, currentComposer)
}
