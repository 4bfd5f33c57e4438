/*
 * Declares the Retrofit call that fetches the order list with GET orders, decoded as a CfsResponse
 * of OrderEntity items.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.us

import retrofit2.http.GET
import retrofit2.http.Headers

import com.galrebex.ordertracking.entity.CfsResponse
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderEntity

interface UsOrderTrackingApi {

  /**
   * The relative path resolves against the Retrofit instance's base URL.
   */
  @Headers("Accept: application/vnd.example.api.ordertracking.orderlist.v3+json;a=concarus;v=3.1")
  @GET("orders")
  suspend fun fetchOrders(
  ): CfsResponse<List<OrderEntity>>
}
