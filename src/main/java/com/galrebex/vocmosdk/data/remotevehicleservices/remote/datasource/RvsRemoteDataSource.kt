/*
 * Declares the contract for fetching one vehicle's remote services for a given market, returning a
 * result that holds either the data model or a VocmoError.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel

internal interface RvsRemoteDataSource {
    suspend fun fetchRemoteVehicleServices(
        vehicleData: VehicleData,
        market: String,
    ): VocmoResult<RvsDataModel, VocmoError>
}
