// Stand-in for CameraX's capture-result types under their minified names: DeferrableSurface (N_2), CameraCaptureResult (p_2), TagBundle (C0_2) and the capture-state enums (m_2, n_2, o_2).
package androidx.camera.core.impl

/** A surface a use case hands to the camera; [a] closes it. */
open class N_2 {
    var isClosed = false
        private set

    fun a() {
        isClosed = true
    }

    /** Sessions using this surface; [b] ends one use. */
    var useCount = 0

    fun b() {
        if (useCount > 0) useCount--
    }
}

/** Tags attached to a capture request. */
open class C0_2

/** Auto-focus state of a capture. */
enum class m_2 { UNKNOWN }

/** Auto-white-balance state of a capture. */
enum class n_2 { UNKNOWN }

/** Auto-exposure state of a capture. */
enum class o_2 { UNKNOWN }

/** One capture's result: tags [a], timestamp [b] and the 3A states [e], [g], [i]. */
interface p_2 {
    fun a(): C0_2
    fun b(): Long
    fun e(): m_2
    fun g(): o_2
    fun i(): n_2
}
