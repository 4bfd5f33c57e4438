/*
 * Names a ValueCache of LocationId, and its empty companion lets StringValueCache.kt attach
 * create().
 */
package app.cache.typed

import app.cache2.ValueCache
import app.charge.LocationId

interface GarleTia : ValueCache<LocationId> {
    companion object
}
