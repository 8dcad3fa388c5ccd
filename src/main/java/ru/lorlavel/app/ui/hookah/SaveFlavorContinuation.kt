/*
 * Submits a chosen flavor code through the view model as a suspend block that takes a coroutine
 * scope, then reports the outcome through Compose state. onChosen runs only after submitFlavorCode
 * returns without throwing, and a failure puts its message into error.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.HookahShelfFlavor

internal class SaveFlavorContinuation(
    private val viewModel: HookahShelfViewModel,
    private val flavor: HookahShelfFlavor,
    private val code: String?,
    private val onChosen: () -> Unit,
    private val error: MutableState<String?>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The picker row's click ([FlavorLoadAction]) launches this save with its own callback type. */
    constructor(
        viewModel: HookahShelfViewModel, flavor: HookahShelfFlavor, code: String?, onChosen: c4.a_2,
        error: MutableState<String?>, saving: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, flavor, code, { onChosen.a() }, error, saving)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Cancellation is rethrown rather than shown as an error message. The finally block clears
        // saving on every exit, including cancellation.
        try { viewModel.submitFlavorCode(flavor.flavorId, code); onChosen() } catch (e: CancellationException) { throw e } catch (e: Exception) { error.value = e.message } finally { saving.value = false }
    }
}
