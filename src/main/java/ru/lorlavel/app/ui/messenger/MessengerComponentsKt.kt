@file:JvmName("MessengerComponentsKt")

package ru.lorlavel.app.ui.messenger

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.l7
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import app.theme.MotionEasing
import app.theme.ThemeColors
import kotlin.math.abs
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.value

val fallbackColor: Color = Color(0xFFD97706)

@Composable
fun Avatar(
    name: String,
    photoUrl: String?,
    style: BubbleStyle = styleFor(name),
    size: Dp,
) {
    // This splits on single spaces, and the filter drops the empty pieces left by repeated spaces.
    // Only the first two words count, so "anna maria petrova" gives "AM". A blank name yields ""
    // and shows "?".
    val initials = name.trim().split(" ").filter { it.isNotEmpty() }.take(2)
        .mapNotNull { it.firstOrNull()?.toString()?.uppercase() }.joinToString("")
    val shape = CircleShape
    Box {
        // The shadow comes before clip so it is drawn outside the circle. The gradient comes after
        // clip so it follows the shape.
        Box(
            modifier = shapedBackground(shape, 3.dp)
                .size(size)
                .clip(shape)
                .background(style.gradientFor())
                .glossBorder(shape),
            contentAlignment = Alignment.Center,
        ) {
            val img = o5.b(photoUrl, size)
            if (img != null) {
                coil.compose.AsyncImage(
                    model = img, contentDescription = null,
                    modifier = Modifier.size(size).clip(shape),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            } else {
                Text(
                    text = initials.ifEmpty { "?" },
                    color = Color.White,
                    fontSize = (size.value * 0.36f).sp,
                    fontWeight = FontWeight.Q,
                )
            }
        }
    }
}

@Composable
fun VectorIcon(
    icon: ImageVector = l7.a(),
    style: BubbleStyle,
    size: Dp,
    cornerRadius: Dp,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = shapedBackground(shape, 3.dp)
            .size(size)
            .clip(shape)
            .background(style.gradientFor())
            .glossBorder(shape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon, contentDescription = null,
            modifier = Modifier.size((size.value * 0.46f).dp),
            tint = Color.White,
        )
    }
}

@Composable
fun LabeledIcon(chip: PreviewChip) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(chip.color.copy(alpha = 0.1f))
            .padding(start = 5.dp, top = 2.dp, end = 7.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = chip.icon, contentDescription = null,
            modifier = Modifier.size(11.dp), tint = chip.color,
        )
        Text(
            text = chip.label, color = chip.color, fontSize = 12.sp,
            fontWeight = FontWeight.Q,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/** Кольцо прогресса с процентом в центре. */
@Composable
fun ProgressRing(progress: Float, size: Dp = 74.dp, stroke: Dp = 8.dp) {
    val animated = animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 900, easing = MotionEasing.standard),
        label = "ring",
    )
    val track = ThemeColors.surface2()
    val color = BubbleStyle.Green.gradientFor()
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
        androidx.compose.foundation.Canvas(modifier = Modifier.size(size)) {
            val strokePx = stroke.toPx()
            // A stroke is centred on its path, so the arc is inset by half its width to stay
            // inside the canvas. With the defaults, that is a 66dp arc offset by 4dp.
            val inset = strokePx / 2f
            val arcSize = Size(this.size.width - strokePx, this.size.height - strokePx)
            // A -90° start angle begins at twelve o'clock.
            drawArc(
                color = track, startAngle = -90f, sweepAngle = 360f, useCenter = false,
                topLeft = Offset(inset, inset), size = arcSize, style = Stroke(width = strokePx),
            )
            drawArc(
                brush = color, startAngle = -90f, sweepAngle = 360f * animated.value, useCenter = false,
                topLeft = Offset(inset, inset), size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round),
            )
        }
        Text(
            text = "${(progress * 100).toInt()}%",
            color = ThemeColors.textPrimary(),
            fontSize = (size.value * (0.23f)).sp,
            fontWeight = FontWeight.R,
        )
    }
}

