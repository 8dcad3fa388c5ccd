package state

/** Sets a pair of remembered states at once, e.g. update(null, false) to clear a selection. */
interface ValueState {
    fun update(first: Any?, second: Any?): Any?
}
