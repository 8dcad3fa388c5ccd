package ru.lorlavel.app.ui.floor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The label of the floor's full-width outlined close button (FloorComposableCache.cardContent). */
object FloorCloseLabel : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Text(r5.b("Закрыть", "Close"))
}
