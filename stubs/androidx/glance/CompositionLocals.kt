// Stand-in for Glance's composition locals: LocalContext and LocalSize (minified f.a, a boxed DpSize v0.g_2).
package androidx.glance

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The Context of the widget being composed. */
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalContext not present") }

object f {
    /** LocalSize: the size the widget is composed for. */
    @JvmField
    val a: ProvidableCompositionLocal<v0.g_2> = staticCompositionLocalOf { v0.g_2(v0.g_2.pack(0f, 0f)) }
}

val LocalSize: ProvidableCompositionLocal<v0.g_2> get() = f.a
