/*
 * Sizes and assembles the in-memory bitmap cache from the device's heap class. memoryPercent is
 * computed once at construction and can be changed before build(). build() creates one pool and
 * hands that same instance both to the memory cache and to the CacheComponents it returns, with
 * fresh objects on each call.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.common.ArrayBitmapPool
import app.compat.ContextServices
import app.memory.SizedMemoryCache
import app.wrap.MultiTypeHolder
import app.support.WeakBitmapPool

public class MemoryCacheBuilder(private val context: Context) {
    /**
     * Defaults to 0.2 of the heap class, or 0.15 on low-RAM devices; any exception, including a
     * missing service tripping !!, keeps 0.2.
     */
    public var memoryPercent: Double = run {
        var percent = 0.2
        try {
            val am = ContextServices.getSystemService(context, ActivityManager::class.java)!!
            if (am.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
            // Keep the default share when the service is unavailable.
        }
        percent
    }
    public val bitmapPoolEnabled: Boolean = true
    public val memoryCacheEnabled: Boolean = true

    public fun build(): CacheComponents {
        // memoryCacheEnabled decides the pool type: WeakBitmapPool(1) when true,
        // ArrayBitmapPool(2) otherwise.
        val bitmapPool: ReferenceCache = (if (memoryCacheEnabled) WeakBitmapPool(1)
            else ArrayBitmapPool(
            2))
        val memoryCache: CacheStore = run {
            if (bitmapPoolEnabled) {
                val maxSize = if (memoryPercent > 0.0) {
                    var memClass = 256
                    try {
                        val am = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                        // Apps with the large-heap manifest flag read largeMemoryClass, others
                        // memoryClass, both in megabytes.
                        memClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
                            am.largeMemoryClass else am.memoryClass
                    } catch (e: Exception) {
                        // Fall back to 256 MB when the memory class cannot be read.
                    }
                    // Megabytes to bytes, e.g. 0.2 * 256 * 1024 * 1024 = 53687091.2, truncated to
                    // 53687091.
                    val kb = 1024.0
                    (memoryPercent * memClass * kb * kb).toInt()
                } else 0
                // A zero or negative percent gives size 0, which falls back to MultiTypeHolder
                // over the same pool.
                if (maxSize > 0) SizedMemoryCache(maxSize, bitmapPool) else MultiTypeHolder(bitmapPool)
            } else MultiTypeHolder(bitmapPool)
        }
        return CacheComponents(memoryCache, bitmapPool)
    }
}
