// Stand-in: Kotlin function types under the names fn.Invokable0, Invokable3, Callback and Handler that the sources use.
package fn

typealias Invokable0 = () -> Unit
typealias Invokable3 = Function3<Any?, Any?, Any?, Any?>
typealias Callback = Function<Any?>
typealias Handler = Function<Any?>
