// OkHttp's HttpUrl under its minified names: a = scheme, d = host, e = port, i = the whole url, b() = encodedPath, f() = newBuilder().
package okhttp3

class s_2(@JvmField val url: HttpUrl) {
    @JvmField
    val a: String = url.scheme

    @JvmField
    val d: String = url.host

    @JvmField
    val e: Int = url.port

    @JvmField
    val i: String = url.toString()

    fun b(): String = url.encodedPath

    fun f(): r_2 = r_2(url.newBuilder())
}
