package com.galrebex.recharge

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * This interface represents the retrofit service that handles the network communication with the server.
 */
interface RechargeApi {

    /**
     * Resolved against the Retrofit base URL, with {vin} replaced by the vin argument.
     */
    @GET("api/score/{vin}")
    suspend fun getDriverScore(
        @Path("vin") vin: String
    ): DriverScoreResponse
}
