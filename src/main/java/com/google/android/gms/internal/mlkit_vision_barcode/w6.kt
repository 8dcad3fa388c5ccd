package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.materialIcon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.ui.splash.SplashRingDrawer

object w6 {
    /** The splash logo: [label] inside a ring, [size] dp wide (composer and changed as lowered code passes them). */
    @JvmStatic
    fun a(size: Float, changed: Int, composer: Composer, label: String) {
        Box(Modifier.size(size.dp).drawWithContent(SplashRingDrawer(size / 8, size / 4)::invoke), contentAlignment = Alignment.Center) {
            Text(label)
        }
    }

    /** The three dots of an actions menu. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.MoreVert")
}
