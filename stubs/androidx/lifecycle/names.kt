// Lifecycle's ViewModel types under their minified names.
package androidx.lifecycle

typealias b0_2 = ViewModel
typealias d0_2 = ViewModelProvider.Factory
typealias g0_2 = ViewModelStore
typealias h0_2 = ViewModelStoreOwner
typealias j_2 = HasDefaultViewModelProviderFactory
typealias u_2 = LifecycleOwner
