/*
 * Draws one frame of an animated node layout onto the canvas passed to invoke, driven by the
 * progress value t and the time read from frameTime. The background dot grid and the glow around
 * the point in centerState come first. Each layout item then gets, in order, a halo, its seat
 * cells, a filled shape, and an outline that grows with progress. The item at initialIndex
 * additionally gets orbiting rings and a DotPainter mark once it is lit. Last, one expanding ring
 * is drawn for each pulse whose age is within 900 ms; the pulses list and centerState are only
 * read here, never changed.
 */
package ru.lorlavel.app.ui.management

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.x_2
import com.google.android.gms.internal.mlkit_vision_barcode.a0_2
import com.google.android.gms.internal.mlkit_vision_common.A2_2
import com.google.android.gms.internal.mlkit_vision_common.C2_2
import com.google.android.gms.internal.mlkit_vision_common.F2_2
import drawing.GradientBrushes
import kotlin.math.hypot
import app.theme.ThemeColors

class CycleCanvasDrawer(
    @JvmField val layout: GaugeLayout,
    @JvmField val progress: Double,
    @JvmField val pulses: SnapshotStateList<LongPair>,
    @JvmField val density: Float,
    @JvmField val frameTime: androidx.compose.runtime.k0,
    @JvmField val centerState: MutableState<a0.c_2?>,
    @JvmField val vectorBuilder: androidx.compose.ui.graphics.vector.F_2
) : Function1<Any?, Any?> {

    override fun invoke(canvasArg: Any?): Any? {
        val canvas = canvasArg as b0.f
        // The frame time is read on every call; only the pulse rings below use it, so the items
        // animate from progress alone.
        val now = (frameTime as androidx.compose.runtime.r0_2).d()
        val clust = centerState.value
        val dotPainter = DotPainter(density, vectorBuilder)
        val accent = ThemeColors.accent
        val t = progress
        // The argument to clampUnit reaches 1 at t = 0.4, for example 0.5 at t = 0.2, and the
        // eased result is scaled by 0.09; the grid is skipped whenever this is not positive.
        val converge = WaveMath.ease(WaveMath.clampUnit(t / 0.4)) * 0.09
        val off = layout.bounds
        val sp = layout.scale
        // background dot grid
        if (converge > 0.0) {
            val pts = ArrayList<a0.c_2>()
            var y = 0.0f
            // y runs 0..112 and x runs 0..96 in steps of 8 (x = 104 fails the check), giving 15
            // rows of 13 points, 195 in all, each scaled by sp and shifted by the bounds offset.
            while (y <= 112.0f) { var x = 0.0f
                while (x <= 100.0f) { pts.add(a0.c_2(C2_2.a(x * sp + off.a, y * sp + off.b))); x += 8.0f }
                y += 8.0f }
            canvas.O(pts, x_2.b(converge.toFloat(), x_2.c), 1.6f * density)
        }
        // glow around the touch point
        if (clust != null) {
            val rad = 120 * density
            val colors = listOf(x_2(x_2.b(0.22f, WaveMath.strokeColor)), x_2(x_2.f))
            val center = clust.a
            canvas.e0(GradientBrushes.radialGradient(colors, center, rad, 8), rad, center)
        }
        layout.items.forEachIndexed { i, item ->
            val focused = i == layout.initialIndex
            // Each item starts after its own delay item.value and traces its outline over 0.38 of
            // t, for example delay 0.2 and t = 0.39 give 0.5 before easing. Items whose length is
            // not positive are skipped entirely, so they draw no halo, cells or shape.
            val length = WaveMath.ease(WaveMath.clampUnit((t - item.value) / 0.38)); if (length <= 0.0) return@forEachIndexed
            val delay = item.value
            // Centrality starts later for later items, at 0.6 + 0.7 × delay; for delay 0.2 it
            // begins at t = 0.74 and the clamp input reaches 1 at t = 1.06.
            val centrality = WaveMath.ease(WaveMath.clampUnit((t - 0.6 - delay * 0.7) / 0.32))
            // Only the focused item can light up; its clamp input runs from t = 1.0 to t = 1.2.
            val lit = if (focused) WaveMath.ease(WaveMath.clampUnit((t - 1.0) / 0.2)) else 0.0
            val box = layout.transform(item.anchor); val center = box.b()
            val prox = if (clust != null) {
                val pos = clust.a
                // Proximity falls linearly from 1 at the touch point to 0 at 130 × density; with
                // density 2 and a distance of 130 px it is 1 − 130/260 = 0.5, and farther points
                // clamp to 0.
                maxOf(0.0, 1 - hypot((a0.c_2.e(pos) - a0.c_2.e(center)).toDouble(), (a0.c_2.f(pos) - a0.c_2.f(center)).toDouble()) / (130 * density))
            } else {
                0.0
            }
            // The halo uses whichever is stronger, touch proximity plus centrality or half the lit
            // value, and is drawn only when that is positive.
            val baseIntensity = maxOf(prox * 0.3 + 0.17 * centrality, lit * 0.5)
            if (baseIntensity > 0.0) {
                val radius = 8 * sp + maxOf(box.d(), box.c()) * 0.8f
                val haloColor = if (lit > 0.0) accent else WaveMath.fillColor
                val haloColors = listOf(x_2(x_2.b(baseIntensity.toFloat(), haloColor)), x_2(x_2.f))
                canvas.e0(GradientBrushes.radialGradient(haloColors, center, radius, 8), radius, center)
            }
            val fillA = WaveMath.ease(WaveMath.clampUnit((t - delay - 0.18) / 0.3))
            val shape = item.kind
            if (fillA > 0.0) {
                item.seats.forEach { rawOffset ->
                    val raw = (rawOffset as a0.c_2).a
                    val point = C2_2.a(a0.c_2.e(raw) * sp + off.a, a0.c_2.f(raw) * sp + off.b)
                    // Seat cells are squares centred on each seat point, 3.2 × scale for BAR items
                    // and 3.6 × scale otherwise, with corners of 35 % of the side. Their strength
                    // is (0.2·prox + 0.14·centrality + 0.16) × fillA; for example prox 0,
                    // centrality 1 and fillA 1 give 0.3.
                    val cell = (if (shape == NodeShape.BAR) 3.2f else 3.6f) * sp
                    val half = cell / 2
                    val topLeft = C2_2.a(a0.c_2.e(point) - half, a0.c_2.f(point) - half)
                    val corner = cell * 0.35f
                    b0.f.D(canvas, x_2.c, topLeft, F2_2.a(cell, cell), A2_2.a(corner, corner), null,
                        a0_2.b(((prox * 0.2 + (0.14 * centrality + 0.16)) * fillA).toFloat(), 0.0f, 1.0f), 208)
                }
            }
            val path = androidx.compose.ui.graphics.F_2.h(); val androidPath: Path = path.a
            // Ordinal 1 adds an oval over the box using a RectF kept on the path and created only
            // once. Ordinal 2 uses corner radius 0.16 × box.d(), and any other ordinal uses 0.3 ×
            // the smaller of box.d() and box.c().
            when (shape.ordinal) {
                1 -> {
                    if (path.b == null) {
                        path.b = RectF()
                    }
                    path.b!!.set(box.a, box.b, box.c, box.d)
                    androidPath.addOval(path.b!!, androidx.compose.ui.graphics.F_2.l(1))
                }
                2 -> { val rad = box.d() * 0.16f; val rr = A2_2.a(rad, rad); val cr = A2_2.a(a0.a_2.b(rr), a0.a_2.c(rr)); androidx.compose.ui.graphics.P.b(path, a0.e_2(box.a, box.b, box.c, box.d, cr, cr, cr, cr)) }
                else -> { val rad = minOf(box.d(), box.c()) * 0.3f; val rr = A2_2.a(rad, rad); val cr = A2_2.a(a0.a_2.b(rr), a0.a_2.c(rr)); androidx.compose.ui.graphics.P.b(path, a0.e_2(box.a, box.b, box.c, box.d, cr, cr, cr, cr)) }
            }
            // A lit item is filled in accent at lit·0.6 + 0.25, so 0.85 when lit is 1; otherwise
            // the fill strength is 0.25·prox + 0.16·centrality + 0.1.
            b0.f.E(canvas, path,
                if (lit > 0.0) x_2.b((lit * 0.6 + 0.25).toFloat(), accent)
                else x_2.b(a0_2.b((0.25 * prox + (0.16 * centrality + 0.1)).toFloat(), 0.0f, 1.0f), WaveMath.fillColor),
                0.0f, null, 60)
            // outline drawn up to the current progress
            val seg = androidx.compose.ui.graphics.F_2.h()
            // The outline is cut from the start of the shape path up to the fraction length of its
            // measured length, so it traces around the shape as length rises toward 1.
            val measure = PathMeasure()
            measure.setPath(androidPath, false)
            measure.getSegment(0.0f, measure.length * length.toFloat(), seg.a, true)
            b0.f.E(canvas, seg, x_2.b((centrality * 0.4 + 0.5).toFloat(), if (lit > 0.0) accent else WaveMath.strokeColor),
                0.0f, b0.j_2(density * 1.3f, 0.0f, 0, 0, null, 30), 52)
            if (focused && lit > 0.0) {
                for (k in 0 until 3) {
                    // Three rings are spaced a third of a cycle apart, and each cycle lasts 0.95
                    // of t. The radius grows from 0.6× to 2.5× the larger box side while the
                    // strength (1 − pos)·0.7·lit fades; for example pos 0.5 gives radius 1.55× and
                    // strength 0.35·lit.
                    val pos = (k / 3.0 + (t - 1.0) / 0.95) % 1.0
                    val dot = (pos.toFloat() * 1.9f + 0.6f) * maxOf(box.d(), box.c())
                    b0.f.J(canvas, x_2.b(((1 - pos) * 0.7 * lit).toFloat(), accent), dot, center,
                        b0.j_2(density * 1.5f, 0.0f, 0, 0, null, 30), 0, 104)
                }
                dotPainter(canvas, a0.c_2(center), lit.toFloat(), (lit * 0.4 + 0.6).toFloat())
            }
        }
        // expanding rings, 900 ms each
        val it = pulses.listIterator()
        // p is the time since pulse.o_end divided by 900, and only pulses with p in [0, 1] are
        // drawn, centred on pulse.o_start. Their radius runs from ease(p)·150 + 12 times density
        // and their strength fades as (1 − p)·0.6. Entries are not removed here, so older pulses
        // stay in the list and are skipped on each frame.
        while (it.hasNext()) { val pulse = it.next(); val p = (now - pulse.o_end) / 900.0
            if (0.0 <= p && p <= 1.0) {
                val color = x_2.b(((1 - p) * 0.6).toFloat(), WaveMath.strokeColor)
                val radius = (WaveMath.ease(p) * 150 + 12).toFloat() * density
                val stroke = b0.j_2(density * 1.5f, 0.0f, 0, 0, null, 30)
                b0.f.J(canvas, color, radius, pulse.o_start, stroke, 0, 104)
            }
        }
        return Unit
    }

}
