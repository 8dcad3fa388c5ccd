/*
 * Calls deleteDynamicUrl on the topic's mute URL, or the conversation's when topicId is null, then
 * sets muted to false.
 */
package ru.lorlavel.app.ui.messenger

internal suspend fun MessengerViewModel2.muteTopicContinuation() {
    val url = topicId?.let { "api/messenger/topics/$it/mute" }
        ?: "api/messenger/conversations/$conversationId/mute"
    managementApi.deleteDynamicUrl(url)
    setMuted(false)
}
