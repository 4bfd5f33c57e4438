/*
 * Defines a keyed bitmap store and one process-wide implementation backed by
 * android.util.LruCache. That cache evicts the least recently used entries once the summed sizes
 * exceed maxSize.
 */
package app.util2

import android.graphics.Bitmap
import android.util.LruCache

interface ImageCache {
    fun put(key: String, bitmap: Bitmap)

    fun clear()

    fun get(key: String): Bitmap?

    object LruImageCache : ImageCache {
        // Measured in KB to match sizeOf. A 256 MB heap gives 262144 / 8 = 32768 KB, so the 10240
        // KB cap applies.
        val maxSize = minOf(
            (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt(),
            10 * 1024
        ) // 1/8 of available heap, capped at 10 MB

        val cache = object : LruCache<String, Bitmap>(maxSize) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024 // size in KB
            }
        }

        override fun put(key: String, bitmap: Bitmap) {
            cache.put(key, bitmap)
        }

        override fun clear() {
            cache.evictAll()
        }

        override fun get(key: String) = cache.get(key)
    }
}
