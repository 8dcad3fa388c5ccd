/*
 * Maps each dashboard widget to a layout item with its definition id, order, size and hidden flag,
 * then sends one layout request; any exception, including a failed call, is swallowed.
 */
package ru.lorlavel.app.ui.dashboard

import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.WidgetLayoutItem
import ru.lorlavel.app.data.model.WidgetLayoutRequest

/**
 * Сохраняет раскладку виджетов на сервере. Ошибки игнорируются.
 */
suspend fun DashboardViewModel.saveWidgetLayout(items: List<DashboardWidget>) {
    runCatching {
        val req = WidgetLayoutRequest(
            items = items.map {
                WidgetLayoutItem(
                    definitionId = it.definitionId,
                    order = it.order,
                    size = it.size,
                    hidden = it.hidden,
                )
            },
        )
        // An empty list still sends a request with no items.
        apiService.updateDashboardWidgetLayout(req)
    }
}
