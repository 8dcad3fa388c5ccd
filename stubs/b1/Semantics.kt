// Stand-in for Glance's semantics modifier as R8 moved it to b1: properties d_2, configuration f, its holder h_2, SemanticsModifier b_2 (no effect on the node tree).
package b1

import androidx.glance.m_2

/** A semantics property and its value. */
class d_2(@JvmField val key: String, @JvmField val value: Any?)

/** The semantics configuration: its properties. */
class f(@JvmField val properties: List<d_2>)

class h_2(@JvmField val configuration: f)

/** SemanticsModifier. */
class b_2(@JvmField val semantics: h_2) : m_2.Element
