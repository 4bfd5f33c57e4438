/*
 * Stores one ChargeLocationsStatus per vin in the ChargeLimits cache. The ValueCache methods such
 * as put and get are delegated to that cache, so the class calls them directly. updateStatus
 * merges the incoming value with whatever is stored, while saveStatus overwrites it unchanged.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.ChargeLocationsStatus
import app.cache.typed.ChargeLimits
import kotlinx.coroutines.flow.Flow
import garletia.util.mergeStatus
import kotlinx.coroutines.flow.filterNotNull

internal class ChargeLocationsStatusDataSourceImpl(private val chargeLocationsStatusDao: ChargeLimits) :
    ChargeLocationsStatusDataSource, ValueCache<ChargeLocationsStatus> by chargeLocationsStatusDao {
    override fun updateStatus(vin: String, value: ChargeLocationsStatus) {
        val oldStatus = getStatus(vin)
        // oldStatus is null for a vin with nothing stored, and it is passed to mergeStatus as it
        // is.
        val mergedStatus = value.mergeStatus(oldStatus)

        put(vin, mergedStatus)
    }

    override fun saveStatus(vin: String, value: ChargeLocationsStatus) {
        put(vin, value)
    }

    override fun getStatus(vin: String): ChargeLocationsStatus? = get(vin)
    override fun clear() {
        chargeLocationsStatusDao.clear()
    }

    override fun observeStatus(vin: String): Flow<ChargeLocationsStatus?> =
        chargeLocationsStatusDao.createFlow(vin)

    /**
     * A null from observe stays null through the safe call, and filterNotNull drops null emissions
     * from a flow that exists.
     */
    override fun observeStatusChanges(vin: String): Flow<ChargeLocationsStatus>? =
        chargeLocationsStatusDao.observe(vin)?.filterNotNull()
}
