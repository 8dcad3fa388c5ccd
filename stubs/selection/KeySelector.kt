// Stand-in: kotlin.jvm.functions.Function1 under the name selection.KeySelector (the same type as functions.Consumer).
package selection

typealias KeySelector = functions.Consumer
