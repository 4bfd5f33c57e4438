package com.galrebex.analytics.domain

import app.analytics4.EcommerceItem

/**
 * Tracker interface for ecommerce events.
 */
interface EcommerceTracker {

    /**
     * Track a purchase.
     *
     * @param transactionId the transaction id.
     * @param items the items in the purchase.
     * @param screenName the name of the screen where the purchase happened.
     * @param extras the extra params.
     */
    suspend fun trackPurchase(
        transactionId: String,
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Track that the user has begun the checkout process.
     *
     * @param items the items in the checkout.
     * @param screenName the name of the screen where the checkout began.
     * @param extras the extra params.
     */
    suspend fun trackBeginCheckout(
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Track a product added to the shopping cart.
     *
     * @param item the item added to the cart.
     * @param screenName the name of the screen where the add to cart happened.
     * @param extras the extra params.
     */
    suspend fun trackAddToCart(
        item: EcommerceItem,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Track that the user has added payment info.
     *
     * @param paymentType the type of payment selected.
     * @param items the items in the payment info step.
     * @param screenName the name of the screen where the user adds the payment info.
     * @param extras the extra params.
     */
    suspend fun trackAddPaymentInfo(
        paymentType: String,
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Track a view item event.
     *
     * @param item the item that the user viewed.
     * @param screenName the name of the screen where the user viewed the item.
     * @param previousStep the name of the previous screen or step.
     * @param extras the extra params.
     */
    suspend fun trackViewItem(
        item: EcommerceItem,
        screenName: String,
        previousStep: String,
        extras: Map<Analytics.AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Track a view item list event.
     *
     * @param items the items in the list.
     * @param screenName the name of the screen where the user viewed the items.
     * @param extras the extra params.
     */
    suspend fun trackViewItemList(
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    )

    /**
     * Empty companion so factory functions can be added as extensions on
     * EcommerceTracker.Companion, as the data layer does with build() for its provider types.
     */
    companion object
}
