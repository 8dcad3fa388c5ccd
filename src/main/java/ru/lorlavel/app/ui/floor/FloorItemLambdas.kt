package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Content that FloorContentLambda2 nests in a card: the quiet table's notice row (its FloorCard). */
internal object FloorItemLambdas {
    @JvmField
    val toolbarLambda0: @Composable ColumnScope.() -> Unit = { FloorContentLambda2.FloorCard(this) }
}
