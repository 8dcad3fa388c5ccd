package ru.lorlavel.app.ui.common

import androidx.compose.runtime.mutableStateOf
import java.util.Locale

object AppLocale {
    private val languageState = mutableStateOf("ru")

    // Assigning goes through setLanguage, so a null or unknown value reads back as "ru".
    var language: String?
        @JvmName("languageValue") get() = languageState.value
        @JvmName("assignLanguage") set(value) = setLanguage(value)

    val locale: Locale
        @JvmName("localeValue") get() = if (language == "en") Locale.US else Locale("ru")

    fun setLanguage(lang: String?) {
        // Any value other than "en" is stored as "ru", so only these two ever appear.
        languageState.value = if (lang == "en") "en" else "ru"
    }

    // The other names the callers use for the same state; each reads it anew on every call.
    fun getLanguage(): String = languageState.value

    fun language(): String = languageState.value

    fun getLocale(): Locale = locale

    fun locale(): Locale = locale

    fun current(): Locale = locale

    fun currentLocale(): Locale = locale

    fun applyAppLanguage(lang: String?) = setLanguage(lang)
}
