package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Floor grid pieces. */
object w5 {
    /** A table's number (or a section's name) in [color]. */
    @JvmStatic
    @Composable
    fun a(text: String, color: Color) {
        Text(text, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }

    @JvmStatic
    fun a(text: String, color: Color, composer: Composer, changed: Int) = a(text, color)

    /** A legend entry: a swatch of [color] (edged in [border] when given) and [text]. */
    @JvmStatic
    fun c(color: Color, border: androidx.compose.ui.graphics.x_2?, text: String, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            val swatch = Modifier.size(12.dp).clip(RoundedCornerShape(3.dp)).background(color)
            androidx.compose.foundation.layout.Box(if (border != null) swatch.border(1.dp, border.a, RoundedCornerShape(3.dp)) else swatch)
            Text(text, fontSize = 12.sp)
        }

    /**
     * A tab or toggle chip ([title], [selected]): the zone tabs, the stop list's toggle. A tap
     * within [delayMillis] of the previous one is dropped.
     */
    @JvmStatic
    @Composable
    fun b(title: String, selected: Boolean, delayMillis: Long = 0, onClick: () -> Unit) {
        val last = androidx.compose.runtime.remember { longArrayOf(0) }
        FilterChip(selected = selected, onClick = {
            val now = System.currentTimeMillis()
            if (now - last[0] >= delayMillis) { last[0] = now; onClick() }
        }, label = { Text(title) })
    }

    /** [b] with a click callback that hands back a value (a section tab's ClickCallback). */
    @JvmStatic
    @Composable
    fun b(title: String, selected: Boolean, onClick: functions.ClickCallback) = b(title, selected, 0) { onClick.invoke() }

    @JvmStatic
    fun b(title: String, selected: Boolean, delayMillis: Long, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        b(title, selected, if (default and 4 != 0) 0 else delayMillis) { onClick() }

    /** Icons.Filled.CleaningServices (the chat's clear-history item). Java builds the icon on first use and keeps it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null

    /** A dish of the floor menu: its title and price, marked while [selected]; a dish that is out cannot be picked. */
    @JvmStatic
    @Composable
    fun d(item: ru.lorlavel.app.data.model.FloorMenuItem, selected: Boolean, onClick: () -> Unit) {
        FilterChip(selected = selected, onClick = onClick, enabled = item.available, label = { Text("${item.title} · ${q5.a(item.price)}") })
    }

    @JvmStatic
    fun d(item: ru.lorlavel.app.data.model.FloorMenuItem, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = d(item, selected) { onClick() }
}
