/*
 * Retrofit endpoints for posting a binary catalogue enrolment to a URL supplied by the caller, and
 * for fetching paired vehicles from a fixed path.
 */
package com.galrebex.vocmosdk.business.catalog.http

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import com.galrebex.vocmosdk.business.catalog.http.model.PairedVehiclesDto

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface CatalogApi {

    @POST
    @Headers("Content-Type: application/octet-stream")
    suspend fun sendCatalogEnrolment(
        @Header("volvoId") volvoId: String,
        @Url catalogUri: String,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @GET("/caraccess/catalogue-external/catalogue/paired/vehicles")
    suspend fun getPairedVehicles(): PairedVehiclesDto
}
