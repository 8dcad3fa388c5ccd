// Stand-in for Glance's GlanceAppWidgetReceiver (minified l0): an AppWidgetProvider that updates its glanceAppWidget for the widgets the system names.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * On update or an options change, updates each named widget in a background coroutine, holding the
 * broadcast open through goAsync until all finish.
 */
typealias GlanceAppWidgetReceiver = l0

abstract class l0 : AppWidgetProvider() {
    abstract val glanceAppWidget: S_2

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        updateAsync(context, appWidgetIds)

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) =
        updateAsync(context, intArrayOf(appWidgetId))

    private fun updateAsync(context: Context, appWidgetIds: IntArray) {
        val pending = goAsync()
        scope.launch {
            try {
                for (id in appWidgetIds) glanceAppWidget.update(context, id)
            } finally {
                pending?.finish()
            }
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
