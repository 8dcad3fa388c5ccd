/*
 * Item content for a list of certification results: takes the result at the row's index and passes
 * it to k5.f with an AuthCallback built from that result and the shared selected state.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import ru.lorlavel.app.data.model.CertificationResult
import ru.lorlavel.app.ui.auth.AuthCallback

class ResultItemContent(
    private val items: List<*>,
    private val selected: MutableState<Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? {
        val result = items.get(position as Int) as CertificationResult
        // The callback is remembered per result, so recomposing a row for the same result reuses
        // it and a new result builds a fresh one.
        k5.f(result, remember(result) { AuthCallback(result, 2, selected) }, composer as Composer, 0)
        return Unit
    }
}
