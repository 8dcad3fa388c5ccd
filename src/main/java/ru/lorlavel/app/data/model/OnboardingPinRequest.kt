package ru.lorlavel.app.data.model

// Переключение признака «важно/не важно» у статьи онбординга.
data class OnboardingPinRequest(val isPinned: Boolean)
