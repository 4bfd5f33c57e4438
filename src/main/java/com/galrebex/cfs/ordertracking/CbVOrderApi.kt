package com.galrebex.cfs.ordertracking

import retrofit2.http.GET

/**
 * The user's car orders; its path is its method name (no path is named), relative to the VCC order server's base URL from settings (VccServer).
 */
interface CbVOrderApi {
    @GET("getCbVOrders")
    suspend fun getCbVOrders(): CbVOrdersResponse
}
