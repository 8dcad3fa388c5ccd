/*
 * Implements p_2 by forwarding each query to a wrapped p_2 when one is present and falling back
 * otherwise. b falls back to the stored timestamp, while e, g and i fall back to their UNKNOWN
 * values. a returns the tag bundle.
 */
package app.util2

import android.os.Parcel

import androidx.camera.core.impl.C0_2
import androidx.camera.core.impl.m_2
import androidx.camera.core.impl.n_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.p_2

class ParcelableFrameInfo : p_2 {
    @JvmField val wrapped: Any?
    @JvmField val tagBundle: Any
    @JvmField val fallbackTimestamp: Long

    constructor(wrapped: p_2, tagBundle: C0_2, fallbackTimestamp: Long) {
        this.wrapped = wrapped
        this.tagBundle = tagBundle
        this.fallbackTimestamp = fallbackTimestamp
    }

    constructor(parcel: Parcel) {
        // The parcel layout is a length-prefixed byte array, then a string, then a long. Reads
        // must follow that order.
        val byteArray = ByteArray(parcel.readInt())
        parcel.readByteArray(byteArray)
        wrapped = byteArray
        tagBundle = parcel.readString()!!
        fallbackTimestamp = parcel.readLong()
    }

    override fun a() = tagBundle as C0_2

    override fun b() = ((wrapped as p_2?)?.b() ?: run {
        // A value of -1 means no fallback timestamp. Without a wrapped object, b throws instead of
        // returning -1.
        if (fallbackTimestamp == -1L) {
            throw IllegalStateException("No timestamp is available.")
        }

        return@run fallbackTimestamp
    })

    override fun e() = (wrapped as p_2?).let { if (it != null) it.e() else m_2.UNKNOWN }

    override fun g() = (wrapped as p_2?).let { if (it != null) it.g() else o_2.UNKNOWN }

    override fun i() = (wrapped as p_2?).let { if (it != null) it.i() else n_2.UNKNOWN }
}
