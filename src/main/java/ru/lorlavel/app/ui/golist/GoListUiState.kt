package ru.lorlavel.app.ui.golist

import ru.lorlavel.app.data.model.GoListCurrent

/**
 * Состояние экрана списка для быстрого ухода.
 *  - current    — последний полученный список (null, пока не загружен).
 *  - isLoading  — идёт загрузка.
 *  - loadedOnce — загрузка уже хотя бы раз завершилась (успешно или с ошибкой).
 */
data class GoListUiState(
    val current: GoListCurrent?,
    val isLoading: Boolean,
    val loadedOnce: Boolean
)
