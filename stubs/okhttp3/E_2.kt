// OkHttp's Response under its minified names: P = code, f() = isSuccessful.
package okhttp3

class E_2(@JvmField val response: Response) {
    @JvmField
    val P: Int = response.code

    fun f(): Boolean = response.isSuccessful
}
