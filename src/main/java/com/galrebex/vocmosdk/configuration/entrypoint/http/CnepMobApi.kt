/*
 * Retrofit contract that fetches the entry-point list for a country code with caller-supplied
 * headers, returning the raw Response.
 */
package com.galrebex.vocmosdk.configuration.entrypoint.http

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface CnepMobApi {

    @GET("/appentrypoint/{countrycode}")
    suspend fun getEntryPoint(
        @Path("countrycode") countrycode: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<List<EntryPointEntity>>
}
