/*
 * Function objects that ignore their argument and always return null, shared as two instances.
 */
package ru.lorlavel.app.ui.reports

internal class NullResultFunction private constructor(private val variant: Int,) : (Any?) -> Any? {
    companion object {
        internal val NULL_FIRST: NullResultFunction = NullResultFunction(0)

        internal val NULL_SECOND: NullResultFunction = NullResultFunction(1)
    }

    override fun invoke(p1: Any?): Any? = null
}
