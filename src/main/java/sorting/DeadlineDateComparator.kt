package sorting

/**
 * Orders task deadlines (ISO-8601 date or date-time strings, which sort as text): earlier first,
 * tasks without a deadline last.
 */
class DeadlineDateComparator : Comparator<String?> {
    override fun compare(a: String?, b: String?): Int = when {
        a == b -> 0
        a == null -> 1
        b == null -> -1
        else -> a.compareTo(b)
    }
}
