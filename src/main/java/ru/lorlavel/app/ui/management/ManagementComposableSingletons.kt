package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Shared content of the go-list editor's buttons. */
object ManagementComposableSingletons {
    /** The label of a reward tier's remove button (TierAndUserComposableLambda). */
    @JvmField
    val tierButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Close, r5.b("Удалить ступень", "Remove tier"))
    }
}
