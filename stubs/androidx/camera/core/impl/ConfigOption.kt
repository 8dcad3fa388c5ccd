// Stand-in for CameraX's Config.Option (minified androidx.camera.core.impl.c_2): a use-case config key, ordered by its id.
package androidx.camera.core.impl

/** A config option: its id [a] (what options are sorted by), value class [b] and token [c]. */
class c_2(@JvmField val a: String, @JvmField val b: Class<*>, @JvmField val c: Any? = null)
