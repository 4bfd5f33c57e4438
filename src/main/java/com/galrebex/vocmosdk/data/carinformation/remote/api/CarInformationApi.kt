/*
 * Declares Retrofit GET calls that each take a full URL per call and return the raw Response, so
 * non-2xx statuses arrive as values rather than as exceptions.
 */
package com.galrebex.vocmosdk.data.carinformation.remote.api

import com.galrebex.vocmosdk.data.carinformation.remote.model.CarInformationEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface CarInformationApi {

    @GET
    suspend fun getCarInformation(
        @Url url: String,
    ): Response<CarInformationEntity>

    @GET
    suspend fun getCarInformationList(
        @Url url: String,
    ): Response<List<CarInformationEntity>>

    @GET
    suspend fun getCarInformationPki(
        @Url url: String,
    ): Response<List<Any>>
}
