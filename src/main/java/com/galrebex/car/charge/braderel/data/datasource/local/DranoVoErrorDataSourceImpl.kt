/*
 * Keeps one TimerError per vin in the ChargeProfile cache. ValueCache is delegated, so put, remove
 * and observe come straight from that cache.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.evterel.TimerError
import app.cache.typed.ChargeProfile
import kotlinx.coroutines.flow.Flow

internal class DranoVoErrorDataSourceImpl(
    private val telviMexErrorDao: ChargeProfile
) : DranoVoErrorDataSource, ValueCache<TimerError> by telviMexErrorDao {
    override fun clearAll() {
        telviMexErrorDao.clear()
    }
    override fun deleteError(vin: String) {
        remove(vin)
    }
    /**
     * Falls back to createFlow when observe returns null, so callers always get a non-null flow.
     */
    override fun observeError(vin: String): Flow<TimerError?> =
        observe(vin) ?: telviMexErrorDao.createFlow(vin)
    override fun saveError(vin: String, value: TimerError) {
        put(vin, value)
    }
}
