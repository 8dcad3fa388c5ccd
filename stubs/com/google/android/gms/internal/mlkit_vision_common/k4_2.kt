// Stand-in: navigation-compose's rememberNavController under the R8 host class k4_2 (b).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composer
import androidx.navigation.Z_2
import androidx.navigation.compose.rememberNavController
import androidx.navigation.p0_2

object k4_2 {
    @JvmStatic
    fun b(navigators: Array<out p0_2>, composer: Composer): Z_2 = rememberNavController(*navigators)
}
