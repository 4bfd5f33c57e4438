package com.galrebex.cfs.ordertracking

import retrofit2.http.GET

/**
 * The user's US car orders; its path is its method name (no path is named), relative to the US order-tracking Retrofit's base URL (App.RETROFIT_US_ORDER_TRACKING).
 */
interface CbVOrderUsApi {
    @GET("getCbVOrders")
    suspend fun getCbVOrders(): CbVOrdersResponse
}
