// Stand-in for Coil's coil.transition.Transition.Factory under the name the app's request builder uses.
package app.transition

import coil.transition.Transition

fun interface TransitionFactory : Transition.Factory {
    companion object {
        /** The image appears at once. */
        @JvmField
        val NONE = TransitionFactory { Transition {} }
    }
}
