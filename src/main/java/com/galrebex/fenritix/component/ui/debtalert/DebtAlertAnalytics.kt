/*
 * Screen analytics for the debt alert, passing its screen name and tracker unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.fenritix.component.ui.debtalert

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class DebtAlertAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
