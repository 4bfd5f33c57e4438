/*
 * Fetches one car's information by VIN over HTTP and returns it as a VocmoResult instead of
 * throwing. The raw response is first reduced to a success or an HTTP failure. A success is then
 * converted, stored as the handler's current car, and returned.
 */
package com.galrebex.vocmosdk.business.carinformation

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.service.http.entities.HttpError

internal class CarInformationRepositoryImpl(
    private val configuration: Configuration,
    private val carInformationApi: CarInformationApi,
    private val carInformationConverter: CarInformationConverter,
    private val carInformationHandler: CarInformationHandler
) : CarInformationRepository {

    override suspend fun requestCarInformation(
        vin: String
    ): VocmoResult<CarInformation, VocmoError> {
        // The base URI is joined directly to "car/", so it needs a trailing slash; a base ending
        // in "/" with vin "X1" gives "<base>car/X1".
        val carInformationUrl = "${configuration.carInformationUri}car/$vin"
        return try {
            val response = carInformationApi.getCarInformation(carInformationUrl)
            val vocmoResult: VocmoResult<CarInformationEntity, VocmoError> =
                if (response.isSuccessful && response.body() != null) {
                    VocmoResult.Success(response.body() as CarInformationEntity)
                } else {
                    VocmoResult.Failure(
                        HttpError.UnsuccessfulResponse(
                            "Could not get ${CarInformationEntity::class.java.simpleName}. ${response.errorBody()?.string()}",
                            response.code()
                        )
                    )
                }
            // This inner catch covers conversion and handler errors, and the outer one covers
            // request and parsing errors. Both wrap the exception in VocmoEx and use "Unknown
            // error" when it has no message.
            try {
                when (vocmoResult) {
                    is VocmoResult.Success -> {
                        val carInformation = carInformationConverter.convert(vocmoResult.value)
                        carInformationHandler.setCurrentCarInformation(carInformation)
                        VocmoResult.Success(carInformation)
                    }
                    is VocmoResult.Failure -> vocmoResult
                }
            } catch (exception: Exception) {
                VocmoResult.Failure(VocmoEx(message = exception.message ?: "Unknown error", ex = exception))
            }
        } catch (exception: Exception) {
            VocmoResult.Failure(VocmoEx(message = exception.message ?: "Unknown error", ex = exception))
        }
    }
}
