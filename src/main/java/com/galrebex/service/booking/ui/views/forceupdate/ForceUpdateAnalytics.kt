package com.galrebex.service.booking.ui.views.forceupdate

import analytics.AppAnalytics
import booking.model.DealerModel
import tracking.DsbScreenAnalytics

internal class ForceUpdateAnalytics(
    screenName: String,
    baseAnalytics: AppAnalytics,
    selectedDealer: DealerModel?,
) : DsbScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    selectedDealer = selectedDealer,
) {

    /**
     * Both events report down_for_maintenance, whatever reason the configuration carries.
     */
    fun trackScreenView() = screenView(
        title = "down_for_maintenance",
    )

    fun trackCloseTap() = tap(
        "tap:close",
        "down_for_maintenance",
    )
}
