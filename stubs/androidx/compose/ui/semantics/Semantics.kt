// Part of the Compose stand-in: Modifier.semantics with the properties a user finds a node by (contentDescription, testTag).
package androidx.compose.ui.semantics

import androidx.compose.runtime.ScreenNode
import androidx.compose.ui.NodeProps
import androidx.compose.ui.s_2

/** Collects the semantics properties a [semantics] block sets, as node properties. */
class SemanticsPropertyReceiver internal constructor() {
    internal val props = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = props[ScreenNode.CONTENT_DESCRIPTION] as String? ?: ""
    set(value) { props[ScreenNode.CONTENT_DESCRIPTION] = value }

var SemanticsPropertyReceiver.testTag: String
    get() = props[ScreenNode.TEST_TAG] as String? ?: ""
    set(value) { props[ScreenNode.TEST_TAG] = value }

fun s_2.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): s_2 =
    then(NodeProps(SemanticsPropertyReceiver().apply(properties).props))

fun s_2.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): s_2 = semantics(false, properties)
