/*
 * Reports a connected-services subscription purchase flow to analytics. Each suspend method first
 * turns a subscription and its chosen price into an ecommerce item through the use case, passing
 * the price amount and the currency's code. It then sends one event to the ecommerce tracker,
 * tagged with the screen name handed to the ScreenAnalytics base. trackPurchase also forwards the
 * same item and invoice id to the in-app message tracker. Only that in-app step catches and logs
 * exceptions; failures from the use case or the ecommerce tracker reach the caller.
 */
package com.galrebex.payment.ui.connectedservices

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.communication.messages.domain.analytics.SaleType
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceSubscriptionUseCase
import app.analytics4.EcommerceItem
import app.analytics7.AnalyticsTracker
import app.analytics7.TrackablePurchase
import app.analytics7.TrackablePurchaseItem
import app.logging.logException
import com.galrebex.subscriptions.domain.entity.VocSubscription as Subscription
import app.payment3.Price as PriceOption
import app.tracking.ScreenEventTracker

class ConnectedServicesPurchaseAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceSubscriptionUseCase: GetEcommerceSubscriptionUseCase,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Records that card payment info was added, with the payment type always set to CARD and the
     * product sent as a one-item list.
     */
    suspend fun trackCardPurchase(
        subscription: Subscription,
        price: PriceOption,
    ) {
        val product =
            ecommerceSubscriptionUseCase.getEcommerceSubscription(subscription, price.price, price.currency.currencyCode)
        ecommerceAnalytics.trackAddPaymentInfo(
            EcommercePaymentType.CARD.type,
            listOf(product),
            this.screenName,
        )
    }

    suspend fun trackBeginCheckout(
        subscription: Subscription,
        price: PriceOption,
    ) {
        val product =
            ecommerceSubscriptionUseCase.getEcommerceSubscription(subscription, price.price, price.currency.currencyCode)
        ecommerceAnalytics.trackBeginCheckout(
            listOf(product),
            this.screenName,
        )
    }

    /**
     * Wraps the single item as a one-element list of TrackablePurchaseItem with sale type
     * PURCHASE, copying id, name, quantity, price and currency. Any Exception from building or
     * sending the purchase is logged under the method name and swallowed, so a failure here never
     * interrupts the caller.
     */
    fun trackInAppMessagePurchase(
        invoiceId: String,
        ecommerceItem: EcommerceItem,
    ) {
        try {
            inAppMessagesAnalytics.trackTrackablePurchase(
                TrackablePurchase(
                    invoiceId,
                    listOf(ecommerceItem).map {
                        TrackablePurchaseItem(
                            id = it.id,
                            name = it.name,
                            quantity = it.quantity,
                            price = it.price,
                            currency = it.currency,
                            saleType = SaleType.PURCHASE,
                        )
                    },
                ),
            )
        } catch (e: Exception) {
            logException("trackInAppMessagePurchase()", e)
        }
    }

    suspend fun trackPurchase(
        subscription: Subscription,
        price: PriceOption,
        invoiceId: String,
    ) {
        val purchaseItem = ecommerceSubscriptionUseCase.getEcommerceSubscription(
            subscription,
            price.price,
            price.currency.currencyCode,
        )

        ecommerceAnalytics.trackPurchase(
            invoiceId,
            listOf(purchaseItem),
            this@ConnectedServicesPurchaseAnalytics.screenName,
        )

        // Runs only after the ecommerce purchase event returns; if that call throws, no in-app
        // purchase event is sent.
        trackInAppMessagePurchase(
            invoiceId,
            purchaseItem,
        )
    }
}
