/*
 * Registers a NavGraphBuilder entry that ties ProductListDestination to a fragment whose content
 * is a ProductListView.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.salessupport.ProductListDestination

fun NavGraphBuilder.addProductListViewEntry() {
    fragment(ProductListDestination::class) {
        ProductListView()
    }
}
