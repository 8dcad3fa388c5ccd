// Stand-in for navigation-common's NavBackStackEntry (minified m_2): a destination with its arguments, lifecycle and ViewModelStore.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.UUID

/**
 * One entry of a [NavController]'s back stack. Its ViewModels live until the entry is popped
 * (or its host is destroyed); `viewModel()` inside its destination gets them, made by the host's
 * default factory (the activity's, which builds the app's view models) with the entry's
 * arguments as the SavedStateHandle's defaults. The top entry is RESUMED (bounded by the host),
 * the ones below it CREATED.
 */
open class NavBackStackEntry internal constructor(
    destination: NavDestination,
    arguments: Bundle?,
    /** The route with values that opened this entry, e.g. `task_detail/42`. */
    internal var link: String?,
    private val controller: NavController,
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id: String = UUID.randomUUID().toString()

    /** The destination (minified field). */
    @JvmField
    var N: NavDestination = destination

    val destination: NavDestination get() = N

    var arguments: Bundle? = arguments
        internal set

    /** Minified arguments. */
    fun c(): Bundle? = arguments

    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    internal var maxState = Lifecycle.State.CREATED

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (controller.viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { extras -> arguments?.let { extras[DEFAULT_ARGS_KEY] = it } }

    internal fun matches(route: String) = destination.route == route || link == route

    internal fun updateState() {
        val state = minOf(maxState, controller.hostState)
        if (registry.currentState != Lifecycle.State.INITIALIZED || state != Lifecycle.State.DESTROYED) registry.currentState = state
    }

    /** Leaves for good: DESTROYED, and its ViewModels cleared. */
    internal fun destroy() {
        maxState = Lifecycle.State.DESTROYED
        updateState()
        viewModelStore.clear()
    }

    override fun toString() = "NavBackStackEntry(${link ?: destination.route})"
}

/** Minified NavBackStackEntry: the class of every entry. */
class m_2 internal constructor(destination: NavDestination, arguments: Bundle?, link: String?, controller: NavController) :
    NavBackStackEntry(destination, arguments, link, controller)
