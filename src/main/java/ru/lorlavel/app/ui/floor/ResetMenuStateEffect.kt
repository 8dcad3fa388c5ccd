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
    sectionId: androidx.compose.runtime.m0_2<String?>,
    stopOnly: androidx.compose.runtime.m0_2<Boolean>,
    expanded: androidx.compose.runtime.m0_2<String?>,
    menuSearch: androidx.compose.runtime.m0_2<String>,
    stopOpen: androidx.compose.runtime.m0_2<Boolean>,
): suspend kotlinx.coroutines.A_2.() -> Unit = {
    sectionId.value = null
    stopOnly.value = false
    expanded.value = null
    menuSearch.value = ""
    stopOpen.value = false
}
