// Stand-in for Compose's ComposerImpl (minified s_2): a slot table of groups plus the node tree.
package androidx.compose.runtime

/** A group of the slot table: its remembered slots, its [Composer.changed] keys and its child groups. */
internal class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    val keys = ArrayList<Any?>()
    var children: MutableList<Group> = ArrayList()
    var nodeFactory: Function0<*>? = null
}

/** A group open in the running composition. */
internal class Frame(val group: Group, val inserting: Boolean, val hash: Int, var node: ScreenNode?) {
    val unused = ArrayList(group.children)
    val visited = ArrayList<Group>()
    var slot = 0
    var key = 0
    var lastRead = -1
    var skipped = false
}

/**
 * The composer of one [ComposeHost]; real and minified members drive the same slot table.
 * Type order: `s_2 : ComposerImpl : o_2 : Composer`.
 */
open class ComposerImpl internal constructor(internal val host: ComposeHost) : o_2 {
    private val frames = ArrayList<Frame>()
    internal var locals: y0_2 = y0_2(emptyMap())
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()

    private val top: Frame
        get() = frames.lastOrNull() ?: throw IllegalStateException("no composition is running")

    // ---- passes (driven by ComposeHost) ----

    internal fun beginPass(root: Group, rootNode: ScreenNode, rootLocals: y0_2) {
        frames.clear()
        frames += Frame(root, false, 0, rootNode)
        locals = rootLocals
    }

    internal fun endPass(completed: Boolean) {
        if (completed) {
            while (frames.size > 1) endGroup()
            close(frames.removeAt(0))
        }
        frames.clear()
    }

