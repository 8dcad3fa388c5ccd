/*
 * Wraps one untyped delegate object and implements many unrelated interfaces over it: canvas
 * transforms, ViewModel lookup, pointer-event conversion, pager scrolling, fling-decay math,
 * barcode bounds, crypto provider selection and disk-cache snapshots. Each method casts the
 * delegate to the type it needs, so the constructor that built the instance decides which methods
 * can run, and any other call fails on its cast. Apart from the delegate, the only state is a
 * volatile static slot. The class keeps no ordering between calls; the pointer converter is the
 * one method that carries data from one call to the next, through the map held in its delegate.
 */
package app.wrap

import F2.d_2
import F2.h_2
import F2.o_2

import a0.f

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.SparseArray

import androidx.collection.q_2
import androidx.collection.r_2
import androidx.compose.animation.E0_2
import androidx.compose.animation.F0
import androidx.compose.animation.Q0_2
import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.E_2
import androidx.compose.animation.core.F_2
import androidx.compose.animation.core.t
import androidx.compose.animation.core.y_2
import androidx.compose.foundation.gestures.B0_2
import androidx.compose.foundation.lazy.layout.T_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.foundation.pager.L_2
import androidx.compose.foundation.pager.W_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.q0_2
import androidx.compose.ui.input.pointer.s_2
import androidx.compose.ui.node.J_2
import androidx.compose.ui.platform.C_2
import androidx.compose.ui.unit.Density
import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.j_2

import coil.disk.i_2

import com.google.android.gms.internal.mlkit_vision_barcode.e0_2
import com.google.android.gms.internal.mlkit_vision_barcode.f7
import com.google.android.gms.internal.mlkit_vision_common.F2_2
import com.google.crypto.tink.internal.g_2

import notification.z_2

import java.security.GeneralSecurityException
import java.security.Security
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.e_2
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * The delegate is the only per-instance state, and every interface method reads it through a cast
 * rather than a typed field.
 */
