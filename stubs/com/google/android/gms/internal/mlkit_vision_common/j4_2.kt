// Stand-in: navigation-compose's NavGraphBuilder.composable under the R8 host class j4_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.internal.c_2
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.addComposable

object j4_2 {
    /** composable(route, arguments, content) with its default mask (bit 2: no arguments). */
    @JvmStatic
    fun a(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: c_2, defaults: Int) =
        builder.addComposable(route, if (defaults and 2 != 0) emptyList() else arguments.orEmpty(), content)
}
