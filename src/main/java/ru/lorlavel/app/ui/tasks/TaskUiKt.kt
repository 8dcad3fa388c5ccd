/*
 * Draws the small pill-shaped pieces of the task screens with Jetpack Compose: a segmented option
 * track, a selectable chip with a count badge, captions, tags, a due-date label and a round
 * avatar. Each widget takes its colours from ThemeColors and its corner radius from RadiusTokens.
 * Both tappable widgets go through withClickable, so taps show no ripple. The due label relies on
 * TaskTimeUtils to parse the due string, classify it and format times and durations, and it draws
 * nothing when parsing fails. The TaskUiKt object takes calls that carry extra composer and flag
 * arguments, drops those, and forwards to the top-level functions.
 */
@file:JvmName("TaskUi")

package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_barcode.Y6
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import app.theme.RadiusTokens
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * Background palette for avatars. showAvatar indexes it with colorIndex mod its size, so any Int
 * picks one of the six entries, negatives included; for example, -1 gives the last entry.
 */
val avatarColors = listOf(
    ThemeColors.darkBorder,
    ThemeColors.lightSurface,
    ThemeColors.lightBorder,
    ThemeColors.darkTextSecondary,
    ThemeColors.darkTextPrimary,
    ThemeColors.lightTextMuted
)

/**
 * Lays the options out as equal-width cells in one rounded track. The cell whose position equals
 * selectedIndex gets the raised background and the selected text colour, and an out-of-range
 * selectedIndex leaves every cell unselected. Taps report the cell's index, not its text, so
 * duplicate labels stay distinct.
 */
