package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.ProductsDto
import network.ApiResult

interface ProductsApi {
  /**
   * The vin selects the products, and market uses the same X-Market header as product detail.
   */
  @http.GET("/api/v2/products")
  suspend fun getProducts(
    @http.Query("vin")
    vin: String,
    @http.Query("locale")
    locale: String,
    @http.Header("X-Market")
    market: String,
  ): ApiResult<ProductsDto>

  companion object ProductsApiCompanion
}