class MultiTypeHolder :
    h_2, E3.a_2, N1.h_2, U2.h_2, E_2, t, androidx.compose.foundation.gestures.snapping.b_2, n_2,
    h.n_2, z_2, d_2 {
    companion object {
        /**
         * Volatile so a write from one thread is seen by readers on others; nothing in this class
         * assigns it.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeHolder? = null
    }

    /**
     * Untyped on purpose, because the same field holds a map, a cache editor, pager state, a decay
     * spec, a latch and more, depending on the constructor used.
     */
    @JvmField
    var delegate: Any? = null

    constructor(data: Any?) {
        this.delegate = data
    }

    constructor(density: Density) {
        this.delegate = E0_2(Q0_2.a, density)
    }

    /**
     * The kind code picks the delegate. Kind 1 nests a holder built with kind 2, which is why
     * clearPending reaches its o_2 through two delegate levels. Any kind not listed falls back to
     * an empty HashSet.
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> delegate = MultiTypeHolder(2)
            2 -> delegate = o_2()
            // Capacity is (35 / 0.75 + 1) = 47.67, truncated to 47, and 47 × 0.75 = 35.25, so 35
            // entries fit without a rehash at the default load factor.
            8 -> delegate = LinkedHashMap<Any, Any>((35 / 0.75f + 1.0f).toInt())
            18 -> {
                val array = SparseArray<Any>(10)
                delegate = array
            }
            20 -> delegate = q_2<androidx.compose.ui.input.pointer.t>()
            // The delegate type depends on the running platform level: SDK 28 and above take the
            // first branch, older devices the second.
            21 -> delegate = if (Build.VERSION.SDK_INT >= 28) z3.b_2(7) else A3.a_2(8)
            else -> delegate = HashSet<Any>()
        }
    }

    /**
     * The Int argument is ignored; it only selects this overload, which supplies the default
     * extras j1.a_2.b.
     */
    constructor(store: g0_2, factory: d0_2, unused: Int) : this(store, factory, j1.a_2.b)

    constructor(store: g0_2, factory: d0_2, defaultCreationExtras: g_2) {
        // Stores the same b0.b_2 type that rememberViewModelStoreOwner, addClipRect, resize and
        // the transform methods later cast back to.
        val provider = b0.b_2(store, factory, defaultCreationExtras)
        delegate = provider
    }

    /**
     * Only the empty copy-on-write list is kept; the Runnable is not stored.
     */
    constructor(onInvalidate: Runnable) {
        delegate = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }

    /**
     * Takes extras from the owner only when it is a j_2; any other owner gets the default
     * j1.a_2.b.
     */
    constructor(owner: h0_2, factory: d0_2) : this(
        owner.viewModelStore, factory, if (owner is j_2) owner.defaultViewModelCreationExtras else j1.a_2.b
    )

    /**
     * Leaves delegate null, so every method that casts it fails until the field is assigned.
     */
    constructor()

    /**
     * Works only on an instance built with kind 1, whose delegate is a holder wrapping an o_2.
     */
    fun clearPending() {
        ((delegate as MultiTypeHolder).delegate as o_2).o(null)
    }

    fun addClipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        (delegate as b0.b_2).b().f(left, top, right, bottom, op)
    }

    override fun C(): Int {
        return (delegate as W_2).d
    }

    /**
     * The cache lock is held across both editor.a(true) and the lookup by the segment key, so no
     * other thread using that lock can change the cache between them. A missing entry yields null
     * instead of a wrapper.
     */
    fun snapshot(): i_2? {
        val editor = delegate as coil.disk.Editor
        val cache = editor.d as coil.disk.g_2
        val entry = synchronized(cache) {
            editor.a(true)
            val segment = editor.c as coil.disk.c_2
            cache.i(segment.a)
        }
        return if (entry != null) i_2(entry) else null
    }

    /**
     * Builds a key from the Kotlin-style name of the class. For example, String[] is a
     * non-primitive array, so it becomes "kotlin.Array" and the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:kotlin.Array". The key depends only on the
     * class, so two calls with the same class pass the same key.
     */
    fun rememberViewModelStoreOwner(aClass: e_2): b0_2 {
        val jClass: Class<*> = aClass.a

        var canonicalName: String? = null
        // Anonymous and local classes keep canonicalName null, which makes the check below throw.
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val names = e_2.c
            if (jClass.isArray) { // Handle array case
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    val primitiveName = names[componentType.name] as String?
                    if (primitiveName != null) {
                        canonicalName = primitiveName + "Array"
                    }
                }
                // Reached for object arrays, and for primitive arrays whose component name has no
                // entry in the map.
                if (canonicalName == null) {
                    canonicalName = "kotlin.Array"
                }
            } else {
                canonicalName = names[jClass.name] as String?
                if (canonicalName == null) {
                    // Falls back to the Java canonical name; if that is also null, the check below
                    // throws.
                    canonicalName = jClass.canonicalName
                }
            }
        }
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)

        return (delegate as b0.b_2).j(aClass, key)
    }

    /**
     * Shrinks the drawing size by the combined insets, then moves the origin to the top-left
     * inset. For example, a 100×80 size with insets 10, 5, 10, 5 becomes 80×70 and is translated
     * by (10, 5). The check runs before any change, so oversized insets throw and leave the size
     * untouched.
     */
    fun resize(left: Float, top: Float, right: Float, bottom: Float) {
        val y = delegate as b0.b_2
        val canvas = y.b()
        val a1 = F2_2.a(f.d(y.i()) - (right + left), f.b(y.i()) - (bottom + top))
        require(f.d(a1) >= 0.0f && f.b(a1) >= 0.0f) { "Width and height must be greater than or equal to zero" }
        y.s(a1)
        canvas.g(left, top)
    }

    /**
     * Pairs each pointer in the event with what the delegate map saved for the same id on the last
     * call, so every change carries both its previous and its current time, position and pressed
     * state.
     */
    fun convertPointerEvents(pointerInputEvent: A4.a_2, positionCalculator: C_2): F2.n_2 {
        val pointers = pointerInputEvent.N as ArrayList<*>
        val changes = q_2<s_2>(pointers.size)
        for (index in 0 until pointers.size) {
            val pointer = pointers[index] as androidx.compose.ui.input.pointer.u_2
            @Suppress("UNCHECKED_CAST")
            val previousPointers = delegate as q_2<androidx.compose.ui.input.pointer.t>
            // Look up the data kept for this pointer id on the previous event
            val slot = N.a_2.b(previousPointers.N_3, previousPointers.P, pointer.a)
            var stored: Any? = null
            if (slot >= 0) {
                stored = previousPointers.O[slot]
                // A slot holding the r_2.a marker counts as having no saved data.
                if (stored === r_2.a) {
                    stored = null
                }
            }
            val previousData = stored as androidx.compose.ui.input.pointer.t?
            val previousTime: Long
            val previousPressed: Boolean
            val previousPosition: Long
            // For a pointer first seen now, previous time and position equal the current ones and
            // previous pressed is false, so the change shows no movement.
            if (previousData == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousPressed = false
            } else {
                previousPosition = positionCalculator.B(previousData.b)
                previousTime = previousData.a
                previousPressed = previousData.c
            }

            val change = s_2(
                pointer.a, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition,
                previousPressed, pointer.g, pointer.i, pointer.j, pointer.k
            )
            changes.b(pointer.a, change)
            // Data is kept only while pointer.e is true; otherwise the id is removed, so the next
            // event for it takes the first-seen path again.
            if (pointer.e) {
                previousPointers.b(pointer.a, androidx.compose.ui.input.pointer.t(pointer.b, pointer.c, pointer.e))
            } else {
                previousPointers.c(pointer.a)
            }
        }
        return F2.n_2(changes, pointerInputEvent)
    }

    /**
     * Translate to the pivot, rotate, then translate back, so the rotation happens about the given
     * point rather than the origin; changing this order moves the pivot.
     */
    fun rotate(rotation: Float, point: Long) {
        val transform = (delegate as b0.b_2).b()
        transform.g(a0.c_2.e(point), a0.c_2.f(point))
        transform.c(rotation)
        transform.g(-a0.c_2.e(point), -a0.c_2.f(point))
    }

    /**
     * Scales about the point z using the same translate, apply, translate-back sequence as rotate.
     */
    fun scale(x: Float, y: Float, z: Long) {
        val transform = (delegate as b0.b_2).b()
        transform.g(a0.c_2.e(z), a0.c_2.f(z))
        transform.b(x, y)
        transform.g(-a0.c_2.e(z), -a0.c_2.f(z))
    }

    fun translate(dx: Float, dy: Float) {
        val transform = (delegate as b0.b_2).b()
        transform.g(dx, dy)
    }

    override fun a(cacheKey: N1.b_2): N1.c_2? = null

    override fun b(): Int = (delegate as W_2).l()

    override fun c(position: Int) { }

    /**
     * Calls c(false) on an h.s_2 source's v.j() first, then forwards the event to the stack's
     * listener Q, if one is set.
     */
    override fun d(source: h.h_2, lineWidth: Boolean) {
        if (source is h.s_2) {
            source.v.j().c(false)
        }

        val selectionStackCompositionChangedListener: h.n_2? = (delegate as i.i_2).Q
        selectionStackCompositionChangedListener?.d(source, lineWidth)
    }

    override fun e(
        b0: B0_2,
        initialVelocity: Float,
        initialDisplacement: Float,
        offsetVelocity: androidx.compose.foundation.gestures.snapping.e_2,
        targetValue: androidx.compose.foundation.gestures.snapping.h_2
    ): Any? {
        // Animates from 0 toward initialDisplacement, using the delegate as the decay spec.
        @Suppress("UNCHECKED_CAST")
        val result = androidx.compose.foundation.gestures.snapping.n_2.a(
            b0,
            initialVelocity,
            androidx.compose.animation.core.e_2.b(0f, initialDisplacement, 28),
            delegate as y_2<Float>,
            offsetVelocity,
            targetValue
        )
        // The suspension marker must be returned unchanged so the caller's coroutine resumes
        // later; only a finished result is cast.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as androidx.compose.foundation.gestures.snapping.a_2
    }

    /**
     * Turns a pixel offset into a fraction of the page size: with offsetPx 150 and n() = 600 the
     * stored offset is 0.25. It then clears c.Q and requests a remeasure when one is available.
     */
    override fun f(index: Int, offsetPx: Int) {
        val pagerState = delegate as W_2
        val offset = offsetPx.toFloat() / pagerState.n()
        val c = pagerState.c
        (c.O as q0_2).e(index)
        (c.R as T_2).b(index)
        (c.P as p0_2).e(offset)
        c.Q = null

        val remeasurement = pagerState.w.value as J_2?
        remeasurement?.k()
    }

    override fun g(): Int = (delegate as f7).c

    override fun get(index: Int): D_2 {
        return delegate as F_2
    }

    override fun h(position: Int) { }

    override fun i(): Int = (delegate as W_2).e

    override fun j(velocity: Float): Long {
        val flingDecay = delegate as E0_2
        val splineDecay = flingDecay.b(velocity)
        val splineDecayRate = F0.a
        // The millisecond value is truncated to a Long before it is multiplied by 1,000,000, so
        // the result is in nanoseconds at whole-millisecond precision.
        return exp(splineDecay / (splineDecayRate - 1.0)).times(1000).toLong() * 1_000_000
    }

    override fun k(): Float = 0f

    override fun l(task: o_2) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * With a single point the rectangle has zero size; an empty array returns Rect(MAX, MAX, MIN,
     * MIN).
     */
    override fun m(): Rect? {
        val p = delegate as f7
        if (p.Q != null) {
            // Bounding box of the corner points
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (point in p.Q) {
                left = min(left, point.x)
                right = max(right, point.x)
                top = min(top, point.y)
                bottom = max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        } else {
            return null
        }
    }

    /**
     * Adds the decay distance in the direction of the velocity; with a velocity of 0, sign is 0
     * and value is returned unchanged.
     */
    override fun n(value: Float, velocity: Float): Float {
        val splineDecay = delegate as E0_2
        val deceleration = splineDecay.b(velocity)
        val splineDecayRate = F0.a
        val distance = (splineDecay.c * splineDecay.N).toDouble()
        val flingDistance = (exp(splineDecayRate / (splineDecayRate - 1.0) * deceleration) * distance).toFloat()
        return velocity.sign * flingDistance + value
    }

    override fun o(): String = (delegate as f7).N

    override fun p(): Int = (delegate as f7).P

    override fun q(): Array<Point>? = (delegate as f7).Q

    override fun r(selectionStackEntry: h.h_2): Boolean {
        val item = selectionStackEntry
        val stack = delegate as i.i_2
        if (item === stack.O) {
            return false
        }
        val selectionStackChangeObserver = stack.Q
        if (selectionStackChangeObserver != null) {
            return selectionStackChangeObserver.r(selectionStackEntry)
        }
        return false
    }

    override fun s(): Int {
        return (kotlin.collections.o_2.F((delegate as W_2).k().a as List<*>) as androidx.compose.foundation.pager.n_2)
            .a
    }

    /**
     * Tries the installed providers in the listed order and returns the first result that does not
     * throw, skipping names that getProvider does not find. The first failure becomes the cause;
     * if none of them is installed, the cause is null.
     */
    @Throws(GeneralSecurityException::class)
    override fun t(tc: String): Any? {
        var lastException: Exception? = null
        for (provider in listOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt").mapNotNull(
            Security::getProvider)) {
            try {
                return (delegate as U2.j_2).b(tc, provider)
            } catch (e: Exception) {
                if (lastException == null) {
                    lastException = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", lastException)
    }

    override fun u(b0: N1.b_2, bitmap: Bitmap, selectionStackEntry: Map<*, *>) {
        // The bitmap size is computed here and passed with the other arguments to the wrapped
        // N1.i_2.
        val size = coil.util.e_2.d(bitmap)
        (delegate as N1.i_2).d(b0, bitmap, selectionStackEntry, size)
    }

    /**
     * Uses the exact offset of a visible page; otherwise it estimates one. For example, index 5,
     * j() = 2, m() = 600, spacing c = 20, stored fraction 0.25 and n() = 600 give 3 × 620 − 150 =
     * 1710.
     */
    override fun v(index: Int): Float {
        val layoutInfo = delegate as W_2
        val pageInfo = (layoutInfo.k().a as List<*>).find {
            (it as androidx.compose.foundation.pager.n_2).a == index
        } as androidx.compose.foundation.pager.n_2?
        return if (pageInfo != null) {
            pageInfo.m.toFloat()
        } else {
            val currentPageOffset = (index - layoutInfo.j()).toFloat() * (layoutInfo.m() + (layoutInfo.o.value as L_2).c) -
                    (layoutInfo.c.P as p0_2).d() * layoutInfo.n()
            currentPageOffset
        }
    }

    override fun w(index: Int) { }

    /**
     * Play time is divided by the fling's total duration in milliseconds; a total of 0 treats the
     * fling as complete. The result is per millisecond, so it is multiplied by 1000 to give per
     * second.
     */
    override fun x(velocity: Float, playTimeNanos: Long): Float {
        val keyframes = delegate as E0_2
        val duration = playTimeNanos / 1_000_000L // Convert nanos to millis
        val flingInfo = keyframes.a(velocity)
        val totalDuration = flingInfo.c
        val progress = androidx.compose.animation.b_2.a(
            if (totalDuration > 0L) duration.toFloat() / totalDuration else 1.0f
        )
        // Per millisecond to per second
        return velocity.let { flingInfo.a.sign } * progress.b * flingInfo.b / totalDuration * 1000.0f
    }

    override fun y(portraitPageSize: Any?): o_2 {
        val list = portraitPageSize as List<*>
        return e0_2.e(list)
    }

    /**
     * Position is the start value plus the signed total fling distance, scaled by the progress
     * reading for the elapsed fraction.
     */
    override fun z(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val keyframes = delegate as E0_2
        val duration = playTimeNanos / 1_000_000L // Convert nanos to millis
        val flingInfo = keyframes.a(initialVelocity)
        val totalDuration = flingInfo.c
        val playTime = if (totalDuration > 0L) duration.toFloat() / totalDuration else 1.0f
        return flingInfo.a.sign * flingInfo.b * androidx.compose.animation.b_2.a(playTime).a + initialValue
    }
}
