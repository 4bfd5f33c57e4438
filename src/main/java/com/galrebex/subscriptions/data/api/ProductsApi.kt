/*
 * Declares the Retrofit call that lists products for a vehicle given by vin, with locale as a
 * query parameter and market in the X-Market header.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.ProductsDto
import network.ApiResult

interface ProductsApi {
  @retrofit2.http.GET("/api/v2/products")
  suspend fun getProducts(
    @retrofit2.http.Query("vin")
    vin: String,
    @retrofit2.http.Query("locale")
    locale: String,
    @retrofit2.http.Header("X-Market")
    market: String,
  ): ApiResult<ProductsDto>

  companion object ProductsApiCompanion
}
