/*
 * Holds one mix: its title, optional description, component parts, two status flags and an
 * optional source.
 */
package ru.lorlavel.app.data.model

data class HookahShelfMix(
    val id: Int,
    val title: String,
    val description: String?,
    val items: List<HookahShelfMixPart>,
    val active: Boolean,
    val available: Boolean,
    val source: String?
)
