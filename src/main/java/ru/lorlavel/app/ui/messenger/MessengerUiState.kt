package ru.lorlavel.app.ui.messenger

/** The conversation list's state (list, search, loading, error) under the name the lowered messenger bodies read. */
typealias MessengerUiState = ConversationsUiState
