package com.galrebex.support.roadsideassistance

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of RoadsideAssistanceProvider; same endpoint as the car.support data source's
 * RoadsideAssistanceApi, with this package's body and response.
 */
interface RoadsideAssistanceApi {

    @POST("get-assistance-data")
    suspend fun getAssistanceData(
        @Body body: RoadsideAssistanceBody,
    ): RoadsideAssistanceResponse
}
