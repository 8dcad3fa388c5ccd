package ru.lorlavel.app.ui.management

/**
 * The gauge drawing's timing and colours ([CycleCanvasDrawer]): progress windows are clamped to
 * 0..1 and eased like the rest of the mode intro; outlines and rings are drawn in the intro's
 * light amber, halos and cells in its gold.
 */
object WaveMath {
    @JvmField val strokeColor = AmberLight
    @JvmField val fillColor = GoldAccent

    fun clampUnit(value: Double): Double = clamp01(value)

    fun ease(value: Double): Double = easeOutCubic(value)
}
