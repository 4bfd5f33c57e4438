/*
 * Screen analytics for the cancel-appointment sheet, passing the screen name and tracker unchanged
 * to ScreenAnalytics.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class CancelAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
