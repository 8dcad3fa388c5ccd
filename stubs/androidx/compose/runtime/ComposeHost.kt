// Part of the Compose stand-in: the composition host (what Recomposer and a ComposeView do).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Runs one composition: [setContent] composes the content at once; a state write marks the host
 * dirty and posts a recomposition of the whole content to the main looper; effects run after
 * each composition, and [dispose] forgets every slot (cancelling and disposing effects).
 *
 * Content is a source-style `() -> Unit`, a lowered `(Composer, Int) -> Unit` or a `c_2`.
 * Tests and the start example drive it with [awaitIdle], [dump] and the finders and actions,
 * which also live on [ScreenNode].
 */
class ComposeHost(val owner: Any? = null) {
    val composer = s_2(this)

    /** The root of the last composed tree; its children are the screen. */
    var root = ScreenNode("root")
        private set

    /** Coroutine scope of this composition's effects, cancelled by [dispose]. */
    val effectScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val rootGroup = Group(0, null)
    private val rootLocals = LinkedHashMap<CompositionLocal<*>, Any?>()
    private var content: Any? = null
    private val dirty = AtomicBoolean(false)
    private var composing = false
    private var selfDirtied = 0
    var disposed = false
        private set

    /** Gives [local] the [value] for the whole content (e.g. LocalContext). */
    fun <T> provide(local: CompositionLocal<T>, value: T): ComposeHost {
        rootLocals[local] = value
        return this
    }

    /** Sets the content and composes it now. */
    fun setContent(content: Any): ComposeHost {
        check(!disposed) { "disposed" }
        this.content = content
        if (this !in hosts) hosts += this
        recompose()
        return this
    }

    /** Composes the whole content again now, then applies its effects. */
    fun recompose() {
        if (disposed || composing) return
        dirty.set(false)
        val newRoot = ScreenNode("root")
        val previousRoot = root
        val previous = ComposerImpl.active.get()
        var completed = false
        composing = true
        ComposerImpl.active.set(composer)
        root = newRoot
        try {
            composer.beginPass(rootGroup, newRoot, y0_2(rootLocals.toMap()))
            Composables.invoke(content, composer)
            completed = true
        } finally {
            composer.endPass(completed)
            composing = false
            ComposerImpl.active.set(previous)
            if (!completed) root = previousRoot
        }
        composer.applyEffects()
        if (dirty.get()) {
            if (++selfDirtied < MAX_ROUNDS) mainHandler.post { recomposeIfDirty() }
        } else {
            selfDirtied = 0
        }
    }

    private fun recomposeIfDirty() {
        if (dirty.get()) recompose()
    }

    /** Marks the composition dirty and schedules a recomposition on the main looper. */
    fun invalidate() {
        if (disposed) return
        if (dirty.compareAndSet(false, true) && !composing) mainHandler.post { recomposeIfDirty() }
    }

    /** Runs the main looper and pending recompositions until nothing is pending. */
    fun awaitIdle() {
        repeat(MAX_ROUNDS) {
            idleMainLooper()
            if (!dirty.get() || disposed) return
            recompose()
        }
        throw IllegalStateException("composition does not settle: it changes state on every pass")
    }

    /** [awaitIdle] until [condition] holds (background work posts back), or [timeoutMs] passes. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            awaitIdle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Leaves the composition: every remembered effect is disposed or cancelled. */
    fun dispose() {
        if (disposed) return
        composer.forgetAll(rootGroup)
        composer.applyEffects()
        disposed = true
        hosts -= this
        effectScope.cancel()
        root = ScreenNode("root")
    }

    /** The screen: the root's children as indented lines. */
    fun dump(): String = root.children.joinToString("") { it.dump() }

    fun find(query: String): ScreenNode? = root.findByLabel(query)

    /** Clicks the node [query] names that can be tapped (see [ScreenNode.findTappableByLabel]), then [awaitIdle]. */
    fun click(query: String) = act(query, root.findTappableByLabel(query)) { it.click() }

    /** Types [text] into the field [query] names, then [awaitIdle]. */
    fun type(query: String, text: String) = act(query) { it.typeText(text) }

    /** Toggles the switch or checkbox [query] names, then [awaitIdle]. */
    fun toggle(query: String) = act(query) { it.toggle() }

    /**
     * Back as the phone's windows take it: the topmost open dialog, sheet or menu (drawn last)
     * is closed through its onDismissRequest, then [awaitIdle]. False when none is open, so back
     * goes on to the activity.
     */
    fun dismissTopLayer(): Boolean {
        val layer = root.findAll { it.props[ScreenNode.ON_DISMISS_REQUEST] != null }.lastOrNull() ?: return false
        check(Composables.call(layer.props[ScreenNode.ON_DISMISS_REQUEST]) !== Composables.NO_MATCH) { "cannot dismiss ${layer.line()}" }
        awaitIdle()
        return true
    }

    private fun act(query: String, found: ScreenNode? = find(query), action: (ScreenNode) -> Unit) {
        val node = found ?: throw NoSuchElementException("no node \"$query\" on screen:\n${dump()}")
        action(node)
        awaitIdle()
    }

    companion object {
        private const val MAX_ROUNDS = 100

        /** Hosts with content, oldest first. */
        @JvmField
        val hosts: MutableList<ComposeHost> = CopyOnWriteArrayList()

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The newest live host (the activity's, in the app). */
        @JvmStatic
        fun current(): ComposeHost? = hosts.lastOrNull()

        @JvmStatic
        fun forOwner(owner: Any?): ComposeHost? = hosts.lastOrNull { it.owner === owner }

        /** Called on every state write. */
        internal fun invalidateAll() {
            for (host in hosts) host.invalidate()
        }

        /** Runs what the main looper has due now (Robolectric's paused looper; no-op elsewhere). */
        @JvmStatic
        fun idleMainLooper() {
            if (Looper.myLooper() != Looper.getMainLooper()) return
            val shadow = try {
                Class.forName("org.robolectric.shadows.ShadowLooper")
            } catch (e: ClassNotFoundException) {
                return
            }
            try {
                shadow.getMethod("idleMainLooper").invoke(null)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
