/*
 * Sends ecommerce analytics events for a service plan purchase, tagged with this screen's name.
 * Each of the three track methods builds a one-item product list by asking the offer use case for
 * an ecommerce offer from the offer name and price. It then hands that list to the ecommerce
 * tracker as a begin-checkout, add-payment-info or purchase event.
 */
package com.galrebex.payment.ui.serviceplan

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceOfferUseCase as GetEcommerceAnalyticsOfferPriceUseCase
import merchandise.OfferPrice

class ServicePlanPurchaseAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val ecommerceAnalytics: EcommerceTracker,
    private val getEcommerceAnalyticsOfferPriceUseCase: GetEcommerceAnalyticsOfferPriceUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {

    suspend fun trackBeginCheckout(offerName: String, offerPrice: OfferPrice) {
        val products =
            listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice))

        ecommerceAnalytics.trackBeginCheckout(products, screenName)
    }

    suspend fun trackAddPaymentInfo(offerName: String, offerPrice: OfferPrice){
        val products =
            listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice))

        // The payment type is always reported as card, whatever offer or price is passed in.
        ecommerceAnalytics.trackAddPaymentInfo(
            EcommercePaymentType.CARD.type,
            products,
            screenName
        )
    }

    /**
     * invoiceId goes to the tracker alongside the product list and is not checked here.
     */
    suspend fun trackPurchase(offerName: String, offerPrice: OfferPrice, invoiceId: String){
        val products =
            listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice))

        ecommerceAnalytics.trackPurchase(invoiceId, products, screenName)
    }
}
