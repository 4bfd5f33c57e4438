package com.galrebex.subscriptions.ui.serviceplan.detail

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the service plan detail screen, tagged with its screen name.
 */
class ServicePlanDetailAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
