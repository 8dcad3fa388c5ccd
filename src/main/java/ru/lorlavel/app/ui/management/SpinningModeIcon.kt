/*
 * Shows a mode's name centred on a full-screen surface, turning it endlessly; the second overload
 * lets lowered callers pass a composer and flags that it ignores.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.theme.ThemeColors

@Composable
fun SpinningModeIcon(mode: Mode) {
    // The transition is remembered, so the angle keeps running across recompositions instead of
    // restarting.
    val t = rememberInfiniteTransition(label = "mode-spin")
    // One full turn every 1200 ms. Linear easing keeps the speed even, with no pause at the wrap.
    val rot = t.animateFloat(initialValue = 0f, targetValue = 360f, animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing)), label = "mode-spin")
    Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.surface()) {
        Box(contentAlignment = Alignment.Center) {
            // The rotation is set inside the graphics layer, so reading rot.value there only
            // redraws the layer each frame, without recomposing or relaying out the text.
            Text(text = mode.name, modifier = Modifier.graphicsLayer {
                rotationZ = rot.value
            })
        }
    }
}

/** The same, as lowered code calls it (ContentLambda kind 8). */
fun SpinningModeIcon(mode: Mode, composer: Composer, changed: Int) = SpinningModeIcon(mode)
