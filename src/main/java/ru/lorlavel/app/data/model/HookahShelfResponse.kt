/*
 * Groups shelf items with nullable mixes, settings and an admin flag.
 */
package ru.lorlavel.app.data.model

data class HookahShelfResponse(
    val items: List<HookahShelfItem>,
    val mixes: List<HookahShelfMix>?,
    val settings: HookahShelfSettings?,
    val canAdmin: Boolean?
)
