// OkHttp's Request (relocated by the minifier): d = url, g = tags, i() = newBuilder().
package com.google.crypto.tink.internal

import http.HttpRequestBuilder
import okhttp3.Request
import okhttp3.s_2

class r_2(@JvmField val request: Request) {
    @JvmField
    val d: s_2 = s_2(request.url)

    /** The request's tags by class; Retrofit's Invocation tag under its minified name retrofit2.r_2. */
    @JvmField
    val g: Map<Class<*>, Any> = request.tag(retrofit2.Invocation::class.java)
        ?.let { mapOf<Class<*>, Any>(retrofit2.r_2::class.java to retrofit2.r_2(it)) }.orEmpty()

    fun i(): HttpRequestBuilder = HttpRequestBuilder(request.newBuilder())
}
