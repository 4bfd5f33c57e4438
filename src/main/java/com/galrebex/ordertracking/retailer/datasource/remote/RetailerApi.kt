/*
 * Declares the Retrofit endpoint that loads retailers, optionally filtered by partner codes, as a
 * CfsResponse.
 */
package com.galrebex.ordertracking.retailer.datasource.remote

import com.galrebex.ordertracking.entity.CfsResponse
import com.galrebex.ordertracking.retailer.datasource.remote.entity.RetailerEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RetailerApi {
    @GET("retailers")
    @Headers(
        "Accept: application/vnd.galrebex.api.retailers.retailerlist.v1+json"
    )
    /**
     * With the default null, Retrofit leaves out the query parameter; a list sends one
     * parmaPartnerCodes parameter for each element.
     */
    suspend fun requestRetailers(
        @Query(value = "parmaPartnerCodes") parmaPartnerCodes: List<String>? = null
    ): CfsResponse<List<RetailerEntity>>
}
