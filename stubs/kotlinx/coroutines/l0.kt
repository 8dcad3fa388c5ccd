// kotlinx.coroutines' JobSupport under its minified name: N[job] = the job's parent handle.
package kotlinx.coroutines

object l0 {
    object N {
        @OptIn(ExperimentalCoroutinesApi::class)
        operator fun get(job: Job): o_2? = job.parent?.let(::o_2)
    }
}
