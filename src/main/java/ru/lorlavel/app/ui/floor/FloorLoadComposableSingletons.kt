package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Fixed contents of the floor's load-failure buttons. */
object FloorLoadComposableSingletons {
    /** The label of the button that loads the floor again. */
    @JvmField
    val reloadButtonContent: @Composable RowScope.() -> Unit = { Text(r5.b("Повторить", "Retry")) }
}
