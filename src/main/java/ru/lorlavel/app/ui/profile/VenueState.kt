/*
 * Immutable snapshot of the venue server selection with busy and error flags, plus a static masked
 * copy so Java callers can replace chosen fields.
 */
package ru.lorlavel.app.ui.profile

import ru.lorlavel.app.data.model.ServerInfo

data class VenueState(
    val servers: List<ServerInfo>,
    val currentId: String?,
    val currentName: String?,
    val recent: List<ServerInfo>,
    val busy: Boolean,
    val error: String?
) {
    /**
     * Example: mask 5 keeps state's servers and currentName and takes the other four fields from
     * the arguments. A null servers or recent argument whose bit is clear throws
     * NullPointerException.
     */
    companion object {
        /** copy for the Java collectors: each bit set in [mask] (bit 0 = servers ... bit 5 = error) keeps [state]'s value. */
        @JvmStatic
        fun copy(state: VenueState, servers: List<ServerInfo>?, currentId: String?, currentName: String?, recent: List<ServerInfo>?,
                 busy: Boolean, error: String?, mask: Int): VenueState = VenueState(
            if (mask and 1 != 0) state.servers else servers!!, if (mask and 2 != 0) state.currentId else currentId,
            if (mask and 4 != 0) state.currentName else currentName, if (mask and 8 != 0) state.recent else recent!!,
            if (mask and 16 != 0) state.busy else busy, if (mask and 32 != 0) state.error else error)
    }
}
