/*
 * Reports checkout steps for a performance-mode offer to ecommerce analytics, tagged with this
 * screen's name. Each of the three suspend methods turns the offer name and price into one
 * analytics item through the offer-price use case, wraps it in a single-element list and forwards
 * it. The methods share no state beyond the constructor values.
 */
package com.galrebex.payment.ui.performancemode

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.presentation.volvo.AppointmentNavigation
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.ActivationStatusAnalytics
import pricing.OrderType
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * screenName is kept as a field for the ecommerce calls and is also passed, with the base tracker,
 * to the superclass.
 */
class PerformanceModePurchaseAnalytics(
    private val screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceAnalytics,
    private val getEcommerceAnalyticsOfferPriceUseCase: ActivationStatusAnalytics
) : AppointmentNavigation(
    screenName, baseAnalytics
) {
    suspend fun trackAddPaymentInfo(
        offerName: String,
        offerPrice: OrderType
    ) {
        // The payment type is fixed to card, whatever the offer.
        ecommerceAnalytics.trackAddPaymentInfo(
            paymentType = EcommercePaymentType.CARD.type,
            items = listOf(getEcommerceAnalyticsOfferPriceUseCase.invoke(offerName, offerPrice)),
            screenName = screenName
        )
    }

    suspend fun trackBeginCheckout(
        offerName: String,
        offerPrice: OrderType
    ) {
        ecommerceAnalytics.trackBeginCheckout(
            items = listOf(getEcommerceAnalyticsOfferPriceUseCase.invoke(offerName, offerPrice)),
            screenName = screenName
        )
    }

    suspend fun trackPurchase(
        offerName: String,
        offerPrice: OrderType,
        invoiceId: String
    ) {
        // The invoice ID is sent as the transaction ID.
        ecommerceAnalytics.trackPurchase(
            transactionId = invoiceId,
            items = listOf(getEcommerceAnalyticsOfferPriceUseCase.invoke(offerName, offerPrice)),
            screenName = screenName
        )
    }
}
