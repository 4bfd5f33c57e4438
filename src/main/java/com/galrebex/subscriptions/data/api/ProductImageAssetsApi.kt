/*
 * Declares one Retrofit call that fetches a product's image assets by product id.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.ProductImageAssetsDto
import network.ApiResult

/**
 * Product Image Assets, Retrofit API
 */
interface ProductImageAssetsApi {
  /**
   * Without a leading slash this path resolves relative to the base URL's own path, unlike the
   * other interfaces.
   */
  @retrofit2.http.GET("api/v1/products/{productId}/assets")
  suspend fun getProductImageAssets(@retrofit2.http.Path("productId") productId: String): ApiResult<ProductImageAssetsDto>

  companion object ProductImageAssetsApiCompanion
}
