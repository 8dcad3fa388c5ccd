package ru.lorlavel.app.ui.messenger.socket

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.PushNotification

/**
 * The realtime transport for the messenger: a Server-Sent-Events channel whose events
 * are parsed and republished on shared flows.
 *
 * Server → client event types:
 *   message         — a new message; also advances the highest message id seen.
 *   message-deleted — a message was removed ([errors]).
 *   notification    — a push notification; one that cannot be parsed becomes a refetch hint.
 *   notification-deleted / notification-read — push-notification rows were deleted or read.
 *   scheduled       — a conversation/topic pair ([reads]).
 *   unread          — the user's unread counters ([connectionStates]).
 *   participants / topic / conversation — [typing].
 *   st-call / st-request — refetch hint ([edits]).
 */
@Singleton
class MessengerStream @Inject constructor(
    private val client: OkHttpClient,
    private val gson: Gson,
) {

    /**
     * Ids of push-notification rows deleted, after a 'notification-deleted' event.
     */
    val deletions = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    /**
     * Conversation id and topic id, after a 'scheduled' event.
     */
    val reads = MutableSharedFlow<Pair<Int, Int?>>(extraBufferCapacity = 8)

    /**
     * Message id and conversation id of a removed message, after a 'message-deleted' event.
     */
    val errors = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 64)

    /**
     * Fresh 'unread' snapshots.
     */
    val connectionStates = MutableSharedFlow<UnreadSnapshot>(
        replay = 1,
        onBufferOverflow = DROP_OLDEST,
    )

    /**
     * Refetch hint, after an 'st-call'/'st-request' event or a reconnect.
     */
    val edits = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /**
     * Ids of push-notification rows that were read, after a 'notification-read' event.
     */
    val presence = MutableSharedFlow<List<Int>>(extraBufferCapacity = 16)

    /**
     * Signal after a 'participants', 'topic' or 'conversation' event.
     */
    val typing = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    private var backoffAttempts = 0

    private data class MessageEnvelope(val message: Message?)
    private data class NotificationReadPayload(val ids: List<Int>?)
    private data class NotificationDeletedPayload(val id: Int?)
    private data class ScheduledPayload(val conversationId: Int, val topicId: Int?)
    private data class DeletionPayload(val messageId: Int, val conversationId: Int)
    private data class SyncResponse(
        val messages: List<Message>?,
        val truncated: Boolean,
        val unread: UnreadSnapshot?,
    )

    private inner class StreamListener(private val myGeneration: Int) :
        EventSourceListener() {

        /**
         * Every callback checks this under the outer instance's lock, so events from a stream that
         * was replaced or stopped are dropped.
         */
        private fun isCurrent(): Boolean = synchronized(this@MessengerStream) {
            running && myGeneration == generation
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            if (!isCurrent()) return
            // Only an open that follows at least one failed attempt counts as a reconnect; the
            // very first open triggers no refetch.
            val wasBackingOff = backoffAttempts > 0
            backoffAttempts = 0
            if (wasBackingOff) {
                catchUp()
                // Reconnected after a failure: ask the listeners to refetch.
                receipts.tryEmit(Unit)
                edits.tryEmit(Unit)
            }
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            // Events without a type are dropped.
            if (!isCurrent() || type == null) return
            // An event that fails to parse or dispatch is ignored.
            runCatching<Unit> {
                when (type) {
                    "unread" -> gson.fromJson(data, UnreadSnapshot::class.java)?.let {
                        // With replay 1 and DROP_OLDEST, this emit never fails and a late
                        // subscriber still gets the newest snapshot.
                        connectionStates.tryEmit(it)
                    }
                    "notification" -> {
                        // Parsed separately so a malformed notification becomes a refetch hint
                        // instead of being swallowed by the outer runCatching; Gson also returns
                        // null for empty data.
                        val payload = runCatching {
                            gson.fromJson(data, PushNotification::class.java)
                        }.getOrNull()
                        if (payload == null) {
                            receipts.tryEmit(Unit)
                        } else {
                            updates.tryEmit(payload)
                        }
                    }
                    "message" -> gson.fromJson(data, MessageEnvelope::class.java)?.message?.let { message ->
                        // Track the highest message id delivered so far.
                        if (message.id > retryAttempts) {
                            retryAttempts = message.id
                        }
                        events.tryEmit(message)
                    }
                    "message-deleted" -> gson.fromJson(data, DeletionPayload::class.java)?.let {
                        errors.tryEmit(Pair(it.messageId, it.conversationId))
                    }
                    "notification-read" -> gson.fromJson(data, NotificationReadPayload::class.java)?.ids?.let { ids ->
                        presence.tryEmit(ids)
                    }
                    "notification-deleted" -> gson.fromJson(data, NotificationDeletedPayload::class.java)?.let {
                        // A deletion without an id emits nothing.
                        it.id?.let { id -> deletions.tryEmit(id) }
                    }
                    "scheduled" -> gson.fromJson(data, ScheduledPayload::class.java)?.let {
                        // The topic id may be null; the conversation id is an Int that Gson leaves
                        // at 0 when absent.
                        reads.tryEmit(Pair(it.conversationId, it.topicId))
                    }
                    "participants", "conversation" -> typing.tryEmit(Unit)
                    "st-call", "st-request" -> edits.tryEmit(Unit)
                    "topic" -> typing.tryEmit(Unit)
                }
            }
        }

        override fun onFailure(eventSource: EventSource, e: Throwable?, response: Response?) {
            // A 401 stops the stream without reconnecting. Only the current listener may clear
            // running, so a late 401 from a replaced stream cannot stop its successor.
            if (response?.code == 401) {
                synchronized(this@MessengerStream) {
                    if (myGeneration == generation) {
                        running = false
                    }
                }
                return
            }
            // Every other failure reconnects, including network errors with no response.
            scheduleReconnect(myGeneration)
        }

        override fun onClosed(eventSource: EventSource) {
            // A stream closed by the server is reopened too.
            scheduleReconnect(myGeneration)
        }
    }
}
