/*
 * Item content for a lazy list of forms: looks up the form at the row's index and passes it, with
 * a remembered AuthCallback, to k5.e.
 */
package ru.lorlavel.app.ui.certification

import com.google.android.gms.internal.mlkit_vision_barcode.k5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import functions.Consumer
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.ui.auth.AuthCallback

class FormItemContent(
    private val items: List<*>,
    private val onNavigateToTest: Consumer
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? {
        val form = items.get(position as Int) as CertificationForm
        // Keyed on onNavigateToTest and form, so recomposing the same row reuses the callback and
        // a change to either builds a new one.
        k5.e(form, remember(onNavigateToTest, form) { AuthCallback(onNavigateToTest, 1, form) }, composer as Composer, 0)
        return Unit
    }
}
