package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Moves the card along with the finger during a horizontal drag.
internal suspend fun DragOffsetContinuation(offsetX: Animatable<Float, AnimationVector1D>, dragAmount: Float) { offsetX.snapTo(offsetX.value + dragAmount) }
