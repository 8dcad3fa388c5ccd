// kotlinx.coroutines' flow builders and operators under their minified names.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

object j_2 {
    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow); bits 2 and 4 of [mask] leave those at their defaults. */
    @JvmStatic
    fun <T> b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): a0_2<T> = a0_2(
        MutableSharedFlow(
            0,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    )

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> i(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** collect() with no action: runs the flow to its end. */
    suspend fun l(flow: Flow<*>) = flow.collect()
}
