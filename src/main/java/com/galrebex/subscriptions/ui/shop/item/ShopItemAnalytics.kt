/*
 * Records interactions on the shop item screen through ScreenAnalytics.
 */
package com.galrebex.subscriptions.ui.shop.item

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ShopItemAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Records one interaction labelled "tap shop"; the orchestrator calls it before navigating to
     * the shop.
     */
    fun trackShopTap() = trackInteraction("tap shop")
}