@Composable
fun showChipRow(
    options: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(ThemeColors.surface)
            .padding(3.dp)
    ) {
        options.forEachIndexed { index, option ->
            val isSelected = index == selectedIndex
            // weight(1f) splits the track evenly whatever the label lengths. clip comes before the
            // background so the highlight follows the 8 dp corners, and the click sits before the
            // padding so the whole padded cell takes taps.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .then(if (isSelected) Modifier.background(ThemeColors.surface2) else Modifier)
                    .withClickable { onSelect(index) }
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = option,
                    color = if (isSelected) ThemeColors.tabSelectedText else ThemeColors.tabText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * A pill-shaped filter chip with an optional count badge. urgent switches the palette to the
 * danger colour, and selected fills the chip solidly.
 */
@Composable
fun showTaskCard(
    title: String,
    count: Int?,
    selected: Boolean,
    urgent: Boolean = false,
    onClick: () -> Unit
) {
    // Selected chips use white text whether or not they are urgent; only an unselected urgent chip
    // shows danger-coloured text.
    val textColor = when {
        urgent && selected -> Color.White
        urgent -> ThemeColors.danger
        selected -> Color.White
        else -> ThemeColors.textPrimary
    }

    // Urgent outranks plain selection for the fill: a selected urgent chip is solid danger, and an
    // unselected urgent chip gets a 10% danger tint.
    val bgColor = when {
        urgent && selected -> ThemeColors.danger
        urgent -> ThemeColors.danger.copy(alpha = 0.1f)
        selected -> ThemeColors.chipSelected
        else -> ThemeColors.surface2
    }

    // Selected chips get a transparent border. An unselected urgent chip gets a 25% danger
    // outline, and every other chip gets the theme border.
    val borderColor = when {
        urgent && !selected -> ThemeColors.danger.copy(alpha = 0.25f)
        selected -> Color.Transparent
        else -> ThemeColors.border
    }

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(RadiusTokens.radiusPill))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(RadiusTokens.radiusPill))
            .withClickable(onClick)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
        // The badge appears only for a non-null count; zero is still shown as "0".
        if (count != null) {
            // Unselected badges have no fill, so the count reads as plain text beside the title.
            val badgeColor = if (selected) Color.White.copy(alpha = 0.25f) else Color.Transparent
            val countColor = if (urgent) {
                if (selected) Color.White else ThemeColors.danger
            } else {
                if (selected) Color.White else ThemeColors.textMuted
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(RadiusTokens.radiusPill))
                    .background(badgeColor)
                    .padding(horizontal = 6.dp, vertical = 1.dp)
            ) {
                Text(
                    text = count.toString(),
                    color = countColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * A muted, read-only pill of small text, with the same padding as showTag and the due label.
 */
@Composable
fun showCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(RadiusTokens.radiusPill))
            .background(ThemeColors.surface)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = ThemeColors.textSecondary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Builds a coloured pill that says when a task is due, or draws nothing when dueAt does not parse
 * or the status yields no text. The text is chosen from the ordinal of
 * TaskTimeUtils.getTaskStatus. The colours and icon come from the same status, computed again
 * further down.
 */
@Composable
fun showDueLabel(dueAt: String?, completed: Boolean, showRemaining: Boolean) {
    // A null or unparseable dueAt returns before any layout, so the label takes no space.
    val due = TaskTimeUtils.parseZoned(dueAt) ?: return

    // now is taken in the zone that TaskTimeUtils supplies, so the day difference below compares
    // calendar dates in that zone.
    val now = ZonedDateTime.now(TaskTimeUtils.getTimeZone())
    // Status ordinal 0 is overdue, 1 is due by a time, 4 shows no label
    val str = when (TaskTimeUtils.getTaskStatus(dueAt, completed).ordinal) {
        0 -> {
            r5.c("просрочено %s", "overdue %s", TaskTimeUtils.formatDuration(due.toInstant(), now.toInstant()))
        }
        1 -> {
            r5.c("до %s", "by %s", TaskTimeUtils.createFormatter("HH:mm").format(due))
        }
        4 -> null
        else -> {
            // Counts calendar days between local dates, not 24-hour spans. For example, a task due
            // at 00:30 tomorrow, viewed at 23:50 today, gives 1.
            val daysDiff = ChronoUnit.DAYS.between(now.toLocalDate(), due.toLocalDate())
            // Exactly 1 gives the tomorrow text with a time. Any other value up to 6, including 0
            // or less, gives the weekday with day and month. A value of 7 or more gives day and
            // month only.
            when {
                daysDiff == 1L -> r5.c("завтра, %s", "tomorrow, %s", TaskTimeUtils.createFormatter("HH:mm").format(due))
                daysDiff <= 6 -> {
                    val formatted = TaskTimeUtils.createFormatter("EEE, d MMMM").format(due)
                    // Upper-cases only the leading character of the formatted text and leaves the
                    // rest as the formatter produced it.
                    formatted.replaceFirstChar { it.uppercase() }
                }
                else -> TaskTimeUtils.createFormatter("d MMMM").format(due)
            }
        }
    } ?: return

    val status = TaskTimeUtils.getTaskStatus(dueAt, completed)
    // Remaining time is appended after a middle dot only for TODAY and only when showRemaining is
    // set. Here formatDuration takes now first and the due instant second, the reverse order from
    // the overdue text.
    val finalStr = if (showRemaining && status == TaskDueStatus.TODAY) {
        val diff = TaskTimeUtils.parseInstant(dueAt)?.let { TaskTimeUtils.formatDuration(Instant.now(), it) }
        // If the instant does not parse, the label falls back to the text without the remaining
        // time.
        diff?.let { "$str · $it" } ?: str
    } else str

    val color: Color
    val bgColor: Color
    // Ordinal 0 takes the danger palette and ordinal 1 the warning palette, both over 12% tinted
    // backgrounds. Every other status is neutral.
    when (status.ordinal) {
        0 -> {
            color = ThemeColors.danger
            bgColor = ThemeColors.danger.copy(alpha = 0.12f)
        }
        1 -> {
            color = ThemeColors.warningText
            bgColor = ThemeColors.warning.copy(alpha = 0.12f)
        }
        else -> {
            color = ThemeColors.textSecondary
            bgColor = ThemeColors.surface
        }
    }

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(RadiusTokens.radiusPill))
            .background(bgColor)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only for TODAY and SOON, tinted like the text.
        if (status == TaskDueStatus.TODAY || status == TaskDueStatus.SOON) {
            Icon(
                imageVector = Y6.b(),
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = color
            )
        }
        Text(
            text = finalStr,
            color = color,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Draws a round avatar: a coloured circle with up to two initials. When the value built from
 * photoPath and the size is non-null, an image is laid over the circle.
 */
@Composable
fun showAvatar(name: String, colorIndex: Int, size: Int, borderColor: Color? = null, photoPath: String? = null) {
    val avatarSize = size.dp
    val file = o5.b(photoPath, avatarSize)

    // The border and its 3 dp gap sit inside the fixed size. A bordered avatar therefore keeps the
    // same outer size, while its coloured circle shrinks by the padding on each side.
    var borderModifier: Modifier = Modifier
    if (borderColor != null) {
        borderModifier = borderModifier.border(2.5.dp, borderColor, CircleShape).padding(3.dp)
    }

    // mod, unlike %, never returns a negative result here, so the index always falls within the
    // palette.
    val bgColor = avatarColors[colorIndex.mod(avatarColors.size)]

    Box(
        modifier = Modifier
            .size(avatarSize)
            .then(borderModifier)
            .clip(CircleShape)
            .background(bgColor),
        contentAlignment = Alignment.Center
    ) {
        // Takes the first letter of at most the first two non-blank words. Splitting on single
        // spaces leaves empty pieces, which the filter drops, so "  new  york city" gives "NY".
        val initials = name.trim().split(" ").filter { !it.isBlank() }.take(2).mapNotNull { it.firstOrNull() }
        val text = initials.joinToString("").uppercase()

        // A blank name shows "?". The font size is 40% of the avatar size; for example, a size of
        // 40 gives 16 sp.
        Text(
            text = if (text.isBlank()) "?" else text,
            color = Color.White,
            fontSize = (size * 0.4).sp,
            fontWeight = FontWeight.Bold
        )

        // The image is drawn after the initials and fills the box with matchParentSize, so it
        // covers them, cropped to the circle.
        if (file != null) {
            AsyncImage(
                model = file,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Upper-cases the label and draws it in the given colour over a 12% tint of that same colour.
 */
@Composable
fun showTag(label: String, color: Color) {
    Text(
        text = label.uppercase(),
        modifier = Modifier
            .clip(RoundedCornerShape(RadiusTokens.radiusPill))
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall
    )
}

// Click handling without a ripple indication
@Composable
fun Modifier.withClickable(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )

/**
 * Maps the Russian names for low, high and critical priority to colours. Any other name, including
 * unknown or misspelled ones, falls back to the accent colour.
 */
fun getPriorityColor(name: String): Color = when (name) {
    "Низкий" -> ThemeColors.success
    "Высокий", "Критический" -> ThemeColors.danger
    else -> ThemeColors.accent
}

/**
 * The task widgets as lowered code calls them, under the facade name it uses (this file's own facade
 * is TaskUi, so that Kotlin callers can name this object too).
 */
object TaskUiKt {
    /** The lowered form (FloorSectionContent's restart call). */
    @JvmStatic
    fun showTag(label: String, color: Color, composer: androidx.compose.runtime.Composer, changed: Int) = ru.lorlavel.app.ui.tasks.showTag(label, color)

    /** [showDueLabel] as lowered code calls it. */
    @JvmStatic
    fun showDueLabel(dueAt: String?, completed: Boolean, showRemaining: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        ru.lorlavel.app.ui.tasks.showDueLabel(dueAt, completed, showRemaining)

    /** [showTaskCard] as lowered code calls it (the mask leaves urgent at false). */
    @JvmStatic
    fun showTaskCard(title: String, count: Int?, selected: Boolean, urgent: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        ru.lorlavel.app.ui.tasks.showTaskCard(title, count, selected, if (default and 8 != 0) false else urgent, onClick)

    /** [showAvatar] as lowered code calls it, the border a boxed colour. */
    @JvmStatic
    fun showAvatar(name: String, colorIndex: Int, size: Int, borderColor: androidx.compose.ui.graphics.x_2?, photoPath: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        ru.lorlavel.app.ui.tasks.showAvatar(name, colorIndex, size, borderColor?.a, photoPath)

    /**
     * Ignores the composer and change flags and draws showCaption with the text alone.
     */
    @JvmStatic
    fun showCaption(text: String, composer: androidx.compose.runtime.Composer, changed: Int) = ru.lorlavel.app.ui.tasks.showCaption(text)

    /** [showChipRow] as lowered code calls it (ChecklistComposable), the tap handed on with the option's index. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showChipRow(options: List<*>, selectedIndex: Int, onSelect: Function1<*, *>, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        ru.lorlavel.app.ui.tasks.showChipRow(options as List<String>, selectedIndex, { (onSelect as (Int) -> Any?)(it) }, modifier)

    /** The segmented tabs ([showChipRow]'s track of equal options) as the certification screen calls them. */
    @JvmStatic
    fun SegmentedTabs(labels: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        ru.lorlavel.app.ui.tasks.showChipRow(labels, selectedIndex, onSelect, modifier)
}
