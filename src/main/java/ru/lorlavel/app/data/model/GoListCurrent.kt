package ru.lorlavel.app.data.model

/**
 * Текущее состояние Гоу-листа.
 *
 * `state`: `awaiting_progress` (см. [isAwaiting]) или `active`; при любом другом
 * значении списка нет (см. [hasList]).
 */
data class GoListCurrent(
    val state: String,
    val shiftDate: String? = null,
    val timezone: String? = null,
    val position: GoListPosition? = null,
    val completedCount: Int? = null,
    val totalCount: Int? = null,
    val isCompleted: Boolean? = null,
    val computedAt: String? = null,
    val rows: List<GoListRow>? = null,
    /** Активные периоды текущей позиции. */
    val periods: List<GoListPeriod>? = null,
) {
    /** true → состояние `awaiting_progress`. */
    val isAwaiting: Boolean get() = state == "awaiting_progress"

    /** true → список отрисовывается (`active` или ожидание прогресса). */
    val hasList: Boolean get() = state == "active" || isAwaiting

    /**
     * Missing counts read as 0, so remaining is 0 when neither is sent.
     */
    val completed: Int get() = completedCount ?: 0
    val total: Int get() = totalCount ?: 0

    /** Сколько позиций осталось: [total] − [completed], не отрицательное. */
    val remaining: Int get() = (total - completed).coerceAtLeast(0)
    /**
     * A missing isCompleted counts as not done.
     */
    val done: Boolean get() = isCompleted == true

    /** Строки, не являющиеся группами. */
    val items: List<GoListRow> get() = (rows ?: emptyList()).filter { !it.isGroup }

    /** Строки-группы. */
    val groups: List<GoListRow> get() = (rows ?: emptyList()).filter { it.isGroup }

    /** Активные периоды; null → пустой список. */
    val activePeriods: List<GoListPeriod> get() = periods ?: emptyList()

    /**
     * Превью: сначала позиции, ещё не выполненные (по убыванию доли выполнения),
     * затем уже выполненные, не более [limit] штук.
     */
    fun preview(limit: Int): List<GoListRow> {
        val all = rows ?: emptyList()
        // The sort is stable, so rows with equal ratio keep their server order; completed rows
        // keep that order too.
        val unfinished = all.filter { !it.isCompleted }.sortedByDescending { it.ratio }
        val done = all.filter { it.isCompleted }
        // take throws IllegalArgumentException on a negative limit; zero gives an empty list, and
        // a limit above the row count returns every row.
        return (unfinished + done).take(limit)
    }
}
