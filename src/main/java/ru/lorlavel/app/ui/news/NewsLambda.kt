package ru.lorlavel.app.ui.news

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.google.android.gms.internal.mlkit_vision_barcode.T4
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** A top bar's back button, lowered: (composer, changed); a tap runs [onBack] (kind 12). */
class NewsLambda(private val onBack: Function0<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButton(onClick = { onBack() }) { Icon(T4.b(), r5.b("Назад", "Back")) }
        return Unit
    }
}
