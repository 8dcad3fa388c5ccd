// Stand-in for lifecycle-viewmodel-compose on the Compose stand-in: LocalViewModelStoreOwner and viewModel().
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Whose ViewModels the content gets: the activity's, or inside a NavHost the destination's back-stack entry. */
val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

/**
 * The [VM] of [viewModelStoreOwner], made on first use by [factory] or else by the owner's
 * default factory (for the app: the activity's, which builds the app's view models).
 */
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty,
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, factory, extras)

fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    val provider = factory ?: (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    val viewModels = if (provider != null) ViewModelProvider(viewModelStoreOwner.viewModelStore, provider, extras) else ViewModelProvider(viewModelStoreOwner)
    return if (key != null) viewModels[key, modelClass] else viewModels[modelClass]
}
