/*
 * Routes the product list's navigation: closing is delegated wholesale to the injected
 * ScreenCloser, while opening details navigates to a ProductDetailsDestination built from a URL.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.navigation.destinations.salessupport.ProductDetailsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ProductListNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun openProductDetails(url: String) {
        navigation.navigateTo(ProductDetailsDestination(url))
    }
}
