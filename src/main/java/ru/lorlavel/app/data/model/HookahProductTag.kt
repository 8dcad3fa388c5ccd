/*
 * Product tag whose color name is turned into an ARGB value through a fixed palette.
 */
package ru.lorlavel.app.data.model

data class HookahProductTag(
    val id: Int,
    val name: String,
    val color: String?,
) {
    /** ARGB цвета по имени [color]; неизвестный или null — "slate". */
    val argb: Long
        get() = PALETTE[color] ?: PALETTE.getValue("slate")

    companion object {
        // Lookups match exact lowercase names; `argb` uses `getValue` for the fallback, so
        // removing `slate` would make it throw.
        private val PALETTE: Map<String, Long> = mapOf(
            "slate"  to 0xFF64748BL,
            "blue"   to 0xFF3B82F6L,
            "teal"   to 0xFF14B8A6L,
            "green"  to 0xFF22C55EL,
            "amber"  to 0xFFF59E0BL,
            "orange" to 0xFFF97316L,
            "red"    to 0xFFEF4444L,
            "pink"   to 0xFFEC4899L,
            "violet" to 0xFF8B5CF6L,
        )
    }
}
