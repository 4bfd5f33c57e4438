/*
 * Fetches the remote vehicle services description for one VIN, ECU and market over HTTP and
 * returns it as a VocmoResult. A successful response with a body is passed to the converter. An
 * unsuccessful status or an empty body becomes an HttpError carrying the status code. Any thrown
 * exception becomes a VocmoEx failure.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.business.remotevehicleservices.converters.RemoteVehicleServicesConverter
import com.galrebex.vocmosdk.business.remotevehicleservices.http.RemoteVehicleServicesApi
import com.galrebex.vocmosdk.business.remotevehicleservices.http.RemoteVehicleServicesEntity
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.service.http.entities.HttpError

internal class RemoteVehicleServicesRepositoryImpl(
    private val remoteVehicleServicesApi: RemoteVehicleServicesApi,
    private val remoteVehicleServicesConverter: RemoteVehicleServicesConverter,
    private val configuration: Configuration
) : RemoteVehicleServicesRepository {

    override suspend fun requestRemoteVehicleServices(
        vin: Vin, ecu: String, market: String
    ): VocmoResult<RemoteVehicleServices, VocmoError> {
        return try {
            // The user id and service URI come from the injected configuration, while
            // requestSource is fixed, so only vin, ecu and market vary per call.
            val response = remoteVehicleServicesApi.getRemoteVehicleServices(
                configuration.volvoId,
                vin.full,
                ecu,
                market,
                requestSource = "Volvo",
                configuration.remoteVehicleServicesUri
            )

            // The body is read twice and cast with as. The cast is only reached after the null
            // check, so it cannot fail on a missing body.
            if (response.isSuccessful && response.body() != null) {
                remoteVehicleServicesConverter.convert(response.body() as RemoteVehicleServicesEntity)
            } else {
                // A 2xx response with an empty body also ends up here, not only non-2xx codes. If
                // errorBody() is null, the string template inserts the text "null" after the
                // entity name.
                VocmoResult.Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${RemoteVehicleServicesEntity::class.java.simpleName}. ${response.errorBody()?.string()}",
                        response.code()
                    )
                )
            }
        } catch (exception: Exception) {
            // A missing exception message falls back to a fixed text, so the failure always
            // carries a non-null message.
            VocmoResult.Failure(VocmoEx(message = exception.message ?: "Unknown error", ex = exception))
        }
    }
}
