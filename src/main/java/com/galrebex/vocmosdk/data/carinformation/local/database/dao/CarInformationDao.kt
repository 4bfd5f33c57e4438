/*
 * Declares suspending insert, lookup by VIN and delete by VIN for stored car information; lookup
 * may return null.
 */
package com.galrebex.vocmosdk.data.carinformation.local.database.dao

import com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel

interface CarInformationDao {
    suspend fun insertCarInformation(carInfo: CarInformationModel)

    suspend fun getCarInformation(vin: String): CarInformationModel?

    suspend fun deleteCarInformation(vin: String)
}