    /** Runs the effects of the last pass: forgotten observers, then remembered ones, then side effects. */
    internal fun applyEffects() {
        val gone = forgotten.toList().asReversed()
        val came = remembered.toList()
        val effects = sideEffects.toList()
        forgotten.clear(); remembered.clear(); sideEffects.clear()
        gone.forEach { it.onForgotten() }
        came.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    internal fun forgetAll(root: Group) {
        forgetGroup(root)
        root.children = ArrayList()
        root.slots.clear()
        root.keys.clear()
    }

    // ---- groups ----

    /** Opens a group found again by [key] and [dataKey]; returns the depth to close back to with [endGroupsTo]. */
    internal fun startGroup(key: Int, dataKey: Any?): Int {
        val parent = top
        parent.lastRead = -1
        // Searches all of the parent's unused groups by key and data key, so a replace group is
        // found again even out of position; Compose reuses a replace group only at its current
        // position and searches by key only for movable groups.
        val index = parent.unused.indexOfFirst { it.key == key && it.dataKey == dataKey }
        val group = if (index >= 0) parent.unused.removeAt(index) else Group(key, dataKey)
        parent.visited += group
        val hash = (parent.hash * 31 + key) * 31 + (dataKey?.hashCode() ?: 0)
        frames += Frame(group, index < 0, hash, null)
        return frames.size - 1
    }

    /** Closes the innermost open group; the composition's root group stays open. */
    internal fun endGroup() {
        if (frames.size > 1) close(frames.removeAt(frames.size - 1))
    }

    /** Closes groups until [depth] groups stay open (heals content that left groups open). */
    internal fun endGroupsTo(depth: Int) {
        while (frames.size > depth && frames.size > 1) endGroup()
    }

    internal inline fun <R> group(key: Int, dataKey: Any?, block: () -> R): R {
        val depth = startGroup(key, dataKey)
        val result = block()
        endGroupsTo(depth)
        return result
    }

    private fun close(frame: Frame) {
        val group = frame.group
        if (frame.skipped) {
            frame.visited += frame.unused
        } else {
            while (group.slots.size > frame.slot) forgetValue(group.slots.removeAt(group.slots.size - 1))
            while (group.keys.size > frame.key) group.keys.removeAt(group.keys.size - 1)
            frame.unused.forEach { forgetGroup(it) }
        }
        group.children = frame.visited
    }

    private fun forgetGroup(group: Group) {
        group.children.asReversed().forEach { forgetGroup(it) }
        group.slots.asReversed().forEach { forgetValue(it) }
    }

    private fun forgetValue(value: Any?) {
        if (value is RememberObserver && !remembered.remove(value)) forgotten += value
    }

    /**
     * Always false here, unlike Compose, which reports true when a restartable function's inputs
     * are unchanged so that it may skip its body; here every pass runs all content again.
     */
    override val skipping: Boolean get() = false
    override val inserting: Boolean get() = top.inserting
    override val compoundKeyHash: Int get() = top.hash
    override val currentCompositionLocalMap: y0_2 get() = locals

    override fun skipToGroupEnd() {
        val frame = top
        frame.skipped = true
        frame.slot = frame.group.slots.size
        frame.key = frame.group.keys.size
    }

    override fun startReplaceGroup(key: Int) { startGroup(key, null) }
    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) { startGroup(key, null) }
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) { startGroup(key, dataKey) }
    override fun endMovableGroup() = endGroup()
    override fun startRestartGroup(key: Int): Composer {
        startGroup(key, null)
        return this
    }
    override fun endRestartGroup(): ScopeUpdateScope? {
        endGroup()
        // Always returns a fresh F0, unlike Compose, which returns null when the group read no
        // state; the lambda stored in it is never called, since recomposition starts from the
        // root.
        return F0()
    }

    // ---- slots ----

    override fun rememberedValue(): Any? {
        val frame = top
        val slots = frame.group.slots
        frame.lastRead = frame.slot
        if (frame.slot >= slots.size) slots.add(Composer.Empty)
        return slots[frame.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = top
        val slots = frame.group.slots
        val index = if (frame.lastRead >= 0) frame.lastRead else frame.slot++
        frame.lastRead = -1
        if (index >= slots.size) slots.add(Composer.Empty)
        val old = slots[index]
        slots[index] = value
        if (old !== value) {
            forgetValue(old)
            if (value is RememberObserver) remembered += value
        }
    }

    private inline fun changedKey(value: Any?, same: (Any?, Any?) -> Boolean): Boolean {
        val frame = top
        val keys = frame.group.keys
        val index = frame.key++
        if (index >= keys.size) {
            keys.add(value)
            return true
        }
        val old = keys[index]
        keys[index] = value
        return !same(old, value)
    }

    override fun changed(value: Any?): Boolean = changedKey(value) { a, b -> a == b }
    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Double): Boolean = changed(value as Any?)
    override fun changedInstance(value: Any?): Boolean = changedKey(value) { a, b -> a === b }

    /** The remembered value of the current slot, computed by [block] when empty or [invalid]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> cache(invalid: Boolean, block: () -> T): T {
        val value = rememberedValue()
        if (!invalid && value !== Composer.Empty) return value as T
        val created = block()
        updateRememberedValue(created)
        return created
    }

    /** Source-style remember: a group keyed by the calculation's class, its keys, one slot. */
    internal fun <T> rememberKeyed(calculation: () -> T, keys: Array<out Any?>): T =
        group(REMEMBER_KEY, calculation.javaClass) {
            var invalid = false
            for (key in keys) invalid = changed(key) or invalid
            cache(invalid, calculation)
        }

    // ---- composition locals ----

    override fun <T> consume(key: CompositionLocal<T>): T = locals[key]

    internal inline fun <R> withLocals(values: Array<out ProvidedValue<*>>, block: () -> R): R {
        val saved = locals
        locals = saved.plus(values)
        try {
            return group(PROVIDER_KEY, null, block)
        } finally {
            locals = saved
        }
    }

    // ---- nodes ----

    override val currentNode: ScreenNode
        get() = frames.lastOrNull { it.node != null }?.node ?: host.root

    private fun attach(node: ScreenNode) {
        val parent = currentNode
        parent.children += node
        node.parent = parent
        top.node = node
    }

    private fun makeNode(factory: Function0<*>?): ScreenNode =
        factory?.invoke() as? ScreenNode ?: ScreenNode("layout")

    override fun startReusableNode() { startGroup(NODE_KEY, null) }

    override fun <T> createNode(factory: () -> T) {
        top.group.nodeFactory = factory
        attach(makeNode(factory))
    }

    override fun useNode() = attach(makeNode(top.group.nodeFactory))

    override fun endNode() = endGroup()

    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        // Runs block on the current node at once, unlike Compose, which records it as a change for
        // the Applier to apply after composition.
        Composables.call(block, currentNode, value)
    }

    override fun emitNode(kind: String, props: Map<String, Any?>, content: (() -> Unit)?): ScreenNode {
        val depth = startGroup(NODE_KEY + kind.hashCode(), null)
        val node = ScreenNode(kind, props)
        attach(node)
        content?.invoke()
        endGroupsTo(depth)
        return node
    }

    override fun beginNode(kind: String, props: Map<String, Any?>): ScreenNode {
        startGroup(NODE_KEY + kind.hashCode(), null)
        return ScreenNode(kind, props).also { attach(it) }
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects += effect
    }

    // ---- minified names (lowered code) ----

    fun C(): Boolean = skipping
    fun P() = skipToGroupEnd()
    fun W(key: Int) = startReplaceGroup(key)
    fun q(isNode: Boolean) = endGroup()
    fun L(): Any? = rememberedValue()
    fun g0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun <T> l(key: CompositionLocal<T>): T = consume(key)
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    fun n(): y0_2 = currentCompositionLocalMap
    fun a0() = startReusableNode()
    fun m(factory: Function0<*>) = createNode(factory)
    fun j0() = useNode()
    fun Y(key: Int) { startRestartGroup(key) }
    fun u(): F0? = endRestartGroup() as F0?
    fun T(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

    internal companion object {
        const val NODE_KEY = 125
        const val REMEMBER_KEY = 0x7265
        const val PROVIDER_KEY = 201
        const val LAMBDA_KEY = 0x6c61

        /** The composer of the composition that is running on this thread, if any. */
        val active = ThreadLocal<s_2?>()
    }
}

/** Minified ComposerImpl: the class of every composer the stand-in creates. */
class s_2 internal constructor(host: ComposeHost) : ComposerImpl(host)
