package ru.lorlavel.app.ui.management

// Maps a list index to the content type of the item at that index
fun <T> itemContentType(
    items: List<T>
): (Int) -> Any? {
    // Every item maps to null, so all items share one content type.
    val contentType: (T) -> Any? = { null }
    return { index -> contentType(items[index]) }
}
