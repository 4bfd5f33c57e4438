/*
 * Names a ValueCache of TimerError, and its empty companion lets RecordCache.kt attach create().
 */
package app.cache.typed

import app.cache2.ValueCache
import app.evterel.TimerError

interface ChargeProfile : ValueCache<TimerError> {
    companion object
}
