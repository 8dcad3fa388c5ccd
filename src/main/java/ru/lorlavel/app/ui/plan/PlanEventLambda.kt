package ru.lorlavel.app.ui.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.lorlavel.app.data.model.PlanEvent
import app.theme.ThemeColors

/** Цветная точка события и его название в строке подписи. */
fun planEventLabelContent(event: PlanEvent): @Composable RowScope.() -> Unit = {
    Box(
        Modifier.size(8.dp)
            .clip(CircleShape)
            .background(parseColor(event.color)),
    )
    Text(
        event.title,
        color = ThemeColors.textColor(),
        fontSize = 12.5.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/** Содержимое нижнего листа с подробностями события. */
fun planEventSheetContent(event: PlanEvent): @Composable ColumnScope.() -> Unit = {
    PlanEventDetails(event)
}
