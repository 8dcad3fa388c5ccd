package ru.lorlavel.app.ui.common

/** The app locale under the name floor/ContentLambda.kt uses (LocaleProvider.current()). */
typealias LocaleProvider = AppLocale

/** The same locale under the name the dashboard uses (LocaleUtils.currentLocale()). */
typealias LocaleUtils = AppLocale

/** The app locale, as the salary calendar reads it for weekday names. */
fun appLocale(): java.util.Locale = AppLocale.locale
