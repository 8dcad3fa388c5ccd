package ru.lorlavel.app.ui.messenger.socket

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.Gson
import kotlin.math.pow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources

class MessengerStream(
    private val gson: Gson,
    private val cookieJar: PersistentCookieJar,
) {
    private val client by lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .build()
    }

    private val _events = MutableSharedFlow<MessengerStreamEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<MessengerStreamEvent> = _events.asSharedFlow()
    private val _connectionStates = MutableSharedFlow<ConnectionState>(extraBufferCapacity = 16)
    val connectionStates: SharedFlow<ConnectionState> = _connectionStates.asSharedFlow()
    private val _errors = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val errors: SharedFlow<String> = _errors.asSharedFlow()
    private val _typing = MutableSharedFlow<MessengerTypingEvent>(extraBufferCapacity = 8)
    val typing: SharedFlow<MessengerTypingEvent> = _typing.asSharedFlow()
    private val _reads = MutableSharedFlow<MessengerReadEvent>(extraBufferCapacity = 16)
    val reads: SharedFlow<MessengerReadEvent> = _reads.asSharedFlow()
    private val _updates = MutableSharedFlow<MessengerUpdateEvent>(extraBufferCapacity = 16)
    val updates: SharedFlow<MessengerUpdateEvent> = _updates.asSharedFlow()
    private val _presence = MutableSharedFlow<MessengerPresenceEvent>(extraBufferCapacity = 16)
    val presence: SharedFlow<MessengerPresenceEvent> = _presence.asSharedFlow()
    private val _deletions = MutableSharedFlow<MessengerDeletionEvent>(extraBufferCapacity = 16)
    val deletions: SharedFlow<MessengerDeletionEvent> = _deletions.asSharedFlow()
    private val _receipts = MutableSharedFlow<MessengerReceiptEvent>(extraBufferCapacity = 8)
    val receipts: SharedFlow<MessengerReceiptEvent> = _receipts.asSharedFlow()
    private val _edits = MutableSharedFlow<MessengerEditEvent>(extraBufferCapacity = 8)
    val edits: SharedFlow<MessengerEditEvent> = _edits.asSharedFlow()

    private var activeCall: EventSource? = null
    private var baseUrl: String? = null
    private var running = false
    @Volatile
    private var retryAttempts = 0
    private var backoffAttempts = 0
    private var established = false
    /** Bumped on every (re)connect so a stale reader from a superseded stream can't reconnect. */
    private var generation = 0

    @Synchronized
    fun connect(baseUrl: String) {
        if (running && this.baseUrl == baseUrl) return
        this.baseUrl = baseUrl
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

    @Synchronized
    private fun openStream() {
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
        activeCall = EventSources.createFactory(client).newEventSource(request, StreamListener(myGeneration))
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
}
