package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.ScheduleEmployee
import ru.lorlavel.app.ui.schedule.PositionStyle

object t6 {
    /**
     * A person of the schedule: their initials on their position's [style], ringed in [color]
     * when given, and [title] beside it (their name when null, nothing when empty), bold for the
     * viewer ([selected]). [index] is the person's place in the row.
     */
    @JvmStatic
    @Composable
    fun a(employee: ScheduleEmployee, style: PositionStyle, index: Int = 0, title: String? = null, selected: Boolean = false, color: x_2? = null) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val initials = employee.name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase()
            Box(
                Modifier.size(32.dp).clip(CircleShape).background(style.soft).border(if (color != null) 2.dp else 0.dp, color?.a ?: style.soft, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(initials, color = style.color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            val label = title ?: employee.name
            if (label.isNotEmpty()) {
                Text(label, color = ThemeColors.getTextPrimary(), fontSize = 13.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }

    /** a(...)$default: bit 3 title, bit 4 selected, bit 5 color take their defaults. */
    @JvmStatic
    fun a(employee: ScheduleEmployee, style: PositionStyle, index: Int, title: String?, selected: Boolean, color: x_2?, composer: Composer, changed: Int, default: Int) =
        a(employee, style, index, if (default and 8 != 0) null else title, if (default and 16 != 0) false else selected, if (default and 32 != 0) null else color)
}
