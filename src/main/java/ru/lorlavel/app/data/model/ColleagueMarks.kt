package ru.lorlavel.app.data.model

data class ColleagueMarks(
    val limit: Int = 0,
    val positionName: String? = null,
    val items: List<ColleagueMark> = emptyList()
) {
    /** Даты, на которые число отметок достигло limit (пусто, если limit <= 0). */
    val fullDates: Set<String>
        get() = if (limit <= 0) emptySet()
                else namesByDate.filterValues { it.size >= limit }.keys

    /** Имена отметившихся, сгруппированные по дате. */
    val namesByDate: Map<String, List<String>>
        get() = items.groupBy({ it.date }, { it.name })
}
