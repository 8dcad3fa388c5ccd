/*
 * Pulses dot1 between 1 and 0.3 with no end, 740 ms per cycle (280 up, 280 down, 180 pause), until
 * the calling coroutine is cancelled.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun dot1PulseAnimation(dot1: Animatable<Float, AnimationVector1D>) {
        while (true) {
            dot1.animateTo(1f, animationSpec = tween(280))
            dot1.animateTo(0.3f, animationSpec = tween(280))
            delay(180)
        }
    }
