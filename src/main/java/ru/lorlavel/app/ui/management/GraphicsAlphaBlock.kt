package ru.lorlavel.app.ui.management

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Alpha follows progress directly: 0 hides the layer and 1 shows it fully.
 */
fun fadeLayer(progress: Double): GraphicsLayerScope.() -> Unit = {
    alpha = progress.toFloat()
}

// Fades in while growing from 90% to full size
fun fadeScaleLayer(progress: Double): GraphicsLayerScope.() -> Unit = {
    alpha = progress.toFloat()
    val scale = (progress * 0.1 + 0.9).toFloat()
    scaleX = scale
    scaleY = scale
}
