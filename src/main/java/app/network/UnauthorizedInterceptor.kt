/*
 * Returns every response untouched and, when response.P is 401, emits Unit on unauthorizedFlow
 * unless the path starts with /api/auth or /api/central-auth, is one of the two device paths, or
 * has a host that differs from ApiConfig's.
 */
package app.network

import java.net.URI
import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.j_2
import okhttp3.E_2
import okhttp3.s_2
import okhttp3.t
import t4.f

class UnauthorizedInterceptor(val baseUrlHolder: ApiConfig) : t {
    val unauthorizedFlow: a0_2<Unit> = j_2.b(1, 5, null)

    override fun a(chain: f): E_2 {
        val response = chain.b(chain.e)
        if (response.P == 401) {
            val path = (chain.e.d as s_2).b()
            val isAuthRoute = path.startsWith("/api/auth", ignoreCase = false)
                || path.startsWith("/api/central-auth", ignoreCase = false)
                || path == "/api/devices"
                || path == "/api/devices/unregister"

            // A missing or unparsable base URL leaves this null, and then a 401 from any host is
            // reported.
            val currentBaseUrl = baseUrlHolder.baseUrl?.let { url ->
                Result.runCatching { URI(url).host }.getOrNull() as? String
            }

            // Only report a 401 from the configured host outside the auth routes
            if (!isAuthRoute && (currentBaseUrl == null || currentBaseUrl == (chain.e.d as s_2).d)) {
                unauthorizedFlow.l(Unit)
            }
        }
        return response
    }
}
