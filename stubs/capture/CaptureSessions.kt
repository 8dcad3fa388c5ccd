// Stand-in for CameraX camera2's capture-session internals (CaptureSession and its states, SynchronizedCaptureSession, the session repository) that notification/ObjectWrapper.kt's open-failure callbacks act on.
package capture

import androidx.camera.core.impl.N_2

/** A capture session's life stages, in order. */
enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

object SessionStates {
    @JvmStatic
    fun ordinal(state: State): Int = state.ordinal

    @JvmStatic
    fun describe(state: State): String = state.name
}

/** Opens the camera session; [stop] ends an opening still under way. */
class Opener {
    @Volatile
    var stopped = false
        private set

    fun stop() {
        stopped = true
    }
}

class CaptureSession(@JvmField val opener: Opener) {
    @JvmField
    val lock = Any()

    @JvmField
    var state = State.UNINITIALIZED

    /** Ends the session for good. */
    fun finish() {
        state = State.RELEASED
    }
}

/** What a session runs once it has ended (a device quirk's workaround); nothing by default. */
fun interface Closer {
    fun release()
}

class SynchronizedSession(@JvmField val repository: SessionRepository, @JvmField val closer: Closer = Closer {}) {
    @JvmField
    val lock = Any()

    /** The surfaces this session holds until it ends. */
    @JvmField
    var surfaces: List<N_2>? = null
}

/** The sessions being created, in the order they were opened; [d] guards [g]. */
class SessionRepository {
    @JvmField
    val d = Any()

    @JvmField
    val g = LinkedHashSet<SynchronizedSession>()

    fun h(): ArrayList<SynchronizedSession> = synchronized(d) { ArrayList(g) }
}
