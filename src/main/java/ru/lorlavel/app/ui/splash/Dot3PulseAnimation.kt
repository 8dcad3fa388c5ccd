/*
 * Runs the same endless 740 ms pulse as the other dots after a 360 ms wait, trailing the second
 * dot by 180 ms.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun dot3PulseAnimation(dot3: Animatable<Float, AnimationVector1D>) {
        delay(360)
        while (true) {
            dot3.animateTo(1f, animationSpec = tween(280))
            dot3.animateTo(0.3f, animationSpec = tween(280))
            delay(180)
        }
    }
