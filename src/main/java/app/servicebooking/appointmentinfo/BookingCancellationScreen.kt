/*
 * Binds analytics for the cancellation screen to its screen name and event tracker.
 */
package app.servicebooking.appointmentinfo

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class BookingCancellationScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
