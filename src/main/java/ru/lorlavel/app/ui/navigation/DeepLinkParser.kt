/*
 * Turns a link string into a DeepLinkEvent and holds one pending event in a StateFlow that
 * navigation code observes and clears. Parsing lowercases the path, splits it into non-blank
 * segments, decodes the query into a map and checks segment keywords in a fixed order, so the
 * first matching branch wins.
 */
package ru.lorlavel.app.ui.navigation

import java.net.URI
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Parses a link into a [DeepLinkEvent]. Unknown links parse to `null`.
 */
object DeepLinkParser {
    /** Deep link that has not been consumed yet. */
    val pendingLink: MutableStateFlow<DeepLinkEvent?> = MutableStateFlow(null)

    /** Read-only view of [pendingLink]. */
    val pendingLinkFlow: StateFlow<DeepLinkEvent?> = pendingLink.asStateFlow()

    fun setPendingLink(event: DeepLinkEvent?) {
        pendingLink.value = event
    }

    fun clearPendingLink() = setPendingLink(null)

    @JvmStatic
    fun parse(link: String): DeepLinkEvent? {
        // A string that is not a valid URI yields null instead of throwing.
        val uri = runCatching { URI(link) }.getOrNull() ?: return null
        // An opaque URI has a null path, which becomes an empty segment list and so parses to
        // null; only the path is lowercased, so query keys stay case-sensitive.
        val path = uri.path.orEmpty().lowercase()
        val segments = path
            .split('/')
            .filter { it.isNotBlank() }
        
        // A malformed percent escape makes the decoder throw and the whole query becomes an empty
        // map; a duplicate key keeps its last value, and a name without '=' maps to an empty
        // value.
        val query = runCatching {
            uri.rawQuery.orEmpty()
                .split('&')
                .associate {
                    val parts = it.split('=', limit = 2)
                    URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
                }
        }.getOrDefault(emptyMap())

        // Keywords may appear anywhere in the path, so /floor/tasks resolves to Floor because that
        // branch is checked first.
        return when {
            segments.contains("floor") -> DeepLinkEvent(DeepLinkTarget.Floor, tableId = query.firstPositiveInt("tableId", "table"))
            segments.contains("golist") || segments.contains("golists") -> DeepLinkEvent(DeepLinkTarget.GoList)
            segments.contains("notifications") -> DeepLinkEvent(DeepLinkTarget.Notifications)
            // Without a positive conversation id, messenger stays null and the topic and message
            // values are ignored.
            segments.contains("messenger") || segments.contains("chat") -> DeepLinkEvent(
                DeepLinkTarget.Messenger,
                messenger = query.firstPositiveInt("conversation")?.let { conversationId ->
                    MessengerDeepLink(
                        conversationId = conversationId,
                        topicId = query.firstPositiveInt("topic"),
                        messageId = query.firstPositiveInt("message"),
                    )
                },
            )
            // For /tasks/42?task=0 the query value is not positive, so the last segment, 42,
            // becomes taskId.
            segments.contains("tasks") || segments.contains("task") -> {
                val taskId = query.firstPositiveInt("taskId", "task", "")
                    ?: segments.lastOrNull()?.toIntOrNull()?.takeIf { it > 0 }
                DeepLinkEvent(DeepLinkTarget.Tasks, taskId = taskId)
            }
            segments.contains("checklists") || segments.contains("checklist") -> DeepLinkEvent(DeepLinkTarget.Checklist)
            segments.contains("schedule") || segments.contains("calendar") -> DeepLinkEvent(DeepLinkTarget.Schedule)
            else -> null
        }
    }

    private fun Map<String, String>.firstPositiveInt(vararg keys: String): Int? =
        keys.firstNotNullOfOrNull { key -> this[key]?.toIntOrNull()?.takeIf { it > 0 } }
}
