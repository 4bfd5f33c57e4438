/*
 * Records analytics for the order tracking insurance banner, extending ScreenAnalytics with the
 * screen name and base tracker. The two suspend methods first ask the ecommerce use case for the
 * NEW_CAR_SALES item and then report it as an ecommerce event. Tapping to view a policy is logged
 * as a plain interaction instead.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderTrackingBannerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceInsuranceOfferUseCase: EcommerceItemUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    suspend fun trackOrderTrackingView() {
        // Suspends until the use case returns the item, so the event is sent only after that
        // lookup finishes.
        val ecommerceItem = ecommerceInsuranceOfferUseCase(EcommerceItemCategory.NEW_CAR_SALES)
        ecommerceAnalytics.trackViewItemList(
            listOf(ecommerceItem),
            screenName = "order_tracking_screen",
            extras = emptyMap(),
        )
    }

    suspend fun trackOfferClick() {
        val item = ecommerceInsuranceOfferUseCase(EcommerceItemCategory.NEW_CAR_SALES)
        ecommerceAnalytics.trackViewItem(
            item,
            screenName = "order_tracking_screen",
            previousStep = "order_tracking_screen",
        )
    }

    fun trackViewPolicyTap() {
        trackInteraction("insurance", "tap view policy")
    }
}
