/*
 * Declares the Retrofit call that fetches one product's detail by handle, with locale as a query
 * parameter and market sent as the X-Market header.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.ProductDetailDto
import network.ApiResult

interface ProductDetailApi {
  /**
   * The leading slash resolves this path from the host root, dropping any path segment of the base
   * URL.
   */
  @retrofit2.http.GET("/api/v2/products/{handle}")
  suspend fun getProductDetail(
    @retrofit2.http.Path("handle")
    productHandle: String,
    @retrofit2.http.Query("locale")
    locale: String,
    @retrofit2.http.Header("X-Market")
    market: String,
  ): ApiResult<ProductDetailDto>

  companion object ProductDetailApiCompanion
}
