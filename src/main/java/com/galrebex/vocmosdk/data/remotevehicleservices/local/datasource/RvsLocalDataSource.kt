/*
 * Contract for saving, reading and deleting one vehicle's remote-service record, each operation
 * addressed by vin.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.datasource

import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel

internal interface RvsLocalDataSource {
    suspend fun saveRemoteVehicleServices(dataModel: RvsDataModel, vin: String)
    /**
     * Returns null when nothing is stored for that vin.
     */
    suspend fun getRemoteVehicleServices(vin: String): RvsDataModel?
    suspend fun removeRemoteVehicleServices(vin: String)
}
