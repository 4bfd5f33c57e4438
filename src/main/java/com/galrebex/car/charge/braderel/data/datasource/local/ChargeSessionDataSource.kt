package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.LocationId
import kotlinx.coroutines.flow.Flow

/**
 * Per-vin charge session state, observed as flows of location ids.
 */
interface ChargeSessionDataSource {

    fun observeLatestStatus(vin: String): Flow<LocationId?>

    /** Null while nothing has asked for the vin's id yet (nothing cached). */
    fun observeStatus(vin: String): Flow<LocationId?>?

    fun setRemoteChargeId(vin: String, value: String)

    fun clearStatuses()

    companion object
}
