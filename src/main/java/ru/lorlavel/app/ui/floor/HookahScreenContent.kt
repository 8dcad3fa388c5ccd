/*
 * Wraps two unrelated jobs in one function object whose mode is fixed by the constructor used.
 * Mode 0 is a view factory: given a Context, it creates a PreviewView, attaches a CameraBinder to
 * the camera-provider future and returns the view at once, with the camera coming up later. Mode 1
 * fills a LazyListScope with the cart, the catalog header and the query-filtered categories. The
 * slots are reused per mode: host is the error callback or the shelf view model, and the
 * lifecycleOwner slot holds either a LifecycleOwner or the expanded brand-id state.
 */
package ru.lorlavel.app.ui.floor

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.ui.hookah.HookahCategoryItemContent
import ru.lorlavel.app.ui.hookah.HookahContentLambda2
import ru.lorlavel.app.ui.hookah.HookahLambdaSetOne
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2

class HookahScreenContent private constructor(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val host: Any?,
    private val allFormats: Boolean,
    private val query: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val lifecycleOwner: Any?
) : Function1<Any?, Any?> {

    /**
     * In mode 1, selectedProduct is stored in the lifecycleOwner slot and later cast to a
     * MutableState of ids.
     */
    constructor(
        state: MutableState<Any?>,
        query: MutableState<Any?>,
        selection: MutableState<Any?>,
        selectedProduct: MutableState<Any?>,
        host: HookahShelfViewModel2,
        allFormats: Boolean
    ) : this(1, state, host, allFormats, query, selection, selectedProduct)

    constructor(
        onError: () -> Unit,
        allFormats: Boolean,
        lifecycleOwner: LifecycleOwner,
        state: MutableState<Any?>,
        query: MutableState<Any?>,
        selection: MutableState<Any?>
    ) : this(0, state, onError, allFormats, query, selection, lifecycleOwner)

    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                val context = it as Context
                val previewView = PreviewView(context)
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                // In mode 0, state receives the camera provider, query the flash value and
                // selection the scanned query, following CameraBinder's parameter order.
                @Suppress("UNCHECKED_CAST")
                cameraProviderFuture.addListener(
                    CameraBinder(
                        host as () -> Unit,
                        allFormats,
                        context,
                        lifecycleOwner as LifecycleOwner,
                        cameraProviderFuture,
                        state,
                        previewView,
                        query,
                        selection
                    ),
                    ContextCompat.getMainExecutor(context)
                )
                return previewView
            }

            else -> with(it as LazyListScope) {
                // Mode 1 requires state to hold a HookahOrdersState and query to hold a String, or
                // the casts throw.
                val st = state.value as HookahOrdersState
                if (st.cart.isNotEmpty() || st.success || st.error != null) {
                    item(key = "cart") {
                        CartSection(
                            vm = host as HookahShelfViewModel2,
                            state = state
                        )
                    }
                }
                item(key = "catalog", content = HookahLambdaSetOne.lambdaD)
                // A product stays if its name contains the trimmed query, ignoring case. With
                // allFormats, brands and then categories left with no products are dropped;
                // without it, every brand and category stays, even one whose product list is
                // empty.
                val categories = st.categories.mapNotNull { category ->
                    val brands = category.brands.mapNotNull { brand ->
                        val items =
                            brand.products.filter { item -> item.name.contains((query.value as String).trim(), true) }
                        if (items.isEmpty() && allFormats) null else brand to items
                    }
                    if (brands.isEmpty() && allFormats) null else category to brands
                }
                // Without allFormats, this only happens when the state has no categories at all.
                if (categories.isEmpty()) {
                    item(key = "nothing", content = HookahContentLambda2(allFormats, 0))
                }
                // selection holds the expanded category ids, the lifecycleOwner slot the expanded
                // brand ids; allFormats (searching) shows every category expanded.
                @Suppress("UNCHECKED_CAST")
                items(
                    categories.size,
                    key = { index: Int -> categories[index].first.id },
                    contentType = null,
                    itemContent = HookahCategoryItemContent(
                        ArrayList(categories),
                        allFormats,
                        selection as MutableState<Set<Int>>,
                        lifecycleOwner as MutableState<Set<Int>>,
                        host as HookahShelfViewModel2,
                        state as State<HookahOrdersState>
                    )
                )
            }
        }
        // Mode 1 ends here; mode 0 has already returned the view.
        return Unit
    }
}
