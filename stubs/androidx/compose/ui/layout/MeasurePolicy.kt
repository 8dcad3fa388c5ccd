// Part of the Compose stand-in: MeasurePolicy, which here names the kind of layout node it lays out.
package androidx.compose.ui.layout

/**
 * The stand-in measures nothing; a layout's policy says what node the layout records: its
 * [nodeKind] ("column", "row", "box", ...) and [nodeProps] (e.g. arrangement, alignment).
 * Column/Row/Box policies (minified `F_2.a`, `M0_2.b`, `v_2.e`) implement it.
 */
interface MeasurePolicy {
    val nodeKind: String get() = "layout"
    val nodeProps: Map<String, Any?> get() = emptyMap()
}
