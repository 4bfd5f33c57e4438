package com.galrebex.salessupport.ui.product

import com.galrebex.navigation.NavGraphBuilder
import destinations.ProductListDestination

fun NavGraphBuilder.addProductListViewEntry() {
    // Shows ProductListView whenever ProductListDestination is navigated to.
    fragment(ProductListDestination::class) {
        ProductListView()
    }
}
