// Part of the Compose stand-in: the Android composition locals (LocalContext, LocalDensity, LocalView) and Modifier.testTag.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.withNodeProps

/** A local whose default comes from the composition's host: its owner (the activity) or the application. */
private class HostLocal<T>(private val fromContext: (Context) -> T) : StaticProvidableCompositionLocal<T>({ fromContext(hostContext()) }) {
    override val defaultValue: T get() = fromContext(hostContext())
}

/** The host's Context: the owner of the running composition when it is one, else the application. */
private fun hostContext(): Context =
    ComposerImpl.active.get()?.host?.owner as? Context
        ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

/** The Context of the composition (ComposeHost.provide, else the host's owner). */
val LocalContext: ProvidableCompositionLocal<Context> = HostLocal { it }

val LocalDensity: ProvidableCompositionLocal<Density> = HostLocal { Density(it.resources.displayMetrics.density, it.resources.configuration.fontScale) }

val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> = HostLocal { it.resources.configuration }

/** The activity's content view, or a plain View of the context. */
val LocalView: ProvidableCompositionLocal<View> = HostLocal { context ->
    (context as? Activity)?.window?.decorView ?: View(context)
}

/** Tags the node this modifier lands on, so tests find it by [tag]. */
fun s_2.testTag(tag: String): s_2 = withNodeProps(ScreenNode.TEST_TAG to tag)

/** The composition's focus manager (nothing holds focus in the stand-in). */
val LocalFocusManager: ProvidableCompositionLocal<androidx.compose.ui.focus.f> = HostLocal { androidx.compose.ui.focus.HostFocusManager() }

/** Haptic feedback performed on the host's view. */
val LocalHapticFeedback: ProvidableCompositionLocal<f0.a_2> = HostLocal { context ->
    f0.b_2((context as? Activity)?.window?.decorView ?: View(context))
}
