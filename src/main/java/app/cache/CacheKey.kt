/*
 * Parcelable cache key made of a string plus string extras, compared by value as a data class.
 * writeToParcel emits the key, the extras count, then each key/value pair in map iteration order,
 * so a reader must consume them in that same order.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiCreator

public data class CacheKey(
    @JvmField val key: String,
    @JvmField val extras: Map<String, String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        extras.forEach { (k, v) -> dest.writeString(k); dest.writeString(v) }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Key(key=" + key + ", extras=" + extras + ")"

    public companion object {
        @java.lang.Deprecated
        @JvmField
        public val CREATOR: Parcelable.Creator<CacheKey> = MultiCreator(4)
    }
}
