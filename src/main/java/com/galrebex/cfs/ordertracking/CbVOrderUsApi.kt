package com.galrebex.cfs.ordertracking

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The user's US car orders (the order list of ordertracking's UsOrderTrackingApi), relative to the US order-tracking
 * Retrofit's base URL (App.RETROFIT_US_ORDER_TRACKING).
 */
interface CbVOrderUsApi {
    @Headers("Accept: application/vnd.example.api.ordertracking.orderlist.v3+json;a=concarus;v=3.1")
    @GET("orders")
    suspend fun getCbVOrders(): CbVOrdersResponse
}
