package ru.lorlavel.app.data.model

// Дерево папок онбординга для меню.
// Корневые папки — те, у которых нет parentId, указывающего на другую существующую папку.
fun buildOnboardingTree(
    folders: List<OnboardingFolder>,
    position: Int?,
): List<OnboardingFolderNode> {
    val folderIds = folders.map { it.id }.toSet()
    // Вложенными считаем только папки, чей parentId ведёт в другую существующую папку.
    fun isChild(folder: OnboardingFolder): Boolean =
        folder.parentId != null && folder.parentId != folder.id && folder.parentId in folderIds
    // The non-null assertion holds because isChild has already checked parentId.
    val childrenByParent: Map<Int, List<OnboardingFolder>> = folders
        .filter(::isChild)
        .groupBy { it.parentId!! }
    // Roots, and later siblings, are sorted by name so the menu order is stable.
    val roots = folders.filterNot(::isChild).sortedBy { it.name }

    // visited — папки на пути от корня; защищает от циклов.
    fun build(folder: OnboardingFolder, visited: Set<Int>): OnboardingFolderNode? {
        // A folder already on the path means the parentId links loop; dropping it ends the
        // recursion.
        if (folder.id in visited) return null
        val path = visited + folder.id
        val children = (childrenByParent[folder.id] ?: emptyList())
            .sortedBy { it.name }
            .mapNotNull { build(it, path) }
        // Articles with no positions are shown to everyone; others only when position is non-null
        // and listed. Equal order values fall back to title.
        val articles = folder.articles
            .filter { it.positions.isEmpty() || (position != null && position in it.positions) }
            .sortedWith(compareBy<OnboardingArticle> { it.order }.thenBy { it.title })
        // Folders with no visible articles and no kept subfolders are pruned, so the result may be
        // empty.
        return if (articles.isNotEmpty() || children.isNotEmpty()) {
            OnboardingFolderNode(folder, articles, children)
        } else null
    }
    return roots.mapNotNull { build(it, emptySet()) }
}

// Ставит/снимает признак «важное» статье под id во всём дереве.
fun OnboardingFolderNode.withPin(id: Int, pinned: Boolean): OnboardingFolderNode =
    copy(
        articles = articles.map { if (it.id == id) it.copy(isPinned = pinned) else it },
        children = children.map { it.withPin(id, pinned) },
    )

/** The tree of these folders for [position], as [buildOnboardingTree] builds it. */
@JvmName("buildOnboardingTreeOf")
fun List<OnboardingFolder>.buildOnboardingTree(position: Int?): List<OnboardingFolderNode> = buildOnboardingTree(this, position)

/** What articles are ordered by first: the title. */
fun OnboardingArticle.titleSortKey(): String = title

/** What articles with the same title are ordered by: the order the venue gave them. */
fun OnboardingArticle.orderSortKey(): Int = order
