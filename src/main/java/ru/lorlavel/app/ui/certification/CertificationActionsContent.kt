package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.l5

/**
 * The test's last item: Cancel ([onCancel]) and Submit, which waits for every answer. [kind] 0 is
 * the only one the test builds.
 */
class CertificationActionsContent(
    private val onCancel: () -> Any?,
    private val viewModel: CertificationViewModel,
    private val state: MutableState<CertificationTestState>,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val form = state.value.form ?: return
        l5.actions(state, form, viewModel) { onCancel() }
    }
}
