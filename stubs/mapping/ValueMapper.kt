// Stand-in for CameraX's value function (androidx.arch.core Function-style): map(input) gives the mapped value.
package mapping

fun interface ValueMapper {
    fun map(input: Any?): Any?
}
