/*
 * Declares a Retrofit GET call that fetches one vehicle's remote services, sending the identifiers
 * as query parameters to a URL the caller supplies.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.api

import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.RvsEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

internal interface RemoteVehicleServicesApi {
    /**
     * Because the result is a Retrofit Response, non-2xx codes do not throw, so callers must check
     * for success and a null body.
     */
    @Headers("Accept: application/volvo.cloud.RemoteVehicleServices.v1+json")
    @GET
    suspend fun getRemoteVehicleServices(
        @Query("volvoId") volvoId: String,
        @Query("vin") vin: String,
        @Query("ecu") ecu: String,
        @Query("market") market: String,
        @Query("X-App-Name") appName: String,
        @Url path: String,
    ): Response<RvsEntity>
}
