// Part of the Compose stand-in: material3 segmented buttons (SingleChoiceSegmentedButtonRowScope.SegmentedButton, SegmentedButtonDefaults): "segmented_button" nodes, `checked` when selected.
@file:JvmName("SegmentedButtonsKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode

/** The receiver of a single-choice segmented button row's content. */
interface SingleChoiceSegmentedButtonRowScope : RowScope

/** One segment: a clickable "segmented_button" node with `checked` = [selected], its label inside. */
fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    selected: Boolean,
    onClick: () -> Any?,
    shape: Shape,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: () -> Any?,
) {
    val composer = currentComposer
    val props = mapOf(ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to enabled, ScreenNode.CHECKED to selected)
    composer.emitNode("segmented_button", modifier, props) { composer.slot(label) }
}

object SegmentedButtonDefaults {
    /** The shape of segment [index] of [count]; shapes are not drawn, so every segment gets the plain one. */
    fun itemShape(index: Int, count: Int): Shape = RectangleShape
}
