/*
 * Supplies item content for a lazy list of certification questions: for each index it passes the
 * 1-based question number, the question, the current test state and the view model to l5.c.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import ru.lorlavel.app.data.model.CertificationQuestion

class CertificationItemContentLambda(private val items: List<CertificationQuestion>, private val viewModel: CertificationViewModel, private val state: State<CertificationTestState>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val q = items[index]
        l5.c(index + 1, q, state.value, viewModel)
    }
}
