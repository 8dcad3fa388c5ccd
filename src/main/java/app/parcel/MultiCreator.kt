package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.cache.CacheKey

/** Reads a memory-cache key back in the order CacheKey.writeToParcel wrote it (kind 4). */
class MultiCreator(private val kind: Int) : Parcelable.Creator<CacheKey> {
    override fun createFromParcel(source: Parcel): CacheKey {
        val key = source.readString()!!
        val extras = LinkedHashMap<String, String>()
        repeat(source.readInt()) { extras[source.readString()!!] = source.readString()!! }
        return CacheKey(key, extras)
    }

    override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
}
