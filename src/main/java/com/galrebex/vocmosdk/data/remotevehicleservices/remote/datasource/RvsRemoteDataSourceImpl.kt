/*
 * Fetches one vehicle's remote services through the Retrofit API and turns the outcome into a
 * result. The user id and endpoint URL come from the configuration, and the VIN and ecu come from
 * the vehicle data. A successful response with a body is mapped to the data model with the VIN
 * attached. An unsuccessful or empty response becomes an HTTP error carrying the status code and
 * the error body text.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.RemoteEntityMapper
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.api.RemoteVehicleServicesApi
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.RvsEntity
import com.galrebex.vocmosdk.service.http.entities.HttpError

internal class RvsRemoteDataSourceImpl(
    private val remoteVehicleServicesApi: RemoteVehicleServicesApi,
    private val remoteToDataMapper: RemoteEntityMapper<RvsEntity, RvsDataModel>,
    private val configuration: Configuration,
) : RvsRemoteDataSource {
    override suspend fun fetchRemoteVehicleServices(
        vehicleData: VehicleData,
        market: String,
    ) = run {
        val response =
            remoteVehicleServicesApi.getRemoteVehicleServices(volvoId = configuration.volvoId, vin = vehicleData.vin, ecu = vehicleData.ecu, market = market, appName = "Volvo", path = configuration.remoteVehicleServicesUri)

        // Both checks are needed because a 2xx response such as 204 can still have a null body,
        // and that case is reported as a failure with that code.
        val vocmoResponse: VocmoResult<RvsEntity, VocmoError> = if (response.isSuccessful && response.body() != null) {
            VocmoResult.Success(response.body()!!)
        } else {
            VocmoResult.Failure(
                HttpError.UnsuccessfulResponse(
                    message =
                    "Could not get ${RvsEntity::class.java.simpleName}. " +
                        response.errorBody()?.string(),
                    statusCode = response.code(),
                ),
            )
        }

        // Only the mapping step runs inside the try, so an exception from the network call above
        // reaches the caller, while an exception from the mapper becomes a VocmoEx failure.
        try {
            when (vocmoResponse) {
                is VocmoResult.Success -> {
                    vocmoResponse.value
                        .run { remoteToDataMapper.mapWithVin(this, vehicleData.vin) }
                        .run { VocmoResult.Success(this) }
                }
                is VocmoResult.Failure -> vocmoResponse
            }
        } catch (e: Exception) {
            VocmoResult.Failure(
                VocmoEx(
                    ex = e,
                    message = e.message ?: "Unknown error",
                ),
            )
        }
    }
}
