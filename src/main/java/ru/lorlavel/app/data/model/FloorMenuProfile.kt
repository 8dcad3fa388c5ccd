/*
 * Pairs an integer profile id with a name.
 */
package ru.lorlavel.app.data.model

data class FloorMenuProfile(val id: Int, val name: String)
