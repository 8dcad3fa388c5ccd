/*
 * Applies one of two graphics-layer setups to a ring. The public constructor that was used decides
 * which one: the two differ only in parameter order, and each passes a fixed variant tag to the
 * private constructor.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal class RingGraphicsLayer private constructor(
        private val variant: Int,
        private val scale: Double,
        private val offset: Float,
        private val ringSpec: GaugeLayout,
        private val alphaProgress: Double,
    ) : (GraphicsLayerScope) -> Unit {

    constructor(scale: Double, offset: Float, ringSpec: GaugeLayout, alphaProgress: Double) :
        this(0, scale, offset, ringSpec, alphaProgress)

    constructor(offset: Float, ringSpec: GaugeLayout, scale: Double, alphaProgress: Double) :
        this(1, scale, offset, ringSpec, alphaProgress)

    override fun invoke(layer: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                layer.g(scale.toFloat())
                layer.e(offset * 8)
                // The pivot is centred horizontally at the ring's bottom edge, given as a fraction
                // of layer height. maxOf avoids dividing by a zero height.
                layer.transformOrigin = TransformOrigin(0.5f, ringSpec.bounds.bottom / maxOf(layer.size.height, 1f))
                layer.b((1 - alphaProgress).toFloat())
            }
            else -> {
                // For example, offset 0, density 2 and scale 0.5 give 0 − 120 − 40 = −160.
                layer.q(offset - 60 * ringSpec.density - (scale * 40 * ringSpec.density).toFloat())
                // The clamped input is 0 up to alphaProgress 1.45 and 1 from 1.75 on, so the value
                // passed to b changes only inside that 0.3 window.
                layer.b((1 - WaiterModeStyles.easeOutCubic(WaiterModeStyles.clamp01((alphaProgress - 1.45) / 0.3))).toFloat())
            }
        }
    }

}
