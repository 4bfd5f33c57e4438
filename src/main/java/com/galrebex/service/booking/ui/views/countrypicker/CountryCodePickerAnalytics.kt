/*
 * Passes a screen name and event tracker to ScreenAnalytics, adding no behavior of its own.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CountryCodePickerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
