// Stand-in: kotlin.jvm.functions.Function3 (lowered content: receiver, composer, changed) under the name lambdas.ComposableLabel.
package lambdas

typealias ComposableLabel = Function3<Any?, Any?, Any?, Any?>
