// Part of the Compose stand-in: MutableInteractionSource (press/focus interactions; no pointer events come here, so none are emitted).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface Interaction

class MutableInteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Interaction> get() = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)
    fun tryEmit(interaction: Interaction): Boolean = flow.tryEmit(interaction)
}
