package ru.lorlavel.app.ui.messenger.socket

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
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
    @JvmField val gson: Gson,
    @JvmField val cookieJar: PersistentCookieJar,
) {
    /**
     * The stream's own client: the session cookies, none of the API interceptors. The read
     * timeout outlasts the server's keep-alive comments, so a quiet stream stays open.
     */
    @JvmField
    val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .readTimeout(75L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Every message delivered, live or by a catch-up ([MessengerSyncTask]).
     */
    @JvmField
    val events = MutableSharedFlow<Message>(extraBufferCapacity = 64)

    /**
     * Push notifications, after a 'notification' event.
     */
    val updates = MutableSharedFlow<PushNotification>(extraBufferCapacity = 16)

    /**
     * Refetch hint for the notification list: a notification that cannot be parsed, a reconnect
     * after a failure, or [requestReceiptsRefresh].
     */
    val receipts = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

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
    @JvmField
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
    @JvmField
    val typing = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /**
     * The base URL the stream is connected to, null after [reset].
     */
    val server = MutableStateFlow<String?>(null)

    private var activeCall: EventSource? = null
    private var baseUrl: String? = null
    @JvmField
    var running = false
    /** The highest message id delivered so far; a catch-up asks for what came after it. */
    @Volatile
    @JvmField
    var retryAttempts = 0
    private var backoffAttempts = 0
    private var established = false
    /** Bumped on every (re)connect so a stale reader from a superseded stream can't reconnect. */
    @JvmField
    var generation = 0

    private data class MessageEnvelope(val message: Message?)
    private data class NotificationReadPayload(val ids: List<Int>?)
    private data class NotificationDeletedPayload(val id: Int?)
    private data class ScheduledPayload(val conversationId: Int, val topicId: Int?)
    private data class DeletionPayload(val messageId: Int, val conversationId: Int)
    data class SyncResponse(
        val messages: List<Message>?,
        val truncated: Boolean,
        val unread: UnreadSnapshot?,
    )

    @Synchronized
    fun connect(baseUrl: String) {
        if (running && this.baseUrl == baseUrl) return
        this.baseUrl = baseUrl
        server.value = baseUrl
        running = true
        backoffAttempts = 0
        openStream()
    }

    @Synchronized
    fun disconnect() {
        running = false
        // Bump the generation so any in-flight reader knows it has been superseded.
        generation++
        activeCall?.cancel()
        activeCall = null
    }

    /**
     * Stops the stream while the app is in the background; [reconnect] opens it again.
     */
    fun pause() = disconnect()

    /**
     * Opens the stream again for the last base URL after [pause], and catches up on the messages
     * sent meanwhile.
     */
    @Synchronized
    fun reconnect() {
        if (running || baseUrl == null) return
        running = true
        backoffAttempts = 0
        openStream()
        catchUp()
    }

    /**
     * Asks the notification list to be fetched again.
     */
    fun requestReceiptsRefresh() {
        receipts.tryEmit(Unit)
    }

    @Synchronized
    fun openStream() {
        if (!running) return
        val normalizedBaseUrl = baseUrl?.trimEnd('/') ?: return
        val request = Request.Builder()
            .url("$normalizedBaseUrl/api/messenger/stream")
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()

        // Per-connection generation: the listener only acts while its generation is current.
        val myGeneration = ++generation
        activeCall?.cancel()
        activeCall = EventSources.createFactory(client.value).newEventSource(request, StreamListener(myGeneration))
    }

    @Synchronized
    private fun scheduleReconnect(expectedGeneration: Int) {
        if (!running || expectedGeneration != generation) return
        val delayMs = (1000 * 2.0.pow(backoffAttempts.toDouble()).coerceAtMost(30.0)).toLong()
        backoffAttempts++
        val myGeneration = generation
        Thread(ReconnectTimeoutTask(delayMs, this, myGeneration)).apply { isDaemon = true }.start()
    }

    @Synchronized
    fun reset() {
        disconnect()
        established = false
        baseUrl = null
        server.value = null
        retryAttempts = 0
        backoffAttempts = 0
    }

    /**
     * Starts a background catch-up for the current base URL when [retryAttempts] is positive,
     * tagged with the generation current at the time of the call.
     */
    fun catchUp() {
        val expectedGeneration = generation
        val catchUpSequence = retryAttempts
        if (catchUpSequence <= 0) return
        val trimmedBaseUrl = baseUrl?.trimEnd('/') ?: return
        Thread(
            MessengerSyncTask(this, trimmedBaseUrl, catchUpSequence, expectedGeneration)
        ).apply { isDaemon = true }.start()
    }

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
