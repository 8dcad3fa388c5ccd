/*
 * Wraps an untyped value and renders it as text, with numbers rounded to two decimals and a zero
 * fraction dropped.
 */
package ru.lorlavel.app.data.model

data class LoadReportFieldResponse(val value: Any?) {
    fun valueAsString(): String {
        return when (value) {
            null -> ""
            is String -> value
            is Number -> {
                // For example, 3.14159 becomes 3.14, while 2.999 becomes 3.0 and then prints as 3.
                val d = Math.round(value.toDouble() * 100) / 100.0
                if (d % 1.0 == 0.0) d.toInt().toString() else d.toString()
            }
            else -> value.toString()
        }
    }
}
