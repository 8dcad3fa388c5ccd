package ru.lorlavel.app.ui.management

/** The app's work modes: the staff app, the management dashboard and the floor (hall service). */
enum class Mode { STAFF, MANAGEMENT, FLOOR }

/** The header's name for [Mode]. */
typealias AppMode = Mode
