/*
 * Mutes the topic when topicId is set, otherwise the conversation, sending hours only when given,
 * then sets the local muted flag.
 */
package ru.lorlavel.app.ui.messenger

internal suspend fun MessengerViewModel2.muteConversation(hours: Int?) {
    val path = topicId
        ?.let { "api/messenger/topics/$it/mute" }
        ?: "api/messenger/conversations/$conversationId/mute"

    val body = buildMap {
        hours?.let { put("hours", it) }
    }

    managementApi.postDynamicUrl(path, body)
    setMuted(true)
}
