/*
 * Sends screen-view and interaction events for the product list, each under the fixed "pdp" label,
 * through the base ScreenAnalytics helpers.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ProductListAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenOpened() {
        trackScreenView("pdp", "")
    }

    fun trackCarCardTap(carModel: String?, classProduct: String?) {
        // Joins both values with "|", so "A" and "B" give "A|B". A null side appears as the text
        // "null".
        trackInteraction("pdp", "tap car card", "$carModel|$classProduct")
    }

    fun trackCategoryFilter(category: String) {
        trackInteraction("pdp", "filter category", category.toString())
    }
}
