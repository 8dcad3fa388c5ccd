/*
 * Drives the filling and reporting of a checklist. It holds the fill state and the draft list in
 * state flows, and caches one photo job per URI in loadJobs, so addPhoto, loadAsync and loadPhoto
 * all share the same compressed bytes. loadPhoto awaits that job, uploads the bytes once, and
 * replaces the cache entry with a completed result that carries the returned URL. sendDraft then
 * posts the photo either by that URL or by its raw bytes, with a caption from buildReport. reset
 * cancels and clears every cached job, so later loads start again.
 */
package ru.lorlavel.app.ui.checklists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ChecklistViewModel(
    internal val apiService: AppApiService,
    internal val userPreferences: UserPreferencesStore,
    internal val context: android.content.Context,
    internal val draftStore: ChecklistDraftStore
) : ViewModel() {

    internal val _drafts = MutableStateFlow(ChecklistsUiState(null, true, emptyList()))
    val drafts: StateFlow<ChecklistsUiState> = _drafts.asStateFlow()
    internal val _uiState = MutableStateFlow(ChecklistFillState())
    /**
     * This is the same flow object as _uiState, so a write from outside the class changes the
     * state that addPhoto and reset read.
     */
    val uiState: MutableStateFlow<ChecklistFillState> = _uiState

    /**
     * The key is the photo URI. A URI keeps its job until reset clears the map, so repeated loads
     * of it reuse that job.
     */
    private val loadJobs = mutableMapOf<String, Deferred<NamedBytes>>()

    val draftsFlow = draftStore.stateFlow

    /** True until the list's first start, whose data this view model's own load brings; each later start (a return to the list) reloads it. */
    internal val firstStart = Ref.BooleanRef().apply { element = true }

    init {
        // Loading the checklists and observing the flows run as two separate coroutines, so
        // neither waits for the other.
        viewModelScope.launch { loadChecklists() }
        viewModelScope.launch { observeViewModelFlows() }
    }

    val tokenFlow = userPreferences.tokenFlow

    // Drafts belong to a token/user pair; switching owner drops them, otherwise stale ones expire.
    internal suspend fun pruneDrafts() {
        // A failed token read becomes null, so the key still forms as "null|<id>".
        val rawToken = runCatching { userPreferences.tokenFlow.first() }.getOrNull()
        val session = userPreferences.sessionFlow.first()
        // For example, token "abc" with session id 7 gives "abc|7", and no session gives
        // "abc|null".
        val scopedKey = "$rawToken|${session?.id}"
        val now = System.currentTimeMillis()
        // Locking the shared store makes the key check and the state replacement happen as one
        // step for every caller that holds it.
        synchronized(draftStore) {
            // On an owner change, all drafts are dropped at once. Otherwise, drafts aged
            // 43_200_000 ms or more are removed; one updated 13 h ago (46_800_000 ms) goes.
            if (scopedKey != draftStore.key) {
                draftStore.key = scopedKey
                draftStore.state.value = emptyMap()
                return
            }
            // Drafts are kept for 12 hours
            draftStore.state.value = draftStore.state.value.filterValues { draft ->
                now - draft.updatedAt < 43_200_000L
            }
        }
    }

    // Loads the photo and uploads it once so the cached entry carries the uploaded URL.
    internal suspend fun loadPhoto(uri: String): NamedBytes {
        val data = loadAsync(uri).await()
        val bytes = data.bytes
        // A result that already has a name has been uploaded, and one without bytes cannot be
        // uploaded, so both are returned unchanged.
        if (data.name != null || bytes == null) return data

        val name = uploadImage(bytes)
        val enriched = NamedBytes(name, bytes)
        // Only a successful upload replaces the cache entry. After a failure the old entry stays,
        // so the next call tries the upload again.
        if (name != null) {
            loadJobs[uri] = CompletableDeferred(enriched)
        }
        return enriched
    }

    /**
     * Items are numbered from 1 in checklist order. A checked item gets ✅, an unchecked required
     * one ⭕️, and an unchecked optional one ❌. An id missing from checked counts as unchecked.
     */
    internal fun buildReport(
        checklist: Checklist,
        checked: Map<Int, Boolean>,
        name: String
    ) = buildString {
        appendLine("🔔 Новый заполненный чек-лист")
        appendLine()
        appendLine("👤 Сотрудник: $name")
        appendLine("📋 Должность: ${checklist.position?.name ?: "Не указана"}")
        appendLine("📝 Чек-лист: ${checklist.title}")
        // The date is taken in the zone from TaskTimeUtils, not in the device zone.
        appendLine("📅 Дата: ${java.time.LocalDate.now(TaskTimeUtils.getTimeZone())}")
        appendLine()
        appendLine("Результаты:")
        checklist.items.forEachIndexed { index, item ->
            val mark =
                if (checked[item.id] == true) "✅" else if (item.isRequired) "⭕️" else "❌"
            appendLine("${index + 1}. ${item.description}: $mark")
        }
    }

    // Sends by uploaded URL first; on HTTP 400 falls back to sending the raw bytes.
    internal suspend fun sendDraft(draft: NamedBytes, caption: String) {
        val plainText = "text/plain".toMediaType()
        val body = caption.toRequestBody(plainText)
        if (draft.name != null) {
                try {
                    apiService.sendTelegramPhoto(
                        draft.name.toRequestBody(plainText),
                        body
                    )
                    return
                } catch (error: retrofit2.HttpException) {
                    // Only status 400 falls through to the byte upload. Other HTTP errors and
                    // non-HTTP exceptions reach the caller.
                    if (error.code() != 400) throw error
                }
        }
        // With no bytes, nothing is sent and no error is raised.
        if (draft.bytes == null) return
        val mediaType = "image/jpeg".toMediaType()
        val file = MultipartBody.Part.createFormData(
                "photo",
                "photo.jpg",
                draft.bytes.toRequestBody(mediaType)
            )
        apiService.sendTelegramDocument(file, body)
    }

    /**
     * A blank or null URI is ignored. An item that allows multiple photos appends the URI, keeping
     * duplicates. Any other item, or an id not found, keeps just this one URI.
     */
    fun addPhoto(itemId: Int, uri: String?) {
        if (uri.isNullOrBlank()) return
        val state = _uiState.value
        val item = state.checklist?.items?.firstOrNull { it.id == itemId }
        val multiple = item?.allowsMultiplePhotos == true
        val updated = if (multiple) {
            state.photos[itemId].orEmpty() + uri
        } else {
            listOf(uri)
        }
        _uiState.value = state.copy(photos = state.photos + (itemId to updated))
        // Starts compressing right away, so a later loadPhoto finds the job already cached.
        loadAsync(uri)
    }

    fun refresh() {
        viewModelScope.launch { loadChecklists() }
    }

    /**
     * Keeps the checklist being filled as a draft (its answers and photos) until it is sent; an
     * untouched one leaves none, a sent one drops it.
     */
    private suspend fun observeViewModelFlows() = ViewModelFlowCollector(this)

    fun reset() {
        // Cancelling before clearing stops any compression still running; the next loadAsync for a
        // URI then starts a new job.
        loadJobs.values.forEach { it.cancel() }
        loadJobs.clear()
        _uiState.value = ChecklistFillState()
    }

    /**
     * getOrPut returns any job already stored, even a finished or failed one, and starts
     * compressPhoto on the IO dispatcher only for a new URI.
     */
    fun loadAsync(uri: String): Deferred<NamedBytes> =
        loadJobs.getOrPut(uri) {
            viewModelScope.async(Dispatchers.IO) { compressPhoto(uri) }
        }

    /** Uploads a photo of an item; the saved continuation (SubmitContinuation) resumes it as `submit`. */
    @JvmName("submit")
    internal suspend fun uploadImage(bytes: ByteArray): String? = runCatching {
        // runCatching turns any failure of this request into null, which loadPhoto treats as "not
        // uploaded".
        val mediaType = "image/jpeg".toMediaType()
        apiService.uploadChecklistPhoto(MultipartBody.Part.createFormData("file", "photo.jpg", bytes.toRequestBody(mediaType))).url
    }.getOrNull()

    /** The view model's suspending steps under the names their saved continuations resume them by. */
    companion object {
        // A null URI is passed on as an empty string, and a null draft below skips sending.
        @JvmStatic @JvmName("access\$loadPhoto")
        suspend fun resumeLoadPhoto(viewModel: ChecklistViewModel, uri: String?): NamedBytes = viewModel.loadPhoto(uri.orEmpty())

        @JvmStatic @JvmName("access\$sendDraft")
        suspend fun resumeSendDraft(viewModel: ChecklistViewModel, draft: NamedBytes?, caption: String?) = draft?.let { viewModel.sendDraft(it, caption.orEmpty()) }

        @JvmStatic @JvmName("access\$refresh")
        suspend fun resumeRefresh(viewModel: ChecklistViewModel) = viewModel.loadChecklists()
    }
}
