/*
 * Runs the same endless 740 ms pulse as dot1, but waits 180 ms first, so the second dot trails the
 * first by that much.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun dot2PulseAnimation(dot2: Animatable<Float, AnimationVector1D>)  {
        delay(180)
        while (true) {
            dot2.animateTo(1f, animationSpec = tween(280))
            dot2.animateTo(0.3f, animationSpec = tween(280))
            delay(180)
        }
    }
