// Stand-in for activity-compose on the Compose stand-in: setContent, BackHandler, rememberLauncherForActivityResult, ManagedActivityResultLauncher (minified l_2).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.UUID

val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

val LocalActivityResultRegistryOwner = compositionLocalOf<ActivityResultRegistryOwner?> { null }

/**
 * Composes [content] as this activity's screen: a [ComposeHost] owned by the activity (tests and
 * the start example get it with `ComposeHost.forOwner(activity)`), with the activity as lifecycle,
 * ViewModel, back-press and activity-result owner. Calling it again replaces the content; the
 * host is disposed when the activity is destroyed.
 */
fun ComponentActivity.setContent(content: () -> Unit) {
    val existing = ComposeHost.forOwner(this)
    if (existing != null) {
        existing.setContent(content)
        return
    }
    val host = ComposeHost(this)
        .provide(LocalLifecycleOwner, this)
        .provide(LocalViewModelStoreOwner, this)
        .provide(LocalOnBackPressedDispatcherOwner, this)
        .provide(LocalActivityResultRegistryOwner, this)
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) host.dispose() })
    host.setContent(content)
}

private class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var onBack: () -> Unit = {}
    override fun handleOnBackPressed() = onBack()
}

/** Handles the system back press with [onBack] while composed and [enabled]; the innermost (latest) handler wins. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val callback = remember { BackCallback(enabled) }
    callback.onBack = onBack
    SideEffect { callback.isEnabled = enabled }
    val dispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/**
 * A launcher registered with the activity's ActivityResultRegistry while composed; [launch]
 * starts the activity for [contract] and the result comes back to the latest onResult.
 */
open class ManagedActivityResultLauncher<I, O> internal constructor(private val resultContract: ActivityResultContract<I, O>) :
    ActivityResultLauncher<I>() {
    internal var registered: ActivityResultLauncher<I>? = null
    internal var onResult: (O) -> Unit = {}

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        checkNotNull(registered) { "Launcher has not been initialized" }.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<I, *> get() = resultContract
}

/** Minified ManagedActivityResultLauncher: the class of every launcher; [a] launches. */
@Suppress("UNCHECKED_CAST")
class l_2 internal constructor(contract: ActivityResultContract<*, *>) :
    ManagedActivityResultLauncher<Any?, Any?>(contract as ActivityResultContract<Any?, Any?>) {
    fun a(input: Any?) = launch(input)
}

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val key = remember { UUID.randomUUID().toString() }
    val launcher = remember { l_2(contract) } as ManagedActivityResultLauncher<I, O>
    launcher.onResult = onResult
    DisposableEffect(registry, key, contract) {
        val registered = registry.register(key, contract) { launcher.onResult(it) }
        launcher.registered = registered
        onDispose { registered.unregister() }
    }
    return launcher
}
