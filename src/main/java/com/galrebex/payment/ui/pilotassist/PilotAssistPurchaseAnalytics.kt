/*
 * Reports e-commerce checkout steps for one offer under the screen name held by ScreenAnalytics.
 * Each method first turns the offer name and price into an EcommerceItem through the offer use
 * case, then passes it to the tracker as a one-element list. Every method suspends, so callers
 * must run it in a coroutine.
 */
package com.galrebex.payment.ui.pilotassist

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceOfferUseCase as GetEcommerceAnalyticsOfferPriceUseCase
import app.analytics4.EcommerceItem
import merchandise.OfferPrice
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * screenName is not stored as a property here, so the methods read the screenName that
 * ScreenAnalytics exposes.
 */
class PilotAssistPurchaseAnalytics(
    screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val getEcommerceAnalyticsOfferPriceUseCase: GetEcommerceAnalyticsOfferPriceUseCase
) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The payment type is always reported as card, whatever the offer.
     */
    suspend fun trackAddPaymentInfo(offerName: String, offerPrice: OfferPrice) {
        val ecommerceOffer: EcommerceItem = getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)
        ecommerceAnalytics.trackAddPaymentInfo(
            EcommercePaymentType.CARD.type,
            listOf(ecommerceOffer),
            screenName
        )
    }

    suspend fun trackBeginCheckout(offerName: String, offerPrice: OfferPrice) {
        val ecommerceOffer: EcommerceItem = getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)
        ecommerceAnalytics.trackBeginCheckout(
            listOf(ecommerceOffer),
            screenName
        )
    }

    /**
     * The invoice id is sent as the transaction id of the purchase event.
     */
    suspend fun trackPurchase(offerName: String, offerPrice: OfferPrice, invoiceId: String) {
        val ecommerceOffer: EcommerceItem = getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)
        ecommerceAnalytics.trackPurchase(
            transactionId = invoiceId,
            items = listOf(ecommerceOffer),
            screenName = screenName
        )
    }
}
