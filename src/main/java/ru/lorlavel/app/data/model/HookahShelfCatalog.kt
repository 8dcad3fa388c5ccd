/*
 * Holds the flavours of a catalog listing in one results list.
 */
package ru.lorlavel.app.data.model

data class HookahShelfCatalog(val results: List<HookahShelfFlavor>)
