/*
 * Declares suspending operations to save a car's information locally, look it up by VIN and remove
 * it by VIN.
 */
package com.galrebex.vocmosdk.data.carinformation.local.datasource

import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel

interface CarInformationLocalDataSource {
    suspend fun saveCarInformation(carInformationDataModel: CarInformationDataModel)
    suspend fun getCarInformation(vin: String): CarInformationDataModel?
    suspend fun removeCarInformation(vin: String)
}
