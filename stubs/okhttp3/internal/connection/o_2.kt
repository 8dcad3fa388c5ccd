// OkHttp's connection pool under its minified name (internal.connection.o_2 = RealConnectionPool, built on the task runner): the real public ConnectionPool.
package okhttp3.internal.connection

/** A pool of [maxIdle] idle connections kept [keepAliveMinutes]; the scheduler argument is the pool's task runner, which the real pool owns. */
class o_2(@Suppress("UNUSED_PARAMETER") taskRunner: Any?, maxIdle: Int = 5, keepAliveMinutes: Long = 5) {
    @JvmField val pool = okhttp3.ConnectionPool(maxIdle, keepAliveMinutes, java.util.concurrent.TimeUnit.MINUTES)
}
