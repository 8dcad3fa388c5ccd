package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object i5 {
    /** The back button of a screen's top bar. */
    @JvmStatic
    @Composable
    fun a(onClick: () -> Any?) {
        IconButton(onClick = onClick) { Icon(materialIcon("AutoMirrored.Filled.ArrowBack", true), r5.b("Назад", "Back")) }
    }

    @JvmStatic
    fun a(onClick: () -> Any?, composer: Composer, changed: Int) = a(onClick)

    /** The chat icon of the dashboard's quick actions. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.Chat", true)
}
