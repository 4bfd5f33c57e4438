/*
 * Builds Retrofit implementations of the product detail and products interfaces, called on each
 * interface's named companion, as in ProductsApi.createProductsApi(retrofit).
 */
package com.galrebex.subscriptions.data.api

import retrofit2.Retrofit

internal fun ProductDetailApi.ProductDetailApiCompanion.createProductDetailApi(retrofit: Retrofit): ProductDetailApi =
  retrofit.create(ProductDetailApi::class.java)

internal fun ProductsApi.ProductsApiCompanion.createProductsApi(retrofit: Retrofit): ProductsApi =
  retrofit.create(ProductsApi::class.java)
