// OkHttp's timeout check under a readable name: a duration in whole seconds as the milliseconds a builder field holds.
package timeouts

object Durations {
    fun ofSeconds(seconds: Long): Int {
        require(seconds >= 0) { "timeout < 0" }
        val millis = seconds * 1000
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        return millis.toInt()
    }
}
