/*
 * Exposes a VIN-keyed cache of LocationId values as a charge-session data source. Each interface
 * method maps onto one call of the delegated ValueCache, with the VIN as the key.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.LocationId
import app.cache.typed.GarleTia as ChargeLocationIdDao
import kotlinx.coroutines.flow.Flow

// The cache operations themselves are delegated to the DAO.
class ChargeSessionDataSourceImpl(
    evteRelIdDao: ChargeLocationIdDao,
) : ChargeSessionDataSource, ValueCache<LocationId> by evteRelIdDao {

    override fun observeStatus(vin: String): Flow<LocationId?>? = observe(vin)

    override fun observeLatestStatus(vin: String): Flow<LocationId?> =
        createFlow(vin)

    override fun clearStatuses() = clear()

    override fun setRemoteChargeId(vin: String, value: String) {
        // The raw string is wrapped in LocationId because the cache is typed on LocationId, and it
        // is stored under the VIN key.
        put(vin, LocationId(value))
    }
}
