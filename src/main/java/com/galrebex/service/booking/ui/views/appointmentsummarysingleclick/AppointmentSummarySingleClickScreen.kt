/*
 * Passes a screen name and an event tracker to the shared screen analytics base class and adds no
 * behaviour of its own.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class AppointmentSummarySingleClickScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics = baseAnalytics,
)
