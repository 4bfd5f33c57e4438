/*
 * Binds the vendor account screen's name to a ScreenEventTracker through the ScreenAnalytics base.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class VendorAccountScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
