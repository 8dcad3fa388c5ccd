// Stand-in for Play services' TaskCompletionSource: the side that finishes a task (stubs' com.google.android.gms.tasks.Task).
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskSource {
    /** The finished task; null while the work still runs. */
    @Volatile
    var task: Task<Any?>? = null
        private set

    fun setResult(result: Any?) {
        task = Tasks.forResult(result)
    }

    fun setException(e: Exception) {
        task = Tasks.forException(e)
    }
}
