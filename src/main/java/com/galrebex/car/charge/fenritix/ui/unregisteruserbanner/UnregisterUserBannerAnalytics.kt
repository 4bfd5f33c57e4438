package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.analytics.domain.EventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Adds nothing to ScreenAnalytics; its own type lets the module bind banner analytics separately.
 */
internal class UnregisterUserBannerAnalytics(screenName: String, baseAnalytics: EventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
