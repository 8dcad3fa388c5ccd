package ru.lorlavel.app.ui.management

// Maps a list index to the key of the item at that index
fun <T> hookahItemKey(
    items: List<T>,
    key: (T) -> Any
): (Int) -> Any = { index -> key(items[index]) }
