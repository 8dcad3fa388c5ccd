package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Shared content of the task screens' dialog buttons. */
object TasksComposableSingletons {
    /** The label of a dialog's confirm button (the deadline's date picker). */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(r5.b("OK", "OK")) }
}
