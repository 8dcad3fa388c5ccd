// Stand-in: navigation-common's navArgument under the R8 host class b4_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

object b4_2 {
    /** navArgument(name) { ... } with the block as a function of the builder. */
    @JvmStatic
    fun a(name: String, builder: (NavArgumentBuilder) -> Any?): NamedNavArgument =
        NamedNavArgument(name, NavArgumentBuilder().also { builder(it) }.build())
}
