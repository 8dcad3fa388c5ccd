// kotlinx.coroutines' Job under its minified name, with its member f(cause) = cancel(cause).
package kotlinx.coroutines

typealias e0_2 = Job

fun Job.f(cause: CancellationException?) = cancel(cause)
