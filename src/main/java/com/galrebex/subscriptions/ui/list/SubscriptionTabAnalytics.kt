/*
 * Records analytics for the shop tab. Screen views and offer selections go through the inherited
 * screen tracker. Offer lists and single offers are first turned into ecommerce products by the
 * use case, then sent to the ecommerce tracker under the list name "shop_tab". Offer names become
 * analytics item ids by adding "_offer", except one name, which maps to a fixed id.
 */
package com.galrebex.subscriptions.ui.list

import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import merchandise.BestOffer
import app.tracking.ScreenEventTracker as AnalyticsTracker
import trackingevents.OfferSelectedEvent

class SubscriptionTabAnalytics(
    screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceBestOfferUseCase: GetEcommerceProductUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun offerAnalyticsName(offerName: String): String {
        // Only an exact match is replaced, so "premium" gives "premium_offer".
        return if (offerName == "volvo_cars_app") {
            "connected_services_offer"
        } else {
            "${offerName}_offer"
        }
    }

    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackOfferSelected(id: String) {
        baseAnalytics.track(screenName, OfferSelectedEvent(id))
    }

    suspend fun trackViewItemList(bestOfferMap: Map<BestOffer, Int>) {
        // Each map entry becomes one item, with its Int passed as the item's index.
        val items = bestOfferMap.map {
            ecommerceBestOfferUseCase.getEcommerceProduct(it.key, it.value)
        }
        ecommerceAnalytics.trackViewItemList(items, "shop_tab", emptyMap())
    }

    suspend fun trackViewOffer(offer: BestOffer) {
        // This call passes no index, unlike the list call above.
        val item = ecommerceBestOfferUseCase.getEcommerceProduct(offer)
        // The id comes from the product's name that the use case returns, not from the offer
        // passed in.
        val itemId = offerAnalyticsName(item.name)
        ecommerceAnalytics.trackViewItem(item, itemId, "shop_tab")
    }
}
