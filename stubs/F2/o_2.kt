// Stand-in for Play services tasks under minified names: a task the producer completes (o_2), its OnCompleteListener (d_2) and SuccessContinuation (h_2).
package F2

/** A task that completes once, when its producer sets the result with [o]. */
class o_2 {
    private var complete = false
    private var value: Any? = null

    val isComplete: Boolean @Synchronized get() = complete

    val result: Any?
        @Synchronized get() {
            check(complete) { "Task is not yet complete" }
            return value
        }

    /** setResult: completes the task with [result]; a task completes only once. */
    @Synchronized
    fun o(result: Any?) {
        check(!complete) { "Task is already complete" }
        value = result
        complete = true
    }
}

/** OnCompleteListener: told when [task] completes. */
interface d_2 {
    fun l(task: o_2)
}

/** SuccessContinuation: the next task, made from a task's result. */
interface h_2 {
    fun y(result: Any?): o_2
}
