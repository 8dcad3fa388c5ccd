/*
 * Holds the shelf history entries as one list in the log field.
 */
package ru.lorlavel.app.data.model

data class HookahShelfLog(val log: List<HookahShelfLogEntry>)
