package ru.lorlavel.app.ui.messenger

/** The messenger's sizes, in dp. */
object MessengerDimens {
    /** The default size of the messenger's icons. */
    const val DEFAULT_SIZE: Float = 24f
}
