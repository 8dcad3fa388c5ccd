package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object v5 {
    /** The title bar at the top of every skeleton card, filled with the shimmer [brush]. */
    @JvmStatic
    @Composable
    fun e(brush: Brush) {
        Box(Modifier.width(120.dp).height(16.dp).background(brush, RoundedCornerShape(4.dp)))
    }

    /** Lowered callers hand the brush in untyped. */
    @JvmStatic
    fun e(brush: Any?, composer: Composer, changed: Int) = e(brush as Brush)

    /** The arrow to the right: next, the slide-to-complete knob. */
    @JvmStatic
    fun f(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")
}
