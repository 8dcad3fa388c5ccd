/*
 * Models an onboarding article and derives a plain-text view of its HTML content.
 */
package ru.lorlavel.app.data.model

data class OnboardingArticle(
    val id: Int,
    val title: String,
    val content: String,
    val positions: List<Int>,
    val folderId: Int?,
    val isPinned: Boolean,
    val order: Int,
    val createdAt: String,
) {
    /**
     * Tags become spaces before whitespace collapses, so "<p>a</p><p>b</p>" yields "a b".
     */
    val plainText: String
        get() = content
            .replace(Regex("<[^>]+>"), " ")
            .replace("&nbsp;", " ")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace(Regex("\\s+"), " ")
            .trim()
}
