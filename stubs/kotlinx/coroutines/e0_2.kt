// kotlinx.coroutines' Job under its minified name.
package kotlinx.coroutines

typealias e0_2 = Job
