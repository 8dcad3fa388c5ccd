/*
 * Fades contentAlpha to 1 over 480 ms, starting 160 ms after the call, with the B_2.a easing
 * curve.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.B_2
import androidx.compose.animation.core.tween

suspend fun contentAlphaAnimation(contentAlpha: Animatable<Float, AnimationVector1D>) {
    contentAlpha.animateTo(1f, tween(480, delayMillis = 160, easing = B_2.a))
}
