/*
 * Declares the Retrofit endpoint that POSTs a RoadsideAssistanceBody to the relative path
 * get-assistance-data and returns the parsed RoadsideAssistanceResponse; a non-2xx reply throws
 * instead.
 */
package com.galrebex.car.support.roadsideassistance.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceBody
import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceResponse

interface RoadsideAssistanceApi {

    @POST("get-assistance-data")
    suspend fun fetchAssistanceData(
        @Body body: RoadsideAssistanceBody,
    ): RoadsideAssistanceResponse
}
