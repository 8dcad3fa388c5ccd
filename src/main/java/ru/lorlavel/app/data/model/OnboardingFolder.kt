/*
 * Folder of onboarding articles that may sit under another folder via parentId.
 */
package ru.lorlavel.app.data.model

data class OnboardingFolder(
    val id: Int,
    val name: String,
    val description: String?,
    val parentId: Int?,
    val articles: List<OnboardingArticle>
)
