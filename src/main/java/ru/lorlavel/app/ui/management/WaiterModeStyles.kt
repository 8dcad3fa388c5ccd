/*
 * Draws the animated full-screen intro for the floor mode: a gradient backdrop with a pulsing gold
 * glow, a layer of icons placed by a GaugeLayout, tap feedback, and a text panel showing how many
 * are waiting. AnimatedModeBackground turns a per-frame clock into elapsed seconds t. Every stage
 * (canvas fade-in, icon reveal, flash, panel text) is a clamp01/easeOutCubic window over that one
 * t, so all parts stay in step. ModeContent shows this intro only for Mode.FLOOR and sends other
 * modes to SpinningModeIcon. WaiterModeStyles exposes colours and static wrappers that forward to
 * the top-level functions.
 */
package ru.lorlavel.app.ui.management

import android.os.SystemClock
import android.provider.Settings
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.internal.mlkit_vision_barcode.A6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.delay
import app.theme.ThemeColors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

val DefaultIndex = 0
/**
 * SlateBackground (top) and NightBackground (bottom) form the backdrop gradient. GoldAccent tints
 * the centre glow and the press marker, and AmberLight tints the tap ripples and the title
 * gradient.
 */
val NightBackground = Color(0xFF020617)
val SlateSurface = Color(0xFF1E293B)
val SlateBackground = Color(0xFF0F172A)
val GoldAccent = Color(0xFFF5D08A)
val AmberLight = Color(0xFFFDE68A)
val AmberDeep = Color(0xFF451A03)

/**
 * startMs must be a SystemClock.elapsedRealtime value, because every timing here subtracts it from
 * that clock.
 */
