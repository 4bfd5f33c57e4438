/*
 * Reports checkout e-commerce events for the current cart, tagged with the screen name. Each
 * method reads the cart products fresh, converts each one to an e-commerce product and hands the
 * list to the tracker, so no cart state is kept between calls.
 */
package com.galrebex.payment.ui.checkout

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.payment.ui.usecase.GetCartProductsUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommercePaymentType
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase

/**
 * The suspend methods run the cart and product use cases in the caller's coroutine.
 */
internal class CheckoutAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val ecommerceAnalytics: EcommerceTracker,
    val ecommerceProductUseCase: GetEcommerceProductUseCase,
    val cartProductsUseCase: GetCartProductsUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Always reports the card payment type, whatever method the user chose.
     */
    suspend fun trackAddPaymentInfo() =
        ecommerceAnalytics.trackAddPaymentInfo(
            EcommercePaymentType.CARD.type,
            cartProductsUseCase().map { ecommerceProductUseCase.getEcommerceProduct(it) },
            screenName
        )

    suspend fun trackBeginCheckout() =
        ecommerceAnalytics.trackBeginCheckout(
            cartProductsUseCase().map { ecommerceProductUseCase.getEcommerceProduct(it) },
            screenName
        )

    /**
     * The order display id is forwarded unchanged alongside the cart's products.
     */
    suspend fun trackPurchase(orderDisplayId: String) =
        ecommerceAnalytics.trackPurchase(
            orderDisplayId,
            cartProductsUseCase().map { ecommerceProductUseCase.getEcommerceProduct(it) },
            screenName
        )
}
