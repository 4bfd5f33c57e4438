/*
 * Declares the Retrofit endpoints for owner information, all GET requests scoped to a market. Each
 * @Path value is substituted into the URL template, and each suspend function returns the decoded
 * response body.
 */
package com.galrebex.support.ownerinfo

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OwnerInfoApi {

    @GET("v1/owners-information/{marketId}/cars/models")
    suspend fun getVehicleModels(
        @Path("marketId") marketId: String
    ): List<CarModelResponse>

    @GET("v2/owners-information/{marketId}/cars/models/by-vin/{vin}")
    suspend fun getCarModelByVin(
        @Path("marketId") marketId: String,
        @Path("vin") vin: String
    ): List<CarModelResponse>

    /**
     * Retrofit sends one query parameter per list element and omits the parameter when the list is
     * null.
     */
    @GET("v1/articles/{marketId}/{projectCode}/{structureWeek}/summary")
    suspend fun getArticleSummary(
        @Path("marketId") marketId: String,
        @Path("projectCode") carProjectCode: String,
        @Path("structureWeek") carStructureWeek: String,
        @Query("functionId") functionId: List<String>?,
        @Query("informationTypeId") informationTypeId: List<String>?
    ): List<Article>
}
