package com.galrebex.retailers

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retailers, all or by PARMA partner code; its path is its method name and its parameter a query under its Kotlin name (no path is named), relative to the VCC order server's base URL from settings (VccServer).
 */
interface RetailersApi {
    @GET("fetchRetailers")
    suspend fun fetchRetailers(@Query("parmaPartnerCodes") parmaPartnerCodes: List<String>? = null): RetailersResponse
}
