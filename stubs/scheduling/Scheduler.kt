// OkHttp's shared TaskRunner under a readable name: instance = TaskRunner.INSTANCE.
package scheduling

import okhttp3.internal.concurrent.TaskRunner

object Scheduler {
    val instance: TaskRunner = TaskRunner.INSTANCE
}
