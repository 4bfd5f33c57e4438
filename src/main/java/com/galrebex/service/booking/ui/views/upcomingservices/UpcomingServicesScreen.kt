/*
 * Screen-specific analytics type that only passes its screen name and tracker to ScreenAnalytics.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class UpcomingServicesAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
