// kotlinx.coroutines' CoroutineDispatcher under its minified name.
package kotlinx.coroutines

typealias w_2 = CoroutineDispatcher
