package com.galrebex.payment.ui.pilotassist

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.presentation.volvo.BaseAnalyticsScreen
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceOfferUseCase as GetEcommerceAnalyticsOfferPriceUseCase
import ecommerce.EcommerceOffer
import pricing.OrderType
import app.tracking.ScreenEventTracker as AnalyticsTracker

class PilotAssistPurchaseAnalytics(
    private val screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceAnalytics,
    private val getEcommerceAnalyticsOfferPriceUseCase: GetEcommerceAnalyticsOfferPriceUseCase
) :
    BaseAnalyticsScreen(screenName, baseAnalytics) {

    /**
     * Each tracker resolves the offer's price first and sends it as a one-item list under this
     * screen's name. If that lookup throws, no event is sent.
     */
    suspend fun trackAddPaymentInfo(offerName: String, offerPrice: OrderType) {
        val ecommerceOffer: EcommerceOffer = getEcommerceAnalyticsOfferPriceUseCase(offerName, offerPrice)
        // The payment type is always reported as card, whatever the offer.
        ecommerceAnalytics.trackAddPaymentInfo(
            EcommercePaymentType.CARD.type,
            listOf(ecommerceOffer),
            screenName
        )
    }

    suspend fun trackBeginCheckout(offerName: String, offerPrice: OrderType) {
        val ecommerceOffer: EcommerceOffer = getEcommerceAnalyticsOfferPriceUseCase(offerName, offerPrice)
        ecommerceAnalytics.trackBeginCheckout(
            listOf(ecommerceOffer),
            screenName
        )
    }

    suspend fun trackPurchase(offerName: String, offerPrice: OrderType, invoiceId: String) {
        val ecommerceOffer: EcommerceOffer = getEcommerceAnalyticsOfferPriceUseCase(offerName, offerPrice)
        // The invoice id becomes the transaction id, which ties the purchase event to its invoice.
        ecommerceAnalytics.trackPurchase(
            transactionId = invoiceId,
            content = listOf(ecommerceOffer),
            screenName = screenName
        )
    }
}
