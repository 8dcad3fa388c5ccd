/*
 * Animates a swipe offset back to zero, suspending until the animation ends.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun ResetOffsetEffect(offsetX: Animatable<Float, AnimationVector1D>) {
    offsetX.animateTo(0f)
}
