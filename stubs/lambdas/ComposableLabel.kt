// Stand-in: kotlin.jvm.functions.Function3 (lowered content: receiver, composer, changed) under the name lambdas.ComposableLabel; also the source-style `S.() -> Unit` content it compiles from, so a label can be passed to a content parameter.
package lambdas

import androidx.compose.runtime.currentComposer

interface ComposableLabel : Function3<Any?, Any?, Any?, Any?>, Function1<Any?, Any?> {
    /** Source-style call (scope only): runs the lowered body under the current composer. */
    override fun invoke(scope: Any?): Any? = invoke(scope, currentComposer, 0)
}
