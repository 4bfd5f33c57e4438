/*
 * Wraps a NavigationController and a ScreenCloser so shop code can open product, plan and offer
 * screens, web pages or the partner consent screen, or close itself. Each screen destination
 * carries the route this shop was opened from.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenOfferDestination
import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanOfferDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ShopNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val currentRoute: String,
) : ScreenCloser {
    /**
     * The product ID is passed as the destination's productHandle.
     */
    fun openProductDetail(productId: String) {
        navigation.navigateTo(ProductDetailDestination(productHandle = productId, previousRoute = currentRoute))
    }

    fun openServicePlanOffer(vin: String) {
        navigation.navigateTo(ServicePlanOfferDestination(vin = vin, previousRoute = currentRoute))
    }

    fun openCaltaRenOffer(vin: String) {
        navigation.navigateTo(CaltaRenOfferDestination(vin = vin, previousRoute = currentRoute))
    }

    /**
     * Unlike the product and offer destinations, the web and consent destinations are not given
     * currentRoute.
     */
    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    fun openExternalPartnerConsent() {
        navigation.navigateTo(ExternalPartnerConsentDestination)
    }

    /**
     * Delegates to the injected ScreenCloser rather than to the NavigationController.
     */
    override fun close() {
        backNavigation.close()
    }
}
