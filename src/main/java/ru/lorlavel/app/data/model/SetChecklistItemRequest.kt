package ru.lorlavel.app.data.model

// ── Request DTOs ──

data class SetChecklistItemRequest(
    val itemId: String,
    val done: Boolean
)
