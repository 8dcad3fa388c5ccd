// Stand-in: Kotlin function types under the names functions.Action0..4 and functions.ComposableLabel4 that the sources use.
package functions

typealias Action0 = () -> Unit
typealias Action1 = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Unit
typealias Action3 = Function3<Any?, Any?, Any?, Any?>
typealias Action4 = (Any?, Any?, Any?, Any?) -> Unit
typealias ComposableLabel4 = Function4<Any?, Any?, Any?, Any?, Any?>
