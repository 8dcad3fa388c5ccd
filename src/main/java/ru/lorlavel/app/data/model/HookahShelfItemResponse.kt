/*
 * Wraps a single shelf item in the item field of a response.
 */
package ru.lorlavel.app.data.model

data class HookahShelfItemResponse(val item: HookahShelfItem)
