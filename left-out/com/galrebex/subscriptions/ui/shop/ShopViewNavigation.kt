/*
 * Moves the shop screen to its destinations: offer screens, the insurance consent and zip code
 * screens, an external URL in a custom tab, and product screens. Back presses go to the injected
 * back navigation. Offer destinations carry the current route as their previous route. Product
 * taps first ask the params use case which screen applies, which may fetch subscriptions, so that
 * call suspends.
 */
package com.galrebex.subscriptions.ui.shop

import navigator.Navigator
import com.galrebex.presentation.BackNavigation
import com.galrebex.navigation.destinations.insurance.IDDConsentDestination
import com.galrebex.navigation.destinations.insurance.ZipCodeViewDestination
import com.galrebex.navigation.destinations.subscription.DigitalServicesStatusViewDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenOfferDestination
import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanOfferDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination

class ShopViewNavigation(
    private val backNavigation: BackNavigation,
    private val navigation: Navigator,
    private val currentRoute: String,
    private val getHepProductNavigationParamsUseCase: ProductNavigationParamsUseCase
) : BackNavigation {

    fun navigateToServicePlanOffer(vin: String) {
        navigation.navigate(
            destination = ServicePlanOfferDestination(
                vin = vin,
                previousRoute = currentRoute
            )
        )
    }

    fun navigateToCaltaRenOffer(vin: String) {
        navigation.navigate(
            destination = CaltaRenOfferDestination(vin = vin, previousRoute = currentRoute)
        )
    }

    override fun navigateBack() = backNavigation.navigateBack()

    fun navigateToIddConsent() {
        // The consent and zip code destinations take no arguments, so they get no vin or previous
        // route.
        navigation.navigate(destination = IDDConsentDestination())
    }

    fun navigateToZipCode() {
        navigation.navigate(destination = ZipCodeViewDestination())
    }

    suspend fun navigateToProductDetail(productHandle: String) {
        // Detail params keep the previous route chosen by the use case. Status params open the
        // subscription view by handle, vin and display id, and pass no previous route.
        when (val params = getHepProductNavigationParamsUseCase(productHandle)) {
            is ProductNavigationParams.ProductDetailParams ->
                navigation.navigate(
                    destination = ProductDetailDestination(
                        productHandle = params.productHandle,
                        previousRoute = params.previousRoute
                    )
                )
            is ProductNavigationParams.DigitalServicesStatusParams ->
                navigation.navigate(
                    destination = DigitalServicesStatusViewDestination(
                        subscriptionHandle = params.productHandle,
                        vin = params.vin,
                        subscriptionDisplayId = params.displayId
                    )
                )
        }
    }

    /**
     * The url is handed unchanged to the custom tab destination.
     */
    fun navigateToUrl(url: String) {
        navigation.navigate(CustomTabsDestination(url))
    }
}
