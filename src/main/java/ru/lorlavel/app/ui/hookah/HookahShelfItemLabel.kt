package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahShelfItem

/** A shelf item's chip label: brand and name, with its strength when [showStrength] and one is set. */
@Composable
internal fun HookahShelfItemLabel(item: HookahShelfItem, showStrength: Boolean) {
    val strength = item.strength?.takeIf { showStrength }?.let { " · " + r5.c("крепость %d", "strength %d", it) }.orEmpty()
    Text(item.brand + " · " + item.name + strength)
}
