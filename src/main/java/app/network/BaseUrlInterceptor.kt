/*
 * Passes chain.e on unchanged when its path contains /api/central-auth/, when ApiConfig has no
 * base URL, or when that URL cannot be parsed; otherwise it forwards a copy whose URL takes three
 * parts from the parsed base URL.
 */
package app.network

import okhttp3.E_2
import okhttp3.r_2
import okhttp3.s_2
import okhttp3.t
import t4.f

class BaseUrlInterceptor(val baseUrlHolder: ApiConfig) : t {
    override fun a(chain: f): E_2 {
        val url = chain.e.d as s_2
        if (url.b().contains("/api/central-auth/", ignoreCase = false)) {
            return chain.b(chain.e)
        }
        val currentBaseUrl = baseUrlHolder.baseUrl ?: return chain.b(chain.e)
        // runCatching turns a parse exception into null, which falls back to the unmodified
        // request.
        val parsed = Result.runCatching {
            val parser = r_2()
            parser.d(null, currentBaseUrl)
            parser.a()
        }.getOrNull() ?: return chain.b(chain.e)
        // Keep the path and query, swap scheme, host and port for the configured base URL
        val urlBuilder = url.f()
        urlBuilder.f(parsed.a)
        urlBuilder.c(parsed.d)
        urlBuilder.e(parsed.e)
        val newUrl = urlBuilder.a()
        val requestBuilder = chain.e.i()
        requestBuilder.b = newUrl
        return chain.b(requestBuilder.m())
    }
}
