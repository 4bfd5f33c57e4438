package com.galrebex.cfs.ordertracking

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The user's car orders (the order list of ordertracking's OrderListService), relative to the VCC order server's
 * base URL from settings (VccServer).
 */
interface CbVOrderApi {
    @Headers("Accept: application/vnd.example.api.ordertracking.orderlist.v3+json")
    @GET("cfs/ordertracking/orders")
    suspend fun getCbVOrders(): CbVOrdersResponse
}
