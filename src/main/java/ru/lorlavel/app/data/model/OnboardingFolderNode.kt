package ru.lorlavel.app.data.model

// Дерево для меню онбординга: подпапки папки доступны как дочерние узлы.
data class OnboardingFolderNode(
    val folder: OnboardingFolder,
    val articles: List<OnboardingArticle>,
    val children: List<OnboardingFolderNode>,
) {
    /**
     * Recomputed by walking the whole subtree on every access; this folder's own articles come
     * first.
     */
    val allArticles: List<OnboardingArticle>
        get() = articles + children.flatMap { it.allArticles }

    val totalArticleCount: Int
        get() = articles.size + children.sumOf { it.totalArticleCount }
}
