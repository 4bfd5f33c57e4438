/*
 * Maps promotions list actions to navigation destinations and passes closing straight through to
 * backNavigation by delegation.
 */
package com.galrebex.fenritix.ui.promotions.list

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.promotions.AddPromotionSheetDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import com.galrebex.presentation.ScreenCloser

class PromotionsListNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun showAddPromotion(vin: Vin) {
        navigation.navigateTo(AddPromotionSheetDestination(vin))
    }

    fun showPromotionDetails(
        vin: Vin,
        id: String,
    ) {
        // The details destination needs both the VIN and the promotion id.
        navigation.navigateTo(PromotionDetailsDestination(vin, id))
    }
}
