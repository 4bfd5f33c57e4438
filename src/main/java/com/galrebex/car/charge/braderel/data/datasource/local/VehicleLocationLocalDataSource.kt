/*
 * Stores one EvteRelState per vin in a ChargeSession cache it delegates to, writing through put
 * and exposing createFlow and observe as its two observation paths.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.evterel.EvteRelState
import app.cache.typed.ChargeSession
import kotlinx.coroutines.flow.Flow

internal class VehicleLocationLocalDataSource(
    private val locationDao: ChargeSession
) : ValueCache<EvteRelState>
by locationDao,
    VehicleLocationDataSource {
    override fun observeLocation(vin: String): Flow<EvteRelState?> = createFlow(vin)

    override fun saveLocation(vin: String, location: EvteRelState) {
        location.save(vin)
    }

    /**
     * Writes only when a state is stored and it is Unsaved; for any other state withIsSaving
     * yields null and the cached value is left as is.
     */
    override fun setSaving(vin: String, isSaving: Boolean) {
        get(vin)
            ?.let { currentState -> currentState.withIsSaving(isSaving) }
            ?.also { newState -> newState.save(vin) }
    }

    override fun observeLocationStatus(vin: String): Flow<EvteRelState?>? = observe(vin)

    // Only unsaved locations carry a saving flag; other states yield null.
    private fun EvteRelState.withIsSaving(isSaving: Boolean): EvteRelState? {
        return (this as? EvteRelState.Unsaved)?.copy(saveInProgress = isSaving)
    }

    private fun EvteRelState.save(vin: String) {
        put(vin, this)
    }

    override fun clearLocations() {
        clear()
    }
}
