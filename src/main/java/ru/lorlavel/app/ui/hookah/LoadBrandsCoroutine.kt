package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.HookahShelfBrand
import java.util.concurrent.CancellationException

/**
 * Coroutine для загрузки брендов. Ошибка загрузки записывается в error.
 */
class LoadBrandsCoroutine(
    private val vm: HookahShelfViewModel,
    private val brands: MutableState<List<HookahShelfBrand>>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure brands keep their previous value and only error changes.
        try { brands.value = vm.loadBrands() }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            // e.message may be null, so fall back to the exception's description.
            error.value = e.message ?: e.toString()
        }
    }
}
