/*
 * Animates logoAlpha to 1 over 380 ms with the B_2.a easing and no delay, unlike the content fade.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.B_2
import androidx.compose.animation.core.tween

suspend fun logoAlphaAnimation(logoAlpha: Animatable<Float, AnimationVector1D>) {
    logoAlpha.animateTo(1f, tween(380, easing = B_2.a))
}
