package ru.lorlavel.app.ui.floor

/**
 * One atomic mark unit. [key] = [lineId]#[index].
 */
internal data class MarkUnit(
    val lineId: String, val name: String,
    val index: Int, val qty: Int, val skippable: Boolean
) {
    /**
     * Computed on each access. For example, lineId "a1" with index 2 gives "a1#2".
     */
    val key: String get() = "$lineId#$index"
}
