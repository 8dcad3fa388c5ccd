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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import app.theme.ThemeColors
import ru.lorlavel.app.ui.dashboard.SkeletonCardContent

object v5 {
    /**
     * The dashboard while its first load runs: skeleton cards in the layouts of the parts to come
     * (tiles, shift, a tile row, news lines, the certification ring), all with one shimmer brush.
     */
    @JvmStatic
    @Composable
    fun a() {
        val brush = Brush.horizontalGradient(listOf(ThemeColors.surface2, ThemeColors.border, ThemeColors.surface2))
        for (variant in 0..4) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) { SkeletonCardContent(brush, variant) }
            }
        }
    }

    /** A skeleton block: [modifier]'s size in [shape], filled with the shimmer [brush]. */
    @JvmStatic
    @Composable
    fun b(brush: Brush, modifier: Modifier, shape: Shape = RectangleShape) {
        Box(modifier.background(brush, shape))
    }

    /** The lowered form; [default] bit 4 leaves [shape] at its default. */
    @JvmStatic
    fun b(brush: Any, modifier: Modifier, shape: Any?, composer: Composer, changed: Int, default: Int) =
        b(brush as Brush, modifier, if (default and 4 != 0 || shape == null) RectangleShape else shape as Shape)

    /** A skeleton block of a fixed [width] and [height]. */
    @JvmStatic
    @Composable
    fun c(brush: Brush, width: Dp, height: Dp, shape: Shape = RoundedCornerShape(4.dp)) {
        b(brush, Modifier.width(width).height(height), shape)
    }

    /** The lowered form; [default] bit 8 leaves [shape] at its default. */
    @JvmStatic
    fun c(brush: Any, width: Float, height: Float, shape: Any?, composer: Composer, changed: Int, default: Int) =
        c(brush as Brush, width, height, if (default and 8 != 0 || shape == null) RoundedCornerShape(4.dp) else shape as Shape)

    /** The title bar at the top of every skeleton card, filled with the shimmer [brush]. */
    @JvmStatic
    @Composable
    fun e(brush: Brush) {
        Box(Modifier.width(120.dp).height(16.dp).background(brush, RoundedCornerShape(4.dp)))
    }

    /** Lowered callers hand the brush in untyped. */
    @JvmStatic
    fun e(brush: Any?, composer: Composer, changed: Int) = e(brush as Brush)

    /** [content] on a block filled with the shimmer [brush] (ComposeDispatchLambda case 3). */
    @JvmStatic
    fun d(brush: Brush, content: Any?, composer: Composer, changed: Int) =
        Box(Modifier.background(brush, RoundedCornerShape(12.dp))) { androidx.compose.runtime.Composables.invoke(content, composer) }

    /** The arrow to the right: next, the slide-to-complete knob. */
    @JvmStatic
    fun f(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")
}
