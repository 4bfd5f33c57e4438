package com.galrebex.retailers

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retailers, all or by PARMA partner code (the retailer list of ordertracking's RetailerApi), relative to the VCC
 * order server's base URL from settings (VccServer).
 */
interface RetailersApi {
    @GET("retailers")
    @Headers("Accept: application/vnd.galrebex.api.retailers.retailerlist.v1+json")
    suspend fun fetchRetailers(@Query("parmaPartnerCodes") parmaPartnerCodes: List<String>? = null): RetailersResponse
}
