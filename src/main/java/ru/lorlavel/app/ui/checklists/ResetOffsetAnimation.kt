package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Returns the card to its resting position.
internal suspend fun ResetOffsetAnimation(offsetX: Animatable<Float, AnimationVector1D>) { offsetX.animateTo(0f, tween(320)) }
