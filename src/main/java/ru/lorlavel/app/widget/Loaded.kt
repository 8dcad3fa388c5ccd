package ru.lorlavel.app.widget

import java.time.ZoneId
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.GoListCurrent

/** Загруженное состояние: виджеты, таймзона, текущий Go-лист (если загрузился). */
data class Loaded(
    val widgets: List<DashboardWidget>,
    val zone: ZoneId,
    val goList: GoListCurrent?,
) : WidgetData

/** The name the widget content matches the loaded state by. */
typealias LoadedWidgetState = Loaded
