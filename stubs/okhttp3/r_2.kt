// OkHttp's HttpUrl.Builder under its minified names: d(base, input) = parse, f/c/e = scheme/host/port, a() = build().
package okhttp3

import okhttp3.HttpUrl.Companion.toHttpUrl

class r_2(private var builder: HttpUrl.Builder) {
    constructor() : this(HttpUrl.Builder())

    /** Parses [input], resolved against [base] when one is given; throws on a malformed url. */
    fun d(base: s_2?, input: String): r_2 = apply {
        builder = base?.url?.newBuilder(input) ?: input.toHttpUrl().newBuilder()
    }

    fun f(scheme: String): r_2 = apply { builder.scheme(scheme) }

    fun c(host: String): r_2 = apply { builder.host(host) }

    fun e(port: Int): r_2 = apply { builder.port(port) }

    fun a(): s_2 = s_2(builder.build())
}