/** Бейдж со счётчиком. */
@Composable
fun CountBadge(
    count: Int,
    isOpen: Boolean,
) {
    // A radius this large gives fully rounded ends at any width.
    val shape = RoundedCornerShape(999.dp)
    Box(
        modifier = (if (!isOpen) shadowModifier(shape, 6.dp) else Modifier)
            .defaultMinSize(minWidth = 22.dp, minHeight = 22.dp)
            .clip(shape)
            .background((if (isOpen) BubbleStyle.Slate else BubbleStyle.Amber).gradientFor())
            .padding(horizontal = 7.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (count > 99) "99" else "$count",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** The badge as lowered code calls it (go-list GoListRowContent's restart). */
fun CountBadge(count: Int, changed: Int, composer: Composer, isOpen: Boolean) = CountBadge(count, isOpen)

fun shadowModifier(shape: Shape, dp: Dp): Modifier =
    Modifier.shadow(dp, shape, ambientColor = fallbackColor, spotColor = fallbackColor)

fun BubbleStyle.gradientFor(): Brush = when (this) {
    BubbleStyle.Amber -> Brush.linearGradient(listOf(Color(0xFFF59E0B), Color(0xFFD97706)))
    BubbleStyle.Purple -> Brush.linearGradient(listOf(Color(0xFF8B5CF6), Color(0xFF6366F1)))
    BubbleStyle.Green -> Brush.linearGradient(listOf(Color(0xFF34D399), Color(0xFF10B981)))
    BubbleStyle.Blue -> Brush.linearGradient(listOf(Color(0xFF60A5FA), Color(0xFF3B82F6)))
    BubbleStyle.Teal -> Brush.linearGradient(listOf(Color(0xFF2DD4BF), Color(0xFF14B8A6)))
    BubbleStyle.Red -> Brush.linearGradient(listOf(Color(0xFFF87171), Color(0xFFEF4444)))
    BubbleStyle.Slate -> Brush.linearGradient(listOf(Color(0xFF94A3B8), Color(0xFF64748B)))
}

/** Целая часть числа с пробелами между тысячами; нечисловой текст возвращается как есть. */
fun formatThousands(value: String): String {
    val number = value.trim().toDoubleOrNull() ?: return value
    // The fraction is truncated and the sign is re-added below, so "-1234.9" gives "-1 234".
    val digits = abs(number).toLong().toString()
    val builder = StringBuilder()
    // Digits are walked from the least significant end so groups of three count from the right.
    // For example, "1234567" gives "1 234 567".
    digits.reversed().forEachIndexed { index, ch ->
        if (index > 0 && index % 3 == 0) {
            builder.append(' ')
        }
        builder.append(ch)
    }
    var result = builder.reverse().toString()
    if (number < 0.0) {
        result = "-$result"
    }
    return result
}

fun shapedBackground(shape: RoundedCornerShape, elevation: Dp): Modifier =
    Modifier.shadow(elevation, shape, ambientColor = Color(0xFF0F172A), spotColor = Color(0xFF0F172A))

/** Стиль, выбираемый по хешу FNV-1a от строки. */
fun styleFor(seed: String): BubbleStyle {
    val styles = listOf(
        BubbleStyle.Teal, BubbleStyle.Amber, BubbleStyle.Blue, BubbleStyle.Red, BubbleStyle.Green,
        BubbleStyle.Purple,
    )
    // These are the standard 64-bit FNV offset basis and prime.
    var hash = 1469598103934665603L
    for (b in seed.toByteArray(Charsets.UTF_8)) {
        // Bytes are signed in Kotlin, so the mask keeps values in 0..255. Without it, a non-ASCII
        // byte would sign-extend and flip the high bits of the hash. The multiply wraps on
        // overflow, which 64-bit FNV-1a relies on.
        hash = (hash xor (b.toLong() and 0xFFL)) * 1099511628211L
    }
    // The hash is often negative as a Long. The unsigned remainder keeps the index in 0..5, where
    // a signed % could give a negative index. Slate is not in the list, so this never returns it,
    // and the same seed always maps to the same style.
    return styles[(hash.toULong() % styles.size.toULong()).toInt()]
}

fun Modifier.glossBorder(shape: RoundedCornerShape): Modifier =
    border(
        width = 1.dp,
        brush = Brush.linearGradient(
            0f to Color.White.copy(alpha = 0.35f),
            0.5f to Color.Transparent,
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        ),
        shape = shape,
    )

/** The chip as lowered code calls it (ContentLambda kind 9). */
fun LabeledIcon(chip: PreviewChip, composer: Composer, changed: Int) = LabeledIcon(chip)
