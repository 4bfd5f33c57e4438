/*
 * Reports card checkout steps for a single offer to the ecommerce tracker, tagged with the
 * screenName held by the ScreenAnalytics parent. Each suspend method first asks
 * GetEcommerceOfferUseCase to build an item from the offer name and OfferPrice, wraps it in a
 * one-element list, then forwards it; no call order is enforced here.
 */
package com.galrebex.payment.ui.caltaren

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceOfferUseCase
import merchandise.OfferPrice

class CaltaRenPurchaseAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val getEcommerceAnalyticsOfferPriceUseCase: GetEcommerceOfferUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The payment type is fixed to CARD, so callers cannot report any other type.
     */
    suspend fun trackAddPaymentInfo(offerName: String, offerPrice: OfferPrice) {
        ecommerceAnalytics.trackAddPaymentInfo(
            paymentType = EcommercePaymentType.CARD.type,
            listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)),
            screenName,
        )
    }

    suspend fun trackBeginCheckout(offerName: String, offerPrice: OfferPrice) {
        ecommerceAnalytics.trackBeginCheckout(
            listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)),
            screenName,
        )
    }

    /**
     * The invoice id is sent as the transaction id, so reporting one invoice twice sends the same
     * transaction id both times.
     */
    suspend fun trackPurchase(offerName: String, offerPrice: OfferPrice, invoiceId: String) {
        ecommerceAnalytics.trackPurchase(
            transactionId = invoiceId,
            items = listOf(getEcommerceAnalyticsOfferPriceUseCase.getEcommerceOffer(offerName, offerPrice)),
            screenName,
        )
    }
}
