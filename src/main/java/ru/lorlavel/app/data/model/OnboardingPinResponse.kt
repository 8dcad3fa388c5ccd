/*
 * Server reply giving an article's id and its resulting pinned flag.
 */
package ru.lorlavel.app.data.model

data class OnboardingPinResponse(val id: Int, val isPinned: Boolean)
