// A kotlinx.coroutines completion handler under its minified name: l(cause) = invoke.
package kotlinx.coroutines

interface h0_2 : (Throwable?) -> Unit {
    fun l(cause: Throwable?) = invoke(cause)
}
