/*
 * Implements the gateway on top of CatalogApi and turns Retrofit responses and thrown exceptions
 * into result values, so failures reach callers as data.
 */
package com.galrebex.vocmosdk.business.catalog.http

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.toVocmoException
import com.galrebex.vocmosdk.business.catalog.domain.CatalogPairing
import com.galrebex.vocmosdk.service.http.entities.HttpError

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class CatalogEnrolmentGatewayImpl(private val catalogApi: CatalogApi): CatalogEnrolmentGateway {
    override suspend fun enrolCatalog(
        catalogueUri: String,
        volvoId: String,
        vin: String,
        payload: ByteArray
    ): VocmoResult<ByteArray, HttpError> {
        val requestBody = payload.toRequestBody()
        // The catalogue URI carries a {vin} placeholder for the target vehicle.
        val catalogUri = catalogueUri.replace("{vin}", vin)

        return try {
            val response = catalogApi.sendCatalogEnrolment(
                volvoId = volvoId,
                catalogUri = catalogUri,
                body = requestBody
            )

            // A success status with no body still counts as a failure and is reported with the
            // response's status code.
            if (response.isSuccessful && response.body() != null) {
                VocmoResult.Success(response.body()!!.bytes())
            } else {
                // The message adds the error body text when there is one, and statusCode keeps the
                // HTTP code for callers.
                VocmoResult.Failure(
                    HttpError.UnsuccessfulResponse(
                        message = "Could not get ${ResponseBody::class.java.simpleName}. ${response.errorBody()?.string()}",
                        statusCode = response.code()
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the request or from reading a body, network failures included, is
            // reported as a connection error.
            VocmoResult.Failure(HttpError.ConnectionError(cause = e.toVocmoException()))
        }
    }

    /**
     * runCatching turns a failure of the request or of the mapping into Result.failure.
     */
    override suspend fun getPairings(): Result<List<CatalogPairing>> = runCatching {
        val pairings = catalogApi.getPairedVehicles().pairings
        pairings.map {
            // The DTO's deviceId becomes appId in the domain model.
            CatalogPairing(
                vin = it.vin,
                appId = it.deviceId
            )
        }
    }
}
