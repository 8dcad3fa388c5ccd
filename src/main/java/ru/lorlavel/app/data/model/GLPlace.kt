/*
 * Id and name pair with value-based equality and hashing.
 */
package ru.lorlavel.app.data.model

data class GLPlace(val id: Int, val name: String)
