/*
 * Declares a screen-specific subclass that passes its screen name and event tracker unchanged to
 * ScreenAnalytics, adding nothing.
 */
package com.galrebex.service.booking.ui.views

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ServiceBookingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics
)
