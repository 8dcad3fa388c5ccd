package ru.lorlavel.app.ui.floor

/**
 * Сбрасывает состояние выбора меню.
 * @param sectionId Состояние для ID раздела.
 * @param stopOnly Состояние для фильтра "только стоп-лист".
 * @param expanded Состояние для текущего раскрытого блюда.
 * @param menuSearch Состояние для строки поиска по меню.
 * @param stopOpen Состояние для фильтра "стоп-лист".
 */
fun ResetMenuStateEffect(
    sectionId: androidx.compose.runtime.m0_2,
    stopOnly: androidx.compose.runtime.m0_2,
    expanded: androidx.compose.runtime.m0_2,
    menuSearch: androidx.compose.runtime.m0_2,
    stopOpen: androidx.compose.runtime.m0_2,
): suspend kotlinx.coroutines.A_2.() -> Unit = {
    sectionId.value = null
    stopOnly.value = false
    expanded.value = null
    menuSearch.value = ""
    stopOpen.value = false
}
