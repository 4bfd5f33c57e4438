/*
 * Reports actions on the insurance details screen. Button taps become success events through the
 * inherited screen tracker, and the offer price becomes an add-to-cart ecommerce event.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.insurance.Price
import app.tracking.ScreenEventTracker

class InsuranceDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceInsuranceOfferUseCase: EcommerceItemUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Builds the ecommerce item under the new car sales category, passing the price through even
     * when null, then reports it with this screen's name.
     */
    suspend fun trackEcommerceOffer(price: Price?) {
        EcommerceItemCategory.NEW_CAR_SALES.let { ecommerceCategory ->
            ecommerceAnalytics.trackAddToCart(
                ecommerceInsuranceOfferUseCase(
                    ecommerceCategory,
                    price = price,
                ),
                screenName = screenName,
            )
        }
    }

    fun trackWhatIsIncluded() = trackSuccess("insurance", "tap what is included?")
    /**
     * Dismissing records a screen view rather than a tap event.
     */
    fun trackDismiss() = trackScreenView()
    fun trackNext() = trackSuccess("insurance", "tap next")
    fun trackWhyChooseThisInsurance() = trackSuccess("insurance", "tap why choose this car insurance?")
}
