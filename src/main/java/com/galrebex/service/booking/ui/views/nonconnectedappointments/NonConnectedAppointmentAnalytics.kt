package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Screen Analytics class for tracking choose appointment service screen.
 * @see ScreenAnalytics
 */
class NonConnectedAppointmentAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
