package ru.lorlavel.app.ui.messenger

/** How long a chat stays muted; [hours] is null for good. */
enum class MuteDuration(val hours: Int?) {
    ONE_HOUR(1),
    EIGHT_HOURS(8),
    FOREVER(null),
}
