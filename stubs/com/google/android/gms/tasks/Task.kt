// Stand-in for Google Play services' com.google.android.gms.tasks.Task: an already finished result or failure.
package com.google.android.gms.tasks

/**
 * A finished piece of work: it holds either its result or the exception it failed with.
 * Listeners run at once on the thread that adds them (the stand-ins finish their work before
 * handing out the task).
 */
class Task<TResult> internal constructor(
    private val value: TResult?,
    private val failure: Exception?,
) {
    val isComplete: Boolean get() = true

    val isSuccessful: Boolean get() = failure == null

    val exception: Exception? get() = failure

    /** The result; a failed task throws its exception wrapped, as the Play services task does. */
    val result: TResult
        get() {
            if (failure != null) throw RuntimeExecutionException(failure)
            @Suppress("UNCHECKED_CAST")
            return value as TResult
        }

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        if (failure == null) {
            @Suppress("UNCHECKED_CAST")
            listener.onSuccess(value as TResult)
        }
        return this
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

/** Factories for finished tasks. */
object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult): Task<TResult> = Task(result, null)

    @JvmStatic
    fun <TResult> forException(e: Exception): Task<TResult> = Task(null, e)
}
