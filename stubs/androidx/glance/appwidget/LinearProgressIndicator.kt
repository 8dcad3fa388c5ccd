// Stand-in for Glance's LinearProgressIndicator: records a "progress" node with its value.
package androidx.glance.appwidget

import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.glance.glanceNode
import androidx.glance.m_2
import androidx.glance.unit.ColorProvider

fun LinearProgressIndicator(
    progress: Float,
    modifier: m_2 = m_2,
    color: ColorProvider? = null,
    backgroundColor: ColorProvider? = null,
) = glanceNode(currentComposer, "progress", modifier, mapOf(ScreenNode.VALUE to progress))
