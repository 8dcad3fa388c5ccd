package checklist

/** Ticked items of a checklist, all its items, and the ticked share (0 for an empty list). */
data class ChecklistProgress(val done: Int, val total: Int, val fraction: Float)
