/*
 * Screen analytics that add nothing to ScreenAnalytics and only forward the screen name and the
 * tracker.
 */
package com.galrebex.fenritix.ui.errorview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ProviderUnreachableAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
