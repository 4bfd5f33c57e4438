/*
 * Sends analytics for product detail. View and add-to-cart events go through the ecommerce tracker
 * after the product is looked up by its handle. Dealer and read-more taps go as plain screen
 * events through the base tracker inherited from ScreenAnalytics. The two suspend methods look the
 * product up again on every call, so they must run inside a coroutine, and they send nothing when
 * the lookup fails.
 */
package com.galrebex.subscriptions.ui.productdetail

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.entity.EcommerceItemCategory
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductByIdUseCase

class ProductDetailAnalytics(
    screenName: String,
    private val productHandle: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val ecommerceProductUseCase: GetEcommerceProductUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {

    suspend fun trackViewItem() {
        // getOrNull turns a failed lookup into null, and the elvis return then drops the event
        // quietly instead of throwing.
        val product = getProductByIdUseCase.invoke(productHandle)
            .getOrNull() ?: return
        val ecommerceProduct = ecommerceProductUseCase.getEcommerceProduct(product)

        // The previous step is fixed to "shop" for every view event.
        ecommerceAnalytics.trackViewItem(
            item = ecommerceProduct,
            screenName = screenName,
            previousStep = "shop"
        )
    }

    suspend fun trackAddToCart() {
        val product = getProductByIdUseCase.invoke(productHandle)
            .getOrNull() ?: return
        val ecommerceProduct = ecommerceProductUseCase.getEcommerceProduct(product)

        // Unlike trackViewItem, no previous step is sent with this event.
        ecommerceAnalytics.trackAddToCart(item = ecommerceProduct, screenName = screenName)
    }

    fun trackFindDealer() {
        baseAnalytics.trackEvent(
            screenName = screenName,
            eventCategory = EcommerceItemCategory.PURCHASE.type,
            eventAction = "button|click",
            eventLabel = "Find a dealer"
        )
    }

    fun trackReadMore(expanded: Boolean, analyticsLabel: String) {
        // Example: expanded = true with label "Specs" sends action "accordion|expand" and label
        // "Read more: Specs".
        val action = when (expanded) {
            true -> "expand"
            false -> "collapse"
        }
        baseAnalytics.trackEvent(
            screenName = screenName,
            eventCategory = EcommerceItemCategory.PURCHASE.type,
            eventAction = "accordion|$action",
            eventLabel = "Read more: $analyticsLabel"
        )
    }
}
