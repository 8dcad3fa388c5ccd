/*
 * Maps a numeric list index to whatever `$key` computes for the item at that position.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.ui.navigation.NavArgumentLambda

private class IndexedItemKeyFunction(
    private val `$key`: NavArgumentLambda,
    private val `$items`: List<Any>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return `$key`(`$items`[index])
    }
}
