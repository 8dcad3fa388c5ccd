/*
 * Position held as an id and name, compared by value.
 */
package ru.lorlavel.app.data.model

data class GLPosition(val id: Int, val name: String)
