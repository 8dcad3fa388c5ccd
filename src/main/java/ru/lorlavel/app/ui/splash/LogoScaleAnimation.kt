/*
 * Springs logoScale to 1; a damping ratio of 0.65, below 1, lets it overshoot slightly before
 * settling.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun logoScaleAnimation(logoScale: Animatable<Float, AnimationVector1D>) {
    logoScale.animateTo(1f, spring(dampingRatio = 0.65f, stiffness = 260f))
}
