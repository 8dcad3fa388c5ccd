package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The labels of the shelf screen's buttons: the pack scanner, the recount and the retry. */
object ShelfComposableLambdas {
    @JvmField
    val prevButtonLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Сканировать пачки", "Scan packs")) }

    @JvmField
    val nextButtonLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Пересчёт", "Recount")) }

    @JvmField
    val retryButtonLabel: @Composable RowScope.() -> Unit = { Text(r5.b("Повторить", "Retry")) }
}
