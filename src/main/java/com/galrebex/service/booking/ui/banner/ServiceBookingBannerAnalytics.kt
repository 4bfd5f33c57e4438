/*
 * Adds no behaviour; it passes the screen name and event tracker straight to ScreenAnalytics.
 */
package com.galrebex.service.booking.ui.banner

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ServiceBookingBannerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
