/*
 * Graphics-layer block passing (1 - progress) * distance to the scope; progress 0.25, distance 40
 * gives 30.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.ui.graphics.GraphicsLayerScope

private class AlphaScaleBlock(private val distance: Double, private val progress: Double) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.b(((1 - progress) * distance).toFloat())
    }
}
