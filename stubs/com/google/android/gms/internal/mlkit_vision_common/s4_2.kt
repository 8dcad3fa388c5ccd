// Stand-in: Glance's semantics configuration builder under the R8 host class s4_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

object s4_2 {
    @JvmStatic
    fun a(vararg properties: b1.d_2): b1.f = b1.f(properties.toList())
}
