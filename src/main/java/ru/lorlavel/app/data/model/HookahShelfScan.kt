/*
 * A scan result, holding a kind string with an optional item and an optional from string.
 */
package ru.lorlavel.app.data.model

data class HookahShelfScan(
    val kind: String,
    val item: HookahShelfItem?,
    val from: String?
)
