// Part of the Compose stand-in: PaddingValues (minified E0_2) and its implementation PaddingValuesImpl (minified G0_2).
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

typealias PaddingValues = E0_2

/** Insets of content, in dp. */
interface E0_2 {
    fun calculateLeftPadding(layoutDirection: Any? = null): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: Any? = null): Dp
    fun calculateBottomPadding(): Dp
}

/** PaddingValuesImpl(start, top, end, bottom). */
data class G0_2(val start: Float, val top: Float, val end: Float, val bottom: Float) : E0_2 {
    override fun calculateLeftPadding(layoutDirection: Any?): Dp = start
    override fun calculateTopPadding(): Dp = top
    override fun calculateRightPadding(layoutDirection: Any?): Dp = end
    override fun calculateBottomPadding(): Dp = bottom
}

fun PaddingValues(all: Dp): PaddingValues = G0_2(all, all, all, all)

fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = G0_2(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues = G0_2(start, top, end, bottom)
