package ru.lorlavel.app.ui.common

/** The app locale under the name floor/ContentLambda.kt uses (LocaleProvider.current()). */
typealias LocaleProvider = AppLocale
