/*
 * Each call creates a new ProductDetailsViewModelImpl, so view and orchestrator must share the
 * returned instance to see the same state.
 */
package com.galrebex.salessupport.ui.product.details

fun ProductDetailsContract.Companion.toViewModel(): ProductDetailsContract.ProductDetailsViewModel =
    ProductDetailsViewModelImpl()
