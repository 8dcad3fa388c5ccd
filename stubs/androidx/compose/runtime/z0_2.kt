// Not Compose: an HTTP headers builder that R8 merged under a runtime name; e() builds the headers, j() copies the builder.
package androidx.compose.runtime

import okhttp3.Headers

class z0_2(private val builder: Headers.Builder = Headers.Builder()) {
    fun e(): Headers = builder.build()

    /** A new builder holding the same headers. */
    fun j(): z0_2 = z0_2(builder.build().newBuilder())
}
