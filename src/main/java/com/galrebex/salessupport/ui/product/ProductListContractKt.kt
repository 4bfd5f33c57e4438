/*
 * Each call builds a new ProductListViewStateImpl, returned as the list view model.
 */
package com.galrebex.salessupport.ui.product

fun ProductListContract.Companion.toViewModel(): ProductListContract.ProductListViewModel {
    return ProductListViewStateImpl()
}
