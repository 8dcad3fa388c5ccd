/*
 * Exposes the go-list screen state as a read-only StateFlow and reloads it from the API in
 * refresh. A call is skipped while a load runs or within 60,000 ms of the last success. Otherwise
 * isLoading is set and a viewModelScope coroutine stores the new list; on error it keeps the old
 * list. Either way it clears isLoading and sets loadedOnce.
 */
package ru.lorlavel.app.ui.golist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel экрана «Список для быстрого ухода».
 */
class GoListViewModel(
    private val api: AppApiService
) : ViewModel() {

    /**
     * Epoch millis of the last successful load, 0 until one happens, which disables the throttle;
     * failures never set it, so a retry after an error goes through at once.
     */
    private var lastLoadedAt = 0L
    private val _state = MutableStateFlow(GoListUiState(null, false, false))

    val state: StateFlow<GoListUiState> = _state.asStateFlow()

    /**
     * Подтянуть актуальный список с сервера. Ничего не делает, если загрузка уже идёт
     * или последняя успешная загрузка была меньше минуты назад.
     */
    fun refresh() {
        if (_state.value.isLoading) return
        val now = System.currentTimeMillis()
        if (lastLoadedAt > 0L && now - lastLoadedAt < 60_000L) return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val current = api.getCurrentGoList()
                lastLoadedAt = System.currentTimeMillis()
                _state.update { it.copy(current = current, isLoading = false, loadedOnce = true) }
            } catch (e: Exception) {
                _state.update { it.copy(isLoading = false, loadedOnce = true) }
            }
        }
    }
}
