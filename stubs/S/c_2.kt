// Stand-in for material3's dark colour-scheme token table (minified S.c_2): the slots the app's
// dark scheme takes from it, in the app's own slate, amber, blue and red colours.
package S

import androidx.compose.ui.graphics.Color

object c_2 {
    /** errorContainer, onErrorContainer */
    @JvmField val a: Color = Color(0xFF7F1D1D)
    @JvmField val e: Color = Color(0xFFFECACA)
    /** inverseSurface, inverseOnSurface, inversePrimary */
    @JvmField val d: Color = Color(0xFFF1F5F9)
    @JvmField val b: Color = Color(0xFF0F172A)
    @JvmField val c: Color = Color(0xFFB45309)
    /** secondary and tertiary roles */
    @JvmField val f: Color = Color(0xFF0F172A)
    @JvmField val k: Color = Color(0xFF1E293B)
    @JvmField val g: Color = Color(0xFFF1F5F9)
    @JvmField val s: Color = Color(0xFF3B82F6)
    @JvmField val h: Color = Color(0xFFFFFFFF)
    @JvmField val t: Color = Color(0xFF1E3A8A)
    @JvmField val i: Color = Color(0xFFDBEAFE)
    /** scrim */
    @JvmField val j: Color = Color(0xFF000000)
    /** surfaceBright, surfaceContainerHigh, -Highest, -Low, -Lowest, surfaceDim, surfaceContainer */
    @JvmField val l: Color = Color(0xFF334155)
    @JvmField val m: Color = Color(0xFF1E293B)
    @JvmField val n: Color = Color(0xFF334155)
    @JvmField val o: Color = Color(0xFF0F172A)
    @JvmField val p: Color = Color(0xFF020617)
    @JvmField val q: Color = Color(0xFF020617)
    @JvmField val r: Color = Color(0xFF0F172A)
}
