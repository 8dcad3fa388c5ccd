/*
 * Returns the parent of the given ViewParent, which is null at the root.
 */
package app.view.tree

import android.view.ViewParent
import functions.Consumer

object ViewParentGetter : Consumer {
    override fun invoke(p1: Any?): Any? {
        val parent = (p1 as ViewParent).parent
        return parent
    }
}
