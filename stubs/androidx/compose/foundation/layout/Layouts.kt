// Part of the Compose stand-in: Box, Row, Column, Spacer, BoxWithConstraints and FlowRow, their scopes (RowScope P0_2/Q0_2, ColumnScope I_2, BoxScope, BoxWithConstraintsScope E_2), the measure policies of lowered layout nodes (F_2, M0_2/O0_2, v_2) and the merged layout helpers c_2.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.b_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.p_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Dp

typealias RowScope = P0_2
typealias ColumnScope = I_2
typealias BoxWithConstraintsScope = E_2

/** The receiver of Row content: weight and vertical alignment of children. `a` is the minified weight. */
interface P0_2 {
    fun s_2.weight(weight: Float, fill: Boolean = true): s_2 = then(LayoutWeightElement(weight, fill))
    fun s_2.align(alignment: b_2.Vertical): s_2 = this
    fun a(modifier: s_2, weight: Float, fill: Boolean): s_2 = modifier.weight(weight, fill)
}

/** RowScopeInstance: [a] is the scope lowered Row content uses. */
class Q0_2 private constructor() : P0_2 {
    companion object {
        @JvmField val a = Q0_2()
    }
}

/** The receiver of Column content. */
interface I_2 {
    fun s_2.weight(weight: Float, fill: Boolean = true): s_2 = then(LayoutWeightElement(weight, fill))
    fun s_2.align(alignment: h_2): s_2 = this
}

object ColumnScopeInstance : I_2

/** The receiver of Box content. */
interface BoxScope {
    fun s_2.align(alignment: b_2): s_2 = this
    fun s_2.matchParentSize(): s_2 = this
}

object BoxScopeInstance : BoxScope

/** The receiver of BoxWithConstraints content: the screen's width and height stand for the constraints. `b()` is maxWidth. */
interface E_2 : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
    val minWidth: Dp get() = 0f
    val minHeight: Dp get() = 0f
    fun b(): Float = maxWidth
}

interface FlowRowScope : P0_2

@RequiresOptIn
annotation class ExperimentalLayoutApi

/** A layout's policy: which node kind it records. */
class LayoutPolicy(override val nodeKind: String) : MeasurePolicy

/** RowMeasurePolicy (what M0_2.b returns). */
class O0_2 : MeasurePolicy {
    override val nodeKind: String get() = "row"
}

/** columnMeasurePolicy: the lowered node it lands on is a column. */
object F_2 {
    @JvmStatic
    fun a(verticalArrangement: o_2.Vertical?, horizontalAlignment: h_2?, composer: Composer, changed: Int): MeasurePolicy = LayoutPolicy("column")
}

/** rowMeasurePolicy: the lowered node it lands on is a row. */
object M0_2 {
    @JvmStatic
    fun b(horizontalArrangement: o_2.Horizontal?, verticalAlignment: b_2.Vertical?, composer: Composer, changed: Int): O0_2 = O0_2()
}

