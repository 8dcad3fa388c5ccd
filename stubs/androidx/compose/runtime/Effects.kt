// Stand-in for Compose's effects: RememberObserver, LaunchedEffect, DisposableEffect (O_2
// results), SideEffect, rememberCoroutineScope, produceState/collectAsState, snapshotFlow and
// withFrameMillis. Effects start after the composition that remembered them and are cancelled
// or disposed when their slot leaves it.
package androidx.compose.runtime

import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** A remembered object told when it enters (after its composition) and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

private class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

private fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    composer.group(ComposerImpl.REMEMBER_KEY, block.javaClass) {
        var invalid = false
        for (key in keys) invalid = composer.changed(key) or invalid
        composer.cache(invalid) { LaunchedEffectImpl(composer.host.effectScope, block) }
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1, key2), block)
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2, key3), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys, block)

/** The receiver of a DisposableEffect body; [onDispose] makes its result. */
class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun a() = onDisposeEffect()
    }
}

/** What a DisposableEffect body returns; the same as the minified O_2 (a() disposes). */
interface DisposableEffectResult : O_2 {
    fun dispose() = a()
}

private val InternalDisposableEffectScope = DisposableEffectScope()

private class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var result: Any? = null

    override fun onRemembered() {
        result = Composables.call(effect, InternalDisposableEffectScope)
    }

    override fun onForgotten() {
        (result as? O_2)?.a()
        result = null
    }
}

private fun disposableEffect(keys: Array<out Any?>, effect: Any) {
    val composer = currentComposer
    composer.group(ComposerImpl.REMEMBER_KEY, effect.javaClass) {
        var invalid = false
        for (key in keys) invalid = composer.changed(key) or invalid
        composer.cache(invalid) { DisposableEffectImpl(effect) }
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(arrayOf(key1), effect)
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(keys, effect)

/** Runs [effect] after every composition that reaches it. */
fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

private class RememberedScope(host: ComposeHost) : RememberObserver {
    val scope = CoroutineScope(host.effectScope.coroutineContext + Job(host.effectScope.coroutineContext[Job]))
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

/** A coroutine scope on the main looper, cancelled when this call leaves the composition. */
fun rememberCoroutineScope(): CoroutineScope {
    val composer = currentComposer
    return composer.group(ComposerImpl.REMEMBER_KEY, RememberedScope::class.java) {
        composer.cache(false) { RememberedScope(composer.host) }.scope
    }
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

private class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** A state whose value [producer] sets from a coroutine that runs while this call is composed. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val composer = currentComposer
    return composer.group(ComposerImpl.REMEMBER_KEY, producer.javaClass) {
        val state = composer.cache(false) { mutableStateOf(initialValue) }
        val invalid = composer.changed(key1)
        composer.cache(invalid) {
            LaunchedEffectImpl(composer.host.effectScope) { ProduceStateScopeImpl(state, coroutineContext).producer() }
        }
        state
    }
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    return produceState(initial, flow) {
        if (context == EmptyCoroutineContext) flow.collect { value = it } else withContext(context) { flow.collect { value = it } }
    }
}

/** A flow of [block]'s result, computed again after every state write; equal results are dropped. */
fun <T> snapshotFlow(block: () -> T): Flow<T> =
    flow { StateWrites.version.collect { emit(block()) } }.distinctUntilChanged()

private const val FRAME_MILLIS = 16L

/** Waits one frame (16 ms of the main looper's clock), then calls [onFrame] with the frame time. */
suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R {
    delay(FRAME_MILLIS)
    return onFrame(SystemClock.uptimeMillis())
}

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(FRAME_MILLIS)
    return onFrame(SystemClock.uptimeMillis() * 1_000_000)
}
