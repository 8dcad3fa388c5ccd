// OkHttp's internal Util under its minified name: d(closeable) = closeQuietly.
package q4

import java.io.Closeable

object b_2 {
    fun d(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
