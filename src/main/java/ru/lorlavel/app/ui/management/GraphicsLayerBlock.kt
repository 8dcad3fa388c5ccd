package ru.lorlavel.app.ui.management

import a0.d_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import kotlin.math.max

// Fades in while sliding up from 16 dp below as progress goes from 0 to 1
fun slideUpFadeLayer(
    progress: Double,
    density: Density
): GraphicsLayerScope.() -> Unit = {
    alpha = progress.toFloat()
    translationY = ((1 - progress) * (density.density * 16)).toFloat()
}

// Scales up around the anchor's point, expressed as a fraction of the layer size
fun scaleFromAnchorLayer(
    progress: Double,
    anchor: d_2
): GraphicsLayerScope.() -> Unit = {
    val scale = (progress * 2.6 + 1).toFloat()
    scaleX = scale
    scaleY = scale
    transformOrigin = TransformOrigin(
        anchor.center.x / max(size.width, 1.0f),
        anchor.center.y / max(size.height, 1.0f)
    )
}
