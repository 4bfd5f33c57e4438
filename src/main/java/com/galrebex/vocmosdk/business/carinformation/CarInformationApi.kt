/*
 * Retrofit GET endpoints that each take a complete URL built by the caller and return the raw
 * Response, leaving status and body checks to the caller.
 */
package com.galrebex.vocmosdk.business.carinformation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CarInformationApi {

    @GET
    suspend fun getCarInformation(@Url url: String): Response<CarInformationEntity>

    @GET
    suspend fun getCarInformationList(@Url url: String): Response<List<CarInformationEntity>>

    @GET
    suspend fun getCarInformationPki(@Url url: String): Response<List<Any>>
}
