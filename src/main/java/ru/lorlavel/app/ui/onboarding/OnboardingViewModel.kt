/*
 * Loads onboarding folders and folder-less articles for the signed-in user's position, and keeps
 * them in one state flow for the screen. That state also holds the search text, pin changes, the
 * server base URL and an auth token. Each change copies the current state and writes it back
 * whole, so loading, searching and pinning keep each other's fields. init starts the first load,
 * and loadOnboarding can be called again to refresh.
 */
package ru.lorlavel.app.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.OnboardingPinRequest
import ru.lorlavel.app.data.model.buildOnboardingTree
import ru.lorlavel.app.data.model.orderSortKey
import ru.lorlavel.app.data.model.titleSortKey
import ru.lorlavel.app.data.model.withPin

class OnboardingViewModel(
    private val apiService: AppApiService,
    private val userPreferences: UserPreferencesStore,
    private val cookieJar: PersistentCookieJar
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        OnboardingUiState(true, emptyList(), emptyList(), "", null, null, null, emptySet())
    )
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    /** The state as the screen's handlers write it (the search query, the open folders). */
    val state: MutableStateFlow<OnboardingUiState> get() = _uiState

    /** True until the list's first start, whose data this view model's own load brings; each later start (a return to the list) reloads it. */
    internal val firstStart = Ref.BooleanRef().apply { element = true }

    init {
        loadOnboarding()
    }

    fun loadOnboarding(silent: Boolean = false) {
        viewModelScope.launch {
            // A silent refresh shows loading only when no folders are loaded yet; otherwise the
            // current list stays visible until the reply arrives.
            if (!silent || _uiState.value.folders.isEmpty()) {
                _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            }

            // With no session, positionId is null, so only articles open to every position pass
            // the filter below.
            val user = userPreferences.sessionFlow.first()
            val positionId = user?.employee?.positionId
            // If reading the base URL fails, it becomes null and no token is looked up.
            val baseUrl = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()
            // The auth token is read from the cookie stored for the server's base URL.
            val authToken = baseUrl
                ?.toHttpUrlOrNull()
                ?.let { url ->
                    runCatching {
                        cookieJar.loadForRequest(url).firstOrNull { it.name == "auth-token" }?.value
                    }.getOrNull()
                }

            // A failed article fetch becomes an empty list and sets no error; only the folder
            // request decides the error. An article without a folder is kept when its positions
            // list is empty or holds the user's position. The kept articles are sorted by title
            // key, then by order key.
            val looseArticles = runCatching { apiService.getOnboardingArticles() }
                .getOrDefault(emptyList())
                .filter { article ->
                    article.folderId == null &&
                            (article.positions.isEmpty() || (positionId != null && positionId in article.positions))
                }
                .sortedWith(compareBy({ it.titleSortKey() }, { it.orderSortKey() }))

            // Each branch copies the state as it is at that moment, so a search typed during the
            // load is kept. On failure, the previous folders and loose articles stay.
            runCatching { apiService.getOnboardingFolders() }
                .onSuccess { nodes ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        folders = nodes.buildOnboardingTree(positionId),
                        looseArticles = looseArticles,
                        error = null,
                        baseUrl = baseUrl,
                        authToken = authToken
                    )
                }
                .onFailure { throwable ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = throwable.message,
                        baseUrl = baseUrl,
                        authToken = authToken
                    )
                }
        }
    }

    fun setSearch(query: String) {
        _uiState.value = _uiState.value.copy(searchQuery = query)
    }

    fun togglePin(articleId: Int, isPinned: Boolean) {
        viewModelScope.launch {
            // Nothing changes before the reply. Success applies the flag the server returns, and
            // failure applies the opposite of isPinned, so a failed pin (true) leaves the article
            // unpinned.
            runCatching { apiService.pinOnboardingArticle(articleId, OnboardingPinRequest(isPinned)) }
                .onSuccess { article -> applyPin(articleId, article.isPinned) }
                .onFailure { applyPin(articleId, !isPinned) }
        }
    }

    /**
     * Sets the flag on the article in the folder tree, through withPin, and in the loose list by
     * id, then writes the state once.
     */
    private fun applyPin(articleId: Int, isPinned: Boolean) {
        val current = _uiState.value
        val nextFolders = current.folders.map { folder -> folder.withPin(articleId, isPinned) }
        val nextLoose = current.looseArticles.map { article ->
            if (article.id == articleId) {
                article.copy(isPinned = isPinned)
            } else {
                article
            }
        }
        _uiState.value = current.copy(folders = nextFolders, looseArticles = nextLoose)
    }
}
