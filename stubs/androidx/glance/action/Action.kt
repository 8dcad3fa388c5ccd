// Stand-in for Glance's Action and Modifier.clickable: what a tap on a widget element does.
package androidx.glance.action

import android.content.Context
import androidx.glance.m_2

/** What a tap does; the stand-in runs it with the widget's Context. */
interface Action {
    fun run(context: Context)
}

class ActionModifier(val action: Action) : m_2.Element

fun m_2.clickable(onClick: Action): m_2 = d(ActionModifier(onClick))
