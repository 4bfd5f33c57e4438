/*
 * Fetches one car's details by VIN, wrapping the outcome as a data-model success or a VocmoError
 * failure.
 */
package com.galrebex.vocmosdk.data.carinformation.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel

internal interface CarInformationRemoteDataSource {

    suspend fun fetchCarInformation(
        vin: String,
    ): VocmoResult<CarInformationDataModel, VocmoError>
}
