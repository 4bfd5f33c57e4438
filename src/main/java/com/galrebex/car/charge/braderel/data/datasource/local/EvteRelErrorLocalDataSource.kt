/*
 * Maps the error contract onto a GarleTiaError value cache: EvteRelErrorDao supplies put, observe,
 * createFlow, remove and clear by delegation, and each method forwards to one of them.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.evterel.GarleTiaError
import app.cache.typed.EvteRelErrorDao
import kotlinx.coroutines.flow.Flow

internal class EvteRelErrorLocalDataSource(
    private val evteRelErrorDao: EvteRelErrorDao
) : ValueCache<GarleTiaError> by evteRelErrorDao,
    EvteRelErrorDataSource {

    override fun saveError(vin: String, value: GarleTiaError) {
        put(vin, value)
    }

    // Falls back to a new observation when no existing one is available.
    override fun observeError(vin: String): Flow<GarleTiaError?> = observe(vin) ?: createFlow(vin)

    override fun clearError(vin: String) {
        remove(vin)
    }

    /**
     * Clears every vin's error at once, unlike clearError, which removes one key.
     */
    override fun clearErrors() {
        clear()
    }
}
