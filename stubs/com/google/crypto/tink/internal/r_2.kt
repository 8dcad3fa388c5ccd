// OkHttp's Request (relocated by the minifier): d = url, i() = newBuilder().
package com.google.crypto.tink.internal

import http.HttpRequestBuilder
import okhttp3.Request
import okhttp3.s_2

class r_2(@JvmField val request: Request) {
    @JvmField
    val d: s_2 = s_2(request.url)

    fun i(): HttpRequestBuilder = HttpRequestBuilder(request.newBuilder())
}
