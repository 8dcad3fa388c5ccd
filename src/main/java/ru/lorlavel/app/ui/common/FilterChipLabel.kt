package ru.lorlavel.app.ui.common

import androidx.compose.material3.Text
import com.google.android.gms.internal.mlkit_vision_barcode.R5

/** A filter chip's label: the status name ("" is all), then the count, e.g. "Running low · 2". */
class FilterChipLabel(private val key: String, private val count: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(R5.d(key) + " · " + count)
        return Unit
    }
}
