package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.c_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

/** The management screens' shared lambdas: list content types, the loading card's body, the save button's label. */
object ManagementLambdas {
    /** The content type of a go-list row of the week: none, as a lazy list's default. */
    @JvmField
    val glListContentType: (Any?) -> Any? = { null }

    /** The content type of a list row: none, as a lazy list's default. */
    @JvmField
    val listContentType: (Any?) -> Any? = { null }

    /** The body of the loading card (ComposeLabelContent.LOADING_INDICATOR). */
    @JvmField
    val itemContent: @Composable ColumnScope.() -> Unit = { s5.c(r5.b("Загрузка…", "Loading…")) }

    /** The label of the editor's save button (ManagementContent). */
    @JvmField
    val BUTTON_CONTENT: c_2 = ManagementComposables.saveButtonLambda
}
