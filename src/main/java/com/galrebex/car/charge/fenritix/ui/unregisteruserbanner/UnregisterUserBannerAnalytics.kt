/*
 * Gives the unregistered-user banner its own analytics type by passing the screen name and tracker
 * straight to ScreenAnalytics.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class UnregisterUserBannerAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
