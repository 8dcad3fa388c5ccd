// Stand-in: source-level `@Composable S.() -> Unit` content (functions.ComposableLabel<S>); run as lowered content it is a Function3 (scope, composer, changed).
package functions

interface ComposableLabel<S> : Function3<S, Any?, Any?, Any?> {
    fun invoke(scope: S)

    /** The composer passed in is the current one, which the source-level body uses. */
    override fun invoke(scope: S, composer: Any?, changed: Any?): Any? {
        invoke(scope)
        return Unit
    }
}
