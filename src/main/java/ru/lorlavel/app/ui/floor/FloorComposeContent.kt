package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.X3_2
import com.google.android.gms.internal.mlkit_vision_common.Y3_2
import com.google.android.gms.internal.mlkit_vision_common.Z3_2
import ru.lorlavel.app.data.model.DashboardWidgetRow
import ru.lorlavel.app.ui.notifications.NotificationsComposables2
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import ru.lorlavel.app.widget.DashboardRowContent
import ru.lorlavel.app.widget.WidgetComposables
import androidx.compose.ui.graphics.White

/**
 * The content lambdas of the floor's badge and queue button: kind 0 the icon [index] of [data] (a
 * list of icons) inside a BadgedBox, kind 1 the label of the button that shows the calls waiting at
 * colleagues, those of the queue [data] past its first [index].
 */
class FloorComposeContent(val index: Int, val kind: Int, val data: Any?) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) {
            androidx.compose.material3.O3_2.a((data as List<*>)[index] as androidx.compose.ui.graphics.vector.f, null, null, 0L, composer, 48, 12)
        } else {
            waitingForColleaguesLabel(PendingItemsState((data as FloorQueueSnapshot).waiting), index)(scope as RowScope)
        }
    }
}

/** Содержимое BadgedBox: иконка с номером [index] из [icons]. */
internal fun badgedBoxIcon(icons: List<ImageVector>, index: Int): @Composable BoxScope.() -> Unit = {
    Icon(icons[index], null)
}

/** Надпись кнопки «Ждут у коллег: N — показать», где N — позиции, ещё не готовые у коллег. */
internal fun waitingForColleaguesLabel(state: PendingItemsState, readyCount: Int): @Composable RowScope.() -> Unit = {
    Text(r5.b("Ждут у коллег", "Waiting for colleagues") + ": " + (state.items.size - readyCount) + " — " + r5.b("показать", "show"))
}

/** Элемент ленивого списка: передаёт размер списка и позицию в c6.d. */
internal fun listSizeItem(list: List<*>, position: Int): @Composable LazyItemScope.() -> Unit = {
    c6.d(list.size, position)
}

/** Действия в шапке уведомлений: кнопка появляется, только когда есть непрочитанные. */
internal fun notificationsTopBarActions(vm: NotificationsViewModel, unreadCount: Int): @Composable RowScope.() -> Unit = {
    if (unreadCount > 0) {
        TextButton(onClick = vm::markAllRead, content = NotificationsComposables2.actionLambda)
    }
}

/** Кнопка «Отправить заказы (N)» — пока идёт отправка, показываем спиннер. */
internal fun sendOrdersButtonContent(st: StoreBalanceUiState, cartSize: Int): @Composable RowScope.() -> Unit = {
    if (st.isSubmitting) {
        // While submitting, the spinner, an 8dp gap and the text replace the count label.
        CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
        Text(r5.b("Отправка…", "Sending…"))
    } else {
        // Both templates carry a single %d, which cartSize fills.
        Text(r5.c("Отправить заказы (%d)", "Send orders (%d)", cartSize), fontWeight = FontWeight.Bold)
    }
}

/** Строка виджета: ячейки через отступ, недостающие до [columns] ячейки заполняются заглушкой. */
internal fun dashboardWidgetRowContent(rows: ArrayList<DashboardWidgetRow>, columns: Int): @Composable androidx.glance.layout.RowScope.() -> Unit = {
    rows.forEachIndexed { index, row ->
        if (index > 0) {
            // A gap goes before every cell except the first, so three rows give two gaps.
            Z3_2.a(Y3_2.c(14))
        }
        // Every cell takes the default weight, so the cells share the row width equally.
        X3_2.a(GlanceModifier.defaultWeight()) {
            DashboardRowContent(row)
        }
    }
    if (rows.size < columns) {
        // Only one placeholder is added, however many cells are missing: with three columns and
        // one row, the row holds two cells. When rows is empty, a gap still comes before it.
        Z3_2.a(Y3_2.c(14))
        // The placeholder gets the same weight as a real cell, so it takes an equal share of the
        // width.
        X3_2.a(GlanceModifier.defaultWeight(), content = WidgetComposables.contentLambda)
    }
}