@Composable
fun AnimatedModeBackground(startMs: Long, waitingCount: Int) {
    val context = LocalContext.current
    val view = LocalView.current
    val density = LocalDensity.current.density
    // Animations are disabled system-wide when the animator duration scale is zero.
    val reduceMotion = remember {
        // The setting is read once inside remember, so changing it while the intro is on screen
        // has no effect until the composable is recreated.
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }
    // Reading nowMs during composition recomposes this function on every frame, which recomputes t
    // and all the stage values below.
    val nowMs = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    // Stays IntSize.Zero until the first onSizeChanged, and nothing is drawn before then.
    var sizeState by remember { mutableStateOf(IntSize.Zero) }
    // Holds the finger position while a press is held, and null otherwise.
    val pointer = remember { mutableStateOf<Offset?>(null) }
    // Each tap appends its position and start time. Drawing skips entries older than 600 ms.
    val ripples = remember { mutableStateListOf<Pair<Offset, Long>>() }
    val painter = rememberVectorPainter(A6.b())
    // Updates nowMs once per frame. The loop ends when the composable leaves composition and its
    // effect is cancelled.
    LaunchedEffect(Unit) {
        while (true) {
            withFrameMillis { nowMs.longValue = SystemClock.elapsedRealtime() }
        }
    }
    LaunchedEffect(Unit) {
        if (!reduceMotion) {
            // Fires the haptic at startMs + 1500 ms, the moment flash starts. If startMs = 10000
            // and now = 10400, the wait is 1100 ms. If entry was more than 1.5 s ago, the wait is
            // 0 and it fires at once.
            delay((startMs + 1500 - SystemClock.elapsedRealtime()).coerceAtLeast(0L))
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
    // Seconds since the mode was entered; with reduced motion the intro is skipped.
    var t = (nowMs.longValue - startMs).coerceAtLeast(0L) / 1000.0
    // At t = 1.3 the canvas fade (0.18 s), icon reveal (0.8 s), panel slide (0.6 s) and all three
    // text stages (last ends at 0.95 + 0.35 = 1.3 s) are complete, so reduced motion starts from
    // the finished layout.
    if (reduceMotion) t = max(1.3, t)
    // Flash runs from 1.5 s to 2.0 s. At t = 1.75 the input is 0.5, which eases to 0.875.
    val flash = if (reduceMotion) 0.0 else easeOutCubic(clamp01((t - 1.5) / 0.5))
    // With motion the mark eases in from 1.62 s to 2.0 s. With reduced motion it ramps linearly
    // from 1.7 s to 2.0 s.
    val mark = if (reduceMotion) clamp01((t - 1.7) / 0.3) else easeOutCubic(clamp01((t - 1.62) / 0.38))
    // The icon layer starts 52 dp low and settles over 0.95 s. At t = 0.475 the input is 0.5,
    // which eases to 0.875 and leaves 0.125 × 52 = 6.5 dp.
    val sparkSpread = if (reduceMotion) 0.0 else (1 - easeOutCubic(clamp01(t / 0.95))) * 52
    val editorial = clamp01(t / 0.18)
    // The layout is rebuilt only when the measured size or the density changes, not on every
    // frame.
    val layout = remember(sizeState, density) { GaugeLayout(sizeState.width.toFloat(), sizeState.height.toFloat(), density) }
    Box(
        modifier = Modifier.fillMaxSize()
            .onSizeChanged { sizeState = it }
            .pointerInput(Unit) {
                // onPress keeps the marker visible until release or cancellation. onTap adds a
                // ripple and a short haptic.
                detectTapGestures(
                    onPress = { offset ->
                        pointer.value = offset
                        tryAwaitRelease()
                        pointer.value = null
                    },
                    onTap = { offset ->
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        ripples.add(offset to SystemClock.elapsedRealtime())
                    },
                )
            },
    ) {
        if (sizeState != IntSize.Zero) {
            Canvas(modifier = Modifier.fillMaxSize().graphicsLayer {
                alpha = editorial.toFloat()
                // Scale shrinks from 1.02 to 1.0 as mark goes from 0 to 1, so the backdrop settles
                // slightly inward.
                val scale = (1.02 - 0.02 * mark).toFloat()
                scaleX = scale; scaleY = scale
            }) {
                drawRect(Brush.verticalGradient(listOf(SlateBackground, NightBackground)))
                // The glow radius is 220 dp and breathes ±5% with sin(1.9·t), a period of about
                // 3.3 s.
                val glowRadius = 220 * density * (1.0 + 0.05 * sin(t * 1.9)).toFloat()
                drawCircle(
                    brush = Brush.radialGradient(listOf(GoldAccent.copy(alpha = 0.12f), Color.Transparent), center = center, radius = glowRadius),
                    radius = glowRadius,
                    center = center,
                )
            }
            // layout.items must be non-empty and initialIndex must be in range, since the list is
            // indexed directly. This item's centre is the pivot for the flash zoom.
            val anchor = layout.transform(layout.items[layout.initialIndex].anchor)
            // The outer layer shifts the icons down by sparkSpread and fades them as flash rises.
            // The inner layer scales them up to 1.6× about the anchor, so at flash = 1 they have
            // zoomed out of view.
            Canvas(modifier = Modifier.fillMaxSize().graphicsLayer {
                translationY = (sparkSpread * density).toFloat()
                alpha = (1 - flash).toFloat()
            }.graphicsLayer {
                // TransformOrigin takes fractions of the layer size, so the pixel centre is
                // divided by width and height.
                transformOrigin = TransformOrigin(anchor.center.x / size.width, anchor.center.y / size.height)
                val scale = (1 + flash * 0.6).toFloat()
                scaleX = scale; scaleY = scale
            }) {
                // Icons fade in linearly from 0.2 s to 0.8 s. At t = 0.5 the alpha is 0.5.
                val reveal = clamp01((t - 0.2) / 0.6).toFloat()
                layout.items.forEach { item ->
                    val bounds = layout.transform(item.anchor)
                    // Moving the origin to each item's top-left lets the painter fill exactly that
                    // item's bounds.
                    translate(bounds.left, bounds.top) {
                        with(painter) { draw(bounds.size, alpha = reveal) }
                    }
                }
                // The press marker is a 28 dp translucent gold disc under the finger.
                pointer.value?.let { drawCircle(color = GoldAccent.copy(alpha = 0.25f), radius = 28 * density, center = it) }
                val now = nowMs.longValue
                // Each ripple grows to 80 dp while fading over 600 ms. At 300 ms it has a 40 dp
                // radius and alpha 0.5.
                ripples.forEach { (origin, startedAt) ->
                    val progress = clamp01((now - startedAt) / 600.0).toFloat()
                    if (progress < 1f) {
                        drawCircle(color = AmberLight.copy(alpha = 1f - progress), radius = progress * 80 * density, center = origin, style = Stroke(width = 2 * density))
                    }
                }
            }
            // The panel gets the same t and flash, so it fades out together with the icon layer.
            WaiterModeInfoPanel(t, flash, layout, waitingCount)
        }
    }
}

@Composable
fun ModeContent(target: Mode, startMs: Long, waitingCount: Int) {
    if (target == Mode.FLOOR) {
        AnimatedModeBackground(startMs, waitingCount)
    } else {
        SpinningModeIcon(target)
    }
}

/**
 * The three text stages start in sequence: title from 0.40 s to 0.85 s, subtitle from 0.62 s to
 * 1.02 s, status chip from 0.95 s to 1.30 s.
 */
@Composable
fun WaiterModeInfoPanel(t: Double, flash: Double, layout: GaugeLayout, waitingCount: Int) {
    val title   = easeOutCubic(clamp01((t - 0.40) / 0.45))
    val rule    = easeOutCubic(clamp01((t - 0.62) / 0.40))
    val sub     = easeOutCubic(clamp01((t - 0.95) / 0.35))
    val d       = LocalDensity.current
    // titleGap is in the same units as layout.height and layout.bounds, because panelTop mixes all
    // three.
    val titleGap = 110 * layout.scale
    val height = layout.height
    val ringBottom = layout.bounds.bottom
    // Place the panel below the ring, but keep room for it above the bottom edge.
    val panelTop = min(height - titleGap, (height - ringBottom) * 0.45f + ringBottom)
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth(1f).graphicsLayer {
            // The whole panel also slides up 24 × layout.scale into panelTop over the first 0.6 s.
            translationY = panelTop + ((1 - easeOutCubic(clamp01(t / 0.6))) * 24 * layout.scale).toFloat()
            alpha = (1 - flash).toFloat()
        },
        content = {
            Text(
                r5.b("Зал", "Floor"),
                modifier = Modifier.graphicsLayer {
                    // As title goes from 0 to 1, the title fades in, rises 16 dp into place, and
                    // its letter spacing tightens from 13 sp to −1 sp.
                    alpha = title.toFloat()
                    translationY = ((1 - title) * 16 * d.density).toFloat()
                },
                fontSize = 60.sp,
                fontWeight = FontWeight.S,
                fontFamily = FontFamily.b,
                letterSpacing = ((1 - title) * 14 - 1).sp,
                style = TextStyle(brush = Brush.linearGradient(listOf(Color.White, AmberLight))),
            )
            Text(
                r5.b("РЕЖИМ ОФИЦИАНТА", "WAITER MODE"),
                modifier = Modifier.graphicsLayer { alpha = rule.toFloat() },
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Q,
                letterSpacing = 3.5.sp,
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier.padding(top = 8.dp)
                    .graphicsLayer { alpha = sub.toFloat() }
                    .height(32.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.08f))
                    .border(1.dp, Color.White.copy(alpha = 0.14f), CircleShape)
                    .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The dot uses the attention colour while anyone is waiting and the muted colour
                // otherwise.
                Box(
                    modifier = Modifier.size(7.dp)
                        .clip(CircleShape)
                        .background(if (waitingCount > 0) ThemeColors.Attention else ThemeColors.Muted),
                )
                Text(
                    if (waitingCount > 0) {
                        // With waitingCount 3, the label ends in ": 3". Zero or negative counts
                        // take the other branch.
                        r5.b("Ждут ответа", "Waiting") + ": " + waitingCount
                    } else {
                        r5.b("Сейчас никто не ждёт", "Nobody is waiting")
                    },
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Q,
                )
            }
        },
    )
}

