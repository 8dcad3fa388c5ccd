package ru.lorlavel.app.ui.common

import androidx.compose.runtime.mutableStateOf
import java.util.Locale

object AppLocale {
    private val languageState = mutableStateOf("ru")

    val language: String
        get() = languageState.value

    val locale: Locale
        get() = if (language == "en") Locale.US else Locale("ru")

    fun setLanguage(lang: String) {
        // Any value other than "en" is stored as "ru", so only these two ever appear.
        languageState.value = if (lang == "en") "en" else "ru"
    }
}
