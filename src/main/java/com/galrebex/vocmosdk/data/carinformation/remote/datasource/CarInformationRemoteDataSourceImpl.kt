/*
 * Fetches a car's details over HTTP by VIN in two stages: the response first becomes a success
 * holding the entity or an HTTP failure, and then the mapper converts only a success.
 */
package com.galrebex.vocmosdk.data.carinformation.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel
import com.galrebex.vocmosdk.data.carinformation.remote.api.CarInformationApi
import com.galrebex.vocmosdk.data.carinformation.remote.model.CarInformationEntity
import com.galrebex.vocmosdk.service.http.entities.HttpError

internal class CarInformationRemoteDataSourceImpl(
    private val configuration: Configuration,
    private val carInformationApi: CarInformationApi,
    private val remoteToDataMapper: Mapper<CarInformationEntity, CarInformationDataModel>
) : CarInformationRemoteDataSource {

    override suspend fun fetchCarInformation(
        vin: String
    ): VocmoResult<CarInformationDataModel, VocmoError> {
        // The URL is the base URI, then car/, then the VIN, with no separator added: a base of
        // .../v1/ and VIN ABC123 give .../v1/car/ABC123. Because this call is outside the try
        // below, transport exceptions reach the caller.
        val result = carInformationApi
            .getCarInformation("${configuration.carInformationUri}car/$vin")
            .let { response ->
                if (response.isSuccessful && response.body() != null) {
                    VocmoResult.Success(response.body() as CarInformationEntity)
                } else {
                    // A null body on a 2xx status also lands here with that status code, and a
                    // missing error body reads as null in the message.
                    VocmoResult.Failure(
                        HttpError.UnsuccessfulResponse(
                            "Could not get ${CarInformationEntity::class.java.simpleName}. ${response.errorBody()?.string()}",
                            response.code(),
                        )
                    )
                }
            }
        // Map a successful entity to the data model; mapping errors become a failure
        return try {
            when (result) {
                is VocmoResult.Success -> VocmoResult.Success(remoteToDataMapper.map(result.value))
                is VocmoResult.Failure -> result
            }
        } catch (e: Exception) {
            // Only mapper exceptions reach this catch, and a null exception message becomes
            // Unknown error.
            VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
        }
    }
}
