// Stand-in for Coil's coil.transition.Transition: how a loaded image replaces the placeholder.
package coil.transition

fun interface Transition {
    fun transition()

    fun interface Factory {
        fun create(): Transition

        companion object {
            /** The image appears at once. */
            @JvmField
            val NONE = Factory { Transition {} }
        }
    }
}