/** Box: [e] the box measure policy of lowered nodes, [a] a Box with no content. */
object v_2 {
    @JvmStatic
    fun e(alignment: b_2?, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicy("box")

    @JvmStatic
    fun a(modifier: s_2, composer: Composer, changed: Int) {
        composer.emitNode("box", modifier)
    }
}

fun Box(modifier: s_2) {
    currentComposer.emitNode("box", modifier)
}

fun Box(modifier: s_2 = p_2.c, contentAlignment: b_2 = b_2.c, propagateMinConstraints: Boolean = false, content: BoxScope.() -> Unit) {
    val composer = currentComposer
    composer.emitNode("box", modifier) { Composables.invoke(content, composer, BoxScopeInstance) }
}

fun Row(
    modifier: s_2 = p_2.c,
    horizontalArrangement: o_2.Horizontal = o_2.a,
    verticalAlignment: b_2.Vertical = b_2.V,
    content: RowScope.() -> Unit,
) {
    val composer = currentComposer
    composer.emitNode("row", modifier) { Composables.invoke(content, composer, Q0_2.a) }
}

fun Column(
    modifier: s_2 = p_2.c,
    verticalArrangement: o_2.Vertical = o_2.c,
    horizontalAlignment: h_2 = b_2.Y,
    content: ColumnScope.() -> Unit,
) {
    val composer = currentComposer
    composer.emitNode("column", modifier) { Composables.invoke(content, composer, ColumnScopeInstance) }
}

/** Empty space: shows nothing, so it records no node. */
fun Spacer(modifier: s_2) {
}

fun BoxWithConstraints(
    modifier: s_2 = p_2.c,
    contentAlignment: b_2 = b_2.c,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) = boxWithConstraints(currentComposer, modifier, content)

private fun boxWithConstraints(composer: Composer, modifier: s_2, content: Any?) {
    val configuration = composer.consume(LocalConfiguration)
    val scope = object : E_2 {
        override val maxWidth: Dp = configuration.screenWidthDp.toFloat()
        override val maxHeight: Dp = configuration.screenHeightDp.toFloat()
    }
    composer.emitNode("box", modifier) { Composables.invoke(content, composer, scope) }
}

@ExperimentalLayoutApi
fun FlowRow(
    modifier: s_2 = p_2.c,
    horizontalArrangement: o_2.Horizontal = o_2.a,
    verticalArrangement: o_2.Vertical = o_2.c,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: FlowRowScope.() -> Unit,
) {
    val composer = currentComposer
    val scope = object : FlowRowScope {}
    composer.emitNode("flow_row", modifier) { Composables.invoke(content, composer, scope) }
}

/** Merged layout helpers: padding modifiers, PaddingValues factories, Spacer (composer first) and BoxWithConstraints. */
object c_2 {
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content)$default: bit 1 modifier. */
    @JvmStatic
    fun a(modifier: s_2?, contentAlignment: b_2?, propagateMinConstraints: Boolean, content: Any?, composer: Composer, changed: Int, default: Int) =
        boxWithConstraints(composer, if (default and 1 != 0 || modifier == null) p_2.c else modifier, content)

    /** PaddingValues(horizontal, vertical)$default: bit 1 horizontal, bit 2 vertical. */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default and 1 != 0) 0f else horizontal, if (default and 2 != 0) 0f else vertical)
    fun b(horizontal: Number, vertical: Number, default: Int) = b(horizontal.toFloat(), vertical.toFloat(), default)

    /** PaddingValues(start, top, end, bottom)$default: bits 1, 2, 4, 8. */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues =
        G0_2(pick(start, default, 1), pick(top, default, 2), pick(end, default, 4), pick(bottom, default, 8))
    fun d(start: Number, top: Number, end: Number, bottom: Number, default: Int) =
        d(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), default)

    /** Spacer(modifier). */
    @JvmStatic
    fun e(composer: Composer, modifier: s_2) = Spacer(modifier)

    /** height(IntrinsicSize.Min). */
    @JvmStatic
    fun n(modifier: s_2): s_2 = modifier

    /** imePadding(). */
    @JvmStatic
    fun o(modifier: s_2): s_2 = modifier.imePadding()

    @JvmStatic
    fun t(modifier: s_2, paddingValues: PaddingValues): s_2 = modifier.padding(paddingValues)

    @JvmStatic
    fun u(modifier: s_2, all: Float): s_2 = modifier.padding(all)
    fun u(modifier: s_2, all: Number): s_2 = u(modifier, all.toFloat())

    @JvmStatic
    fun v(modifier: s_2, horizontal: Float, vertical: Float): s_2 = modifier.padding(horizontal, vertical)
    fun v(modifier: s_2, horizontal: Number, vertical: Number): s_2 = v(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical)$default. */
    @JvmStatic
    fun w(modifier: s_2, horizontal: Float, vertical: Float, default: Int): s_2 =
        modifier.padding(pick(horizontal, default, 1), pick(vertical, default, 2))
    fun w(modifier: s_2, horizontal: Number, vertical: Number, default: Int): s_2 =
        w(modifier, horizontal.toFloat(), vertical.toFloat(), default)

    @JvmStatic
    fun x(modifier: s_2, start: Float, top: Float, end: Float, bottom: Float): s_2 = modifier.padding(start, top, end, bottom)
    fun x(modifier: s_2, start: Number, top: Number, end: Number, bottom: Number): s_2 =
        x(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat())

    /** padding(start, top, end, bottom)$default. */
    @JvmStatic
    fun y(modifier: s_2, start: Float, top: Float, end: Float, bottom: Float, default: Int): s_2 =
        modifier.padding(pick(start, default, 1), pick(top, default, 2), pick(end, default, 4), pick(bottom, default, 8))
    fun y(modifier: s_2, start: Number, top: Number, end: Number, bottom: Number, default: Int): s_2 =
        y(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), default)

    private fun pick(value: Float, default: Int, bit: Int): Float = if (default and bit != 0) 0f else value
}
