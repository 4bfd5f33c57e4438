/*
 * Wraps screen navigation for the shop item: it opens the shop for one vehicle, and it closes the
 * screen by delegating to the injected ScreenCloser.
 */
package com.galrebex.subscriptions.ui.shop.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ShopItemNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToShop(vin: Vin) {
        // The destination gets the VIN's raw value, not the Vin object.
        navigation.navigateTo(ShopDestination(vin.value))
    }

    override fun close() {
        backNavigation.close()
    }
}
