package com.google.android.gms.internal.mlkit_vision_barcode

import ru.lorlavel.app.ui.common.AppLocale

/**
 * The app's two-language texts. English is shown only when the app language (AppLocale, set from
 * the server settings) is "en"; Russian is the default and the fallback. The language is read on
 * every call, so composables that call these follow a change of AppLocale.
 */
object r5 {
    private val units = listOf("Б" to "B", "КБ" to "KB", "МБ" to "MB", "ГБ" to "GB", "ТБ" to "TB")

    /**
     * A file size in 1024 steps with the unit in the app language: 512 gives "512 Б"/"512 B",
     * 1536 gives "1,5 КБ"/"1.5 KB". An unknown size (0 or less) gives "", which callers hide.
     */
    @JvmStatic
    fun a(size: Long): String {
        if (size <= 0) return ""
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        val (ru, en) = units[unit]
        return if (unit == 0) "$size ${b(ru, en)}" else c("%.1f %s", "%.1f %s", value, b(ru, en))
    }

    @JvmStatic
    fun b(ru: String, en: String): String = if (AppLocale.language == "en") en else ru

    /** Picks the template like b, then formats it in the app locale. */
    @JvmStatic
    fun c(ru: String, en: String, vararg args: Any?): String = String.format(AppLocale.locale, b(ru, en), *args)
}