/**
 * Values outside [0, 1] are pinned to the nearest end: −0.4 gives 0 and 1.7 gives 1. Every stage
 * window is passed through this before easing.
 */
fun clamp01(value: Double): Double = min(1.0, max(0.0, value))

/**
 * Rises quickly and then slows into 1. An input of 0.5 gives 1 − 0.125 = 0.875. Inputs are
 * expected in [0, 1], which callers ensure with clamp01.
 */
fun easeOutCubic(value: Double): Double {
    val one = 1.0
    return one - (one - value).pow(3)
}

/** The intro's composables and easing helpers as the lowered blocks and restart lambdas reach them. */
object WaiterModeStyles {
    /** The intro's palette as its lowered draw blocks name it: the night base, the gold mark, the glows. */
    @JvmField val colorStart = NightBackground
    @JvmField val colorDark = AmberDeep
    @JvmField val colorAccent = GoldAccent
    @JvmField val colorGreen = ThemeColors.success
    @JvmField val colorOrange = ThemeColors.warning

    /**
     * The top-level names are fully qualified, because an unqualified call inside the object would
     * resolve to these members and recurse.
     */
    fun clamp01(value: Double): Double = ru.lorlavel.app.ui.management.clamp01(value)
    fun easeOutCubic(value: Double): Double = ru.lorlavel.app.ui.management.easeOutCubic(value)

    /**
     * Passes only target, startMs and waitingCount on to ModeContent.
     */
    @JvmStatic
    fun ModeItem(target: Mode, startMs: Long, waitingCount: Int, composer: Composer, changed: Int) = ModeContent(target, startMs, waitingCount)

    /**
     * Takes its arguments in a different order from the top-level function and maps them back to
     * (startMs, waitingCount).
     */
    @JvmStatic
    fun AnimatedModeBackground(waitingCount: Int, changed: Int, startMs: Long, composer: Composer) =
        ru.lorlavel.app.ui.management.AnimatedModeBackground(startMs, waitingCount)

    /**
     * Forwards the timing values, layout and count unchanged to WaiterModeInfoPanel.
     */
    @JvmStatic
    fun Gauge(t: Double, flash: Double, layout: GaugeLayout, waitingCount: Int, composer: Composer, changed: Int) =
        WaiterModeInfoPanel(t, flash, layout, waitingCount)
}
