// Stand-in for Compose's Composer interface (minified o_2), currentComposer and restart-scope types (F0).
@file:JvmName("ComposerKt")

package androidx.compose.runtime

/** The composer of the running composition (source-style code's implicit composer). */
val currentComposer: s_2
    get() = ComposerImpl.active.get() ?: throw IllegalStateException("no composition is running")

/**
 * The composer of the Compose stand-in. There is no compiler plugin: source-style code reaches
 * the one composer of the running composition through [currentComposer]; lowered code gets the
 * same object passed in (cast to `o_2`, `ComposerImpl` or `s_2`, which it all is).
 *
 * Groups and slots: every group ([startReplaceGroup], `W`, [startMovableGroup], `T`, nodes, ...)
 * keeps its remembered slots ([rememberedValue]/[updateRememberedValue], `L`/`g0`) and its
 * [changed] keys between compositions; a group is found again by its key (and data key) among
 * the groups its parent had last time, in order. A group not reached in a composition leaves it:
 * its [RememberObserver] slots (effects, coroutine scopes) are forgotten. [skipping] is always
 * false: every composition runs all content again.
 *
 * The node tree: instead of drawing, UI functions record [ScreenNode]s. UI stand-ins call
 * [emitNode] (or [beginNode]/[endNode]); lowered code uses [startReusableNode], [createNode] or
 * [useNode], [apply] (`e_2.X`) and [endNode] (`q(true)`). Each composition builds the tree anew
 * under the host's root ([ComposeHost.root]).
 */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap

    fun skipToGroupEnd()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun <T> consume(key: CompositionLocal<T>): T

    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    /** Runs [block] on the node being built (Updater.set): `block(currentNode, value)`. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    /** The node that new nodes are added to, or that [apply] sets properties on. */
    val currentNode: ScreenNode

    /**
     * Records a node of [kind] with [props] as a child of [currentNode] and runs [content] with
     * the new node current, so nodes it emits become its children. Its own group keeps the
     * slots of [content] apart from its siblings'.
     */
    fun emitNode(kind: String, props: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null): ScreenNode

    /** Opens a node like [emitNode] without content; close it with [endNode]. */
    fun beginNode(kind: String, props: Map<String, Any?> = emptyMap()): ScreenNode

    /** Queues [effect] to run after this composition is applied (SideEffect). */
    fun recordSideEffect(effect: () -> Unit)

    companion object {
        /** The value of an unfilled slot; the same object as `n_2.a`. */
        val Empty: Any = n_2.a
    }
}

/** Minified Composer interface: the type lowered code declares its composer parameters with. */
interface o_2 : Composer

/** Restart-scope handle returned by [Composer.endRestartGroup]. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/**
 * Minified RecomposeScopeImpl. Lowered code stores its restart lambda in [d]; the stand-in
 * recomposes from the root, so the lambda is kept but never needed.
 */
class F0 : ScopeUpdateScope {
    @JvmField
    var d: Any? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
