// kotlinx.coroutines' CoroutineScope under its minified name.
package kotlinx.coroutines

typealias A_2 = CoroutineScope
