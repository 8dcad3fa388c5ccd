package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5

/** Shared content of the go-list editor's buttons. */
object ManagementComposableSingletons {
    /** The label of a reward tier's remove button (TierAndUserComposableLambda), "×" as in the editor's own tier rows. */
    @JvmField
    val tierButtonContent: @Composable RowScope.() -> Unit = { Text("×") }

    /** The heading over a period list's reward tier rows (the floor list body's admin kind). */
    @JvmField
    val rulesHeader: @Composable LazyItemScope.() -> Unit = { x5.h(r5.b("Ступени награды", "Reward tiers")) }
}
