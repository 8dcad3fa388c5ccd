package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.i5

/** A top bar's navigation icon: the back arrow running [onBack] (kinds 14 the hookah screen, 26 the chat). */
class AuthComposableLambda(private val onBack: c4.a_2, private val kind: Int) : c4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        i5.a({ onBack.a() }, p1 as Composer, 0)
        return Unit
    }
}
