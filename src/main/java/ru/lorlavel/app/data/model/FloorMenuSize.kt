/*
 * Holds one priced option: a string id, a name and a Double price.
 */
package ru.lorlavel.app.data.model

data class FloorMenuSize(val id: String, val name: String, val price: Double)
