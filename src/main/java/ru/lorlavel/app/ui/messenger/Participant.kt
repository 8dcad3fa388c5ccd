package ru.lorlavel.app.ui.messenger

/** A person in the open chat, as the input bar lists them: the user's [id] and display [name]. */
data class Participant(
    val id: Int,
    val name: String,
)
