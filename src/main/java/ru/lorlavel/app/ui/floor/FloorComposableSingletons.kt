package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Shared content of the floor's buttons. */
object FloorComposableSingletons {
    /** The label of a picker's confirm button (FloorLambda 0 hands on the picked value). */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(r5.b("Выбрать", "Select")) }

    /** The label of a screen's refresh button (ComposableContentLambda 0 runs the bound function). */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text(r5.b("Обновить", "Refresh")) }

    /** The label of a guest call card's confirm button (SharedContentLambda, variant 0). */
    @JvmField
    val confirmButtonContent = androidx.compose.runtime.internal.c_2(-1170519520, { _: RowScope -> Text(r5.b("Подтвердить", "Confirm")) }, false)

    /** The label of the empty queue's button that opens the tables tab (FloorTabBarContent, mode 0). */
    @JvmField
    val tablesButtonContent: @Composable RowScope.() -> Unit = { Text(r5.b("К столам", "To the tables")) }

    /** A guest request's menu item: key the request into the POS by hand (FloorScreenLambda, when flagged). */
    @JvmField
    val flaggedItemText: @Composable () -> Unit = { Text(r5.b("Вручную", "By hand")) }

    /** A new guest request's menu item: take it to clarify with the guest. */
    @JvmField
    val newStatusItemText: @Composable () -> Unit = { Text(r5.b("Уточнить", "Clarify")) }

    /** Every guest request's menu item: reject it (asks first). */
    @JvmField
    val commonItemText: @Composable () -> Unit = { Text(r5.b("Отклонить", "Reject")) }
}
