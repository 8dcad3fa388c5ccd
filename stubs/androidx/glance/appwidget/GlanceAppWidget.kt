// Stand-in for Glance's GlanceAppWidget (minified S_2: sizeMode c, provideGlance b), SizeMode (W0_2, a = Single), provideContent (V_2.o) and updateAll: a widget's content composes on the Compose stand-in into a node tree kept per widget id.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.glance.LocalContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

typealias GlanceAppWidget = S_2
typealias SizeMode = W0_2

/** SizeMode: [a] is Single, the widget composed once for its minimum size. */
class W0_2 private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val a = W0_2("Single")
    }
}

abstract class S_2 {
    /** sizeMode. */
    open val c: W0_2 = W0_2.a

    /** provideGlance: loads what the widget shows, then hands its content to [V_2.o]. */
    abstract suspend fun b(context: Context)

    /** Runs [b] for the placed widget [appWidgetId]; the content it provides becomes that widget's [tree]. */
    suspend fun update(context: Context, appWidgetId: Int) {
        withContext(GlanceSession(context.applicationContext ?: context, appWidgetId)) { b(context) }
    }

    companion object {
        private val trees = ConcurrentHashMap<Int, ScreenNode>()

        /** The last composed content of the widget [appWidgetId] (its root node), or null before its first update. */
        @JvmStatic
        fun tree(appWidgetId: Int): ScreenNode? = trees[appWidgetId]

        /** That content as indented lines: the widget as the home screen shows it. */
        @JvmStatic
        fun dump(appWidgetId: Int): String = tree(appWidgetId)?.children?.joinToString("") { it.dump() } ?: ""

        internal fun keep(appWidgetId: Int, root: ScreenNode) {
            trees[appWidgetId] = root
        }
    }
}

/** The widget an update runs for. */
internal class GlanceSession(val context: Context, val appWidgetId: Int) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<GlanceSession>

    /** The widget's minimum size in dp (SizeMode.Single): the launcher's options, else the provider's declared minimum. */
    fun size(): Long {
        val manager = AppWidgetManager.getInstance(context)
        val options = manager.getAppWidgetOptions(appWidgetId)
        var width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
        var height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()
        val info = manager.getAppWidgetInfo(appWidgetId)
        if (width == 0f && height == 0f && info != null) {
            val density = context.resources.displayMetrics.density
            width = info.minWidth / density
            height = info.minHeight / density
        }
        return v0.g_2.pack(width, height)
    }
}

object V_2 {
    /** provideContent: composes [content] for the widget being updated and keeps its tree. */
    suspend fun o(content: () -> Unit) {
        val session = coroutineContext[GlanceSession] ?: throw IllegalStateException("provideContent runs only inside provideGlance")
        val host = ComposeHost(session.context)
            .provide(LocalContext, session.context)
            .provide(androidx.glance.f.a, v0.g_2(session.size()))
        try {
            host.setContent(content)
            S_2.keep(session.appWidgetId, host.root)
        } finally {
            host.dispose()
        }
    }
}

/** Updates every placed widget of this kind: those of each receiver in the app whose glanceAppWidget is one. */
suspend fun S_2.updateAll(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    val receivers = context.packageManager.queryBroadcastReceivers(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
    for (receiver in receivers) {
        val type = runCatching { Class.forName(receiver.activityInfo.name) }.getOrNull() ?: continue
        if (!l0::class.java.isAssignableFrom(type)) continue
        if ((type.getDeclaredConstructor().newInstance() as l0).glanceAppWidget.javaClass != javaClass) continue
        for (id in manager.getAppWidgetIds(ComponentName(context, type))) update(context, id)
    }
}
