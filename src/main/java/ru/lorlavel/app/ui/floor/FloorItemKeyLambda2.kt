package ru.lorlavel.app.ui.floor

// Превращает индекс в списке в ключ элемента с этим индексом.
internal fun <T : Any> floorItemKey(
    key: (T) -> Any?,
    items: List<T>,
): (Int) -> Any? = { index -> key(items[index]) }
