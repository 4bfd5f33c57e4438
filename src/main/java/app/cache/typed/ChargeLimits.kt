/*
 * Names a ValueCache of ChargeLocationsStatus, and its empty companion lets IntValueCache.kt
 * attach create().
 */
package app.cache.typed

import app.cache2.ValueCache
import app.charge.ChargeLocationsStatus

interface ChargeLimits : ValueCache<ChargeLocationsStatus> {
    companion object
}
