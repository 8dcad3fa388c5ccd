/*
 * Carries a single shelf setting, the non-nullable stEnabled flag.
 */
package ru.lorlavel.app.data.model

data class HookahShelfSettings(
    val stEnabled: Boolean
)
