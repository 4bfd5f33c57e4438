/*
 * Screen analytics for the switch vehicle dialog; passes screen name and tracker to
 * ScreenAnalytics unchanged.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SwitchVehicleDialogAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
