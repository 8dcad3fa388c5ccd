// Stand-in for Compose's snapshot state: mutableStateOf and the int/long/float states (q0_2,
// r0_2, p0_2), mutation policies, and the `by` delegates. A write that changes a value
// invalidates every live composition (there are no snapshots: writes apply at once).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

/** Counts state writes; every write recomposes the live compositions and wakes snapshotFlow. */
internal object StateWrites {
    val version = MutableStateFlow(0L)

    fun written() {
        synchronized(this) { version.value = version.value + 1 }
        ComposeHost.invalidateAll()
    }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "StructuralEqualityPolicy"
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** The object behind mutableStateOf (and `e_2.O`): a MutableState, so also m0_2, r1_2 and t0_2. */
open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile
    private var current: T = value

    override fun getValue(): T = current

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) {
        if (policy.equivalent(current, value as T)) return
        current = value
        StateWrites.written()
    }

    operator fun component1(): T = current
    operator fun component2(): (T) -> Unit = { setValue(it) }

    override fun toString() = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

/** Minified int state (SnapshotMutableIntStateImpl): d() reads, e(int) writes. */
class q0_2(value: Int) : MutableIntState {
    @Volatile
    private var current = value

    override fun getIntValue(): Int = current
    override fun setIntValue(value: Int) {
        if (current == value) return
        current = value
        StateWrites.written()
    }
    override fun getValue(): Int = current
    override fun setValue(value: Any?) = setIntValue(value as Int)
    fun d(): Int = current
    fun e(value: Int) = setIntValue(value)
    override fun toString() = "MutableIntState(value=$current)"
}

/** Real-name MutableLongState: the same type as the minified `k0` (Java passes a k0 where Kotlin takes one). */
typealias MutableLongState = k0

/** Minified long state (SnapshotMutableLongStateImpl): d() reads, e(long) writes. */
class r0_2(value: Long) : MutableLongState {
    @Volatile
    private var current = value

    override fun getLongValue(): Long = current
    override fun setLongValue(value: Long) {
        if (current == value) return
        current = value
        StateWrites.written()
    }
    override fun getValue(): Long = current
    override fun setValue(value: Any?) = setLongValue(value as Long)
    fun d(): Long = current
    fun e(value: Long) = setLongValue(value)
    override fun toString() = "MutableLongState(value=$current)"
}

/** Minified float state (SnapshotMutableFloatStateImpl): d() reads, e(float) writes. */
class p0_2(value: Float) : MutableFloatState {
    @Volatile
    private var current = value

    override fun getFloatValue(): Float = current
    override fun setFloatValue(value: Float) {
        if (current == value) return
        current = value
        StateWrites.written()
    }
    override fun getValue(): Float = current
    override fun setValue(value: Any?) = setFloatValue(value as Float)
    fun d(): Float = current
    fun e(value: Float) = setFloatValue(value)
    override fun toString() = "MutableFloatState(value=$current)"
}

fun mutableIntStateOf(value: Int): MutableIntState = q0_2(value)
fun mutableLongStateOf(value: Long): MutableLongState = r0_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = p0_2(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
