/*
 * Creates the image assets API from a Retrofit instance, called on the interface's named
 * companion.
 */
package com.galrebex.subscriptions.data.api

import retrofit2.Retrofit

internal fun ProductImageAssetsApi.ProductImageAssetsApiCompanion.createProductImageAssetsApi(
  retrofit: Retrofit,
): ProductImageAssetsApi =
  retrofit.create(ProductImageAssetsApi::class.java)
