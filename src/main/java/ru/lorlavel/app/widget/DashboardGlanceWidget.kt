/*
 * Loads the dashboard state from the saved server and passes it to the content composable. Method
 * b first awaits loadWidgetState and only then calls V_2.o with a ComposableContentLambda built
 * from 23 and that state. The loader returns one of three states: NoDataState when no server is
 * stored, Loaded with visible widgets sorted by DashboardWidgetComparator, or WidgetLoadFailed for
 * any other error.
 */
package ru.lorlavel.app.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.S_2
import androidx.glance.appwidget.V_2
import androidx.glance.appwidget.W0_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import ru.lorlavel.app.AppComponent
import ru.lorlavel.app.ui.floor.ComposableContentLambda

/**
 * Виджет дашборда: загружает с сервера виджеты и текущий Go-лист и отрисовывает их.
 */
class DashboardGlanceWidget : S_2() {

    override val c: W0_2 = W0_2.a

    override suspend fun b(context: Context) {
        val state = loadWidgetState(context)
        V_2.o { ComposableContentLambda(23, state)(currentComposer, 0) }
    }

    suspend fun loadWidgetState(context: Context): WidgetData {
        return try {
            val component = p0_2.c(context, WidgetMarker::class.java) as AppComponent

            // baseUrl берём из сохранённого сервера; без него загружать нечего
            val server = component.preferencesStorage.get().baseUrlFlow.firstOrNull()
            // A null or blank stored URL returns NoDataState before the interceptor is changed or
            // any request is made.
            if (server.isNullOrBlank()) return NoDataState
            component.interceptorSource.get().baseUrl = server
            val api = component.authApi.get()

            val layout = api.getDashboardWidgets()
            val widgets = layout.widgets
                .filterNot { it.hidden }
                .sortedWith(DashboardWidgetComparator())

            // Ошибка загрузки Go-листа не роняет весь виджет — секции просто не будет
            val goList = runCatching { component.authApi.get().getCurrentGoList() }.onFailure { if (it is CancellationException) throw it }.getOrNull()

            // A null timezone, or one ZoneId.of rejects such as "Mars/Base", falls back to
            // Europe/Moscow.
            val zone = runCatching { ZoneId.of(layout.timezone ?: "Europe/Moscow") }
                .getOrElse { ZoneId.of("Europe/Moscow") }

            Loaded(widgets, zone, goList)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into WidgetLoadFailed by the
            // catch-all below.
            throw e
        } catch (_: Throwable) {
            // Любая ошибка загрузки — состояние ошибки вместо виджета
            WidgetLoadFailed
        }
    }
}
