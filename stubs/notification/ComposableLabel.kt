// Stand-in: kotlin.jvm.functions.Function3 (lowered content: receiver, composer, changed) under the name notification.ComposableLabel.
package notification

typealias ComposableLabel = Function3<Any?, Any?, Any?, Any?>
