/*
 * Renders one item of a lazy list of GLGroup values: invoke takes the group at the given index and
 * hands it to a CertificationUiLambda, together with the shared MutableState holders for the
 * chosen group, the opened group and the deleting flag. That lambda is wrapped in a remembered
 * composable lambda and passed to Y5.a.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.ui.certification.CertificationUiLambda

class GroupItemContent2(
    private val items: List<GLGroup>,
    private val groupState: MutableState<GLGroup?>,
    private val groupOpenState: MutableState<GLGroup?>,
    private val deletingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when index is outside the bounds of items.
        val group = items[index]
        Y5.a(
            rememberComposableLambda(
                -402945958,
                true,
                CertificationUiLambda(
                    group,
                    groupState,
                    groupOpenState,
                    deletingState,
                    5,
                ),
            ),
            currentComposer,
            6,
        )
    }
}
