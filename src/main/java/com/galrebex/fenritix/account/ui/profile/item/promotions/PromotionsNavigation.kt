/*
 * Routes promotions navigation: opening the list sends a PromotionsListDestination carrying the
 * vin to the NavigationController, and closing the screen is delegated to the injected
 * ScreenCloser.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class PromotionsNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation {

    fun navigateToPromotionsList(vin: Vin) {
        navigation.navigateTo(PromotionsListDestination(vin))
    }
}
