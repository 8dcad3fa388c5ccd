package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Fixed labels of the shelf's dialogs. */
object HookahComposableSingletons {
    /** The promo dialog's confirm button. */
    @JvmField
    val shelfButtonLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Советовать", "Recommend")) }

    /** The recount dialog's confirm button. */
    @JvmField
    val scanButtonLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Сохранить пересчёт", "Save the recount")) }

    /** The flavour picker's search field label ("Name or brand"). */
    @JvmField
    val textFieldLabel: Any = HookahLambdaSetThree.lambdaP

    /** The flavour picker's button for an admin whose flavour is missing from the catalog. */
    @JvmField
    val adminButtonContent: Any = HookahLambdaSetFive.lambdaF

    /** The hookah storage's top bar title. */
    @JvmField
    val titleContent: @Composable () -> Unit = { Text(r5.b("Склад кальянной", "Hookah storage")) }
}
