package ru.lorlavel.app.ui.news

import androidx.compose.material3.Text
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The label of the news screen's retry button, lowered: (RowScope, composer, changed). */
object RetryButtonContent : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(r5.b("Повторить", "Retry"))
        return Unit
    }
}
