/*
 * Id and name pair; instances are equal when both fields match.
 */
package ru.lorlavel.app.data.model

data class GLRef(val id: Int, val name: String)
