// OkHttp's Request.Builder under its minified names: b = the url, url(...), build() and m() = build.
package http

import com.google.crypto.tink.internal.r_2
import okhttp3.Request
import okhttp3.s_2

class HttpRequestBuilder(private val builder: Request.Builder) {
    /** A url set here replaces the builder's own when the request is built. */
    @JvmField
    var b: s_2? = null

    /** The argument is the minifier's merged-class id. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(Request.Builder())

    fun url(url: String): HttpRequestBuilder = apply {
        builder.url(url)
        b = null
    }

    fun build(): r_2 {
        b?.let { builder.url(it.url) }
        return r_2(builder.build())
    }

    fun m(): r_2 = build()
}
