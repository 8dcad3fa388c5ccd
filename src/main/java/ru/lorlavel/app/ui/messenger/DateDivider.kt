package ru.lorlavel.app.ui.messenger

// A date divider between messages.
data class DateDivider(override val key: String, val label: String) : MessengerUiItem()
