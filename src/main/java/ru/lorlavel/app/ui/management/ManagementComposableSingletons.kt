package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared content of the go-list editor's buttons. */
object ManagementComposableSingletons {
    /** The label of a reward tier's remove button (TierAndUserComposableLambda), "×" as in the editor's own tier rows. */
    @JvmField
    val tierButtonContent: @Composable RowScope.() -> Unit = { Text("×") }
}
