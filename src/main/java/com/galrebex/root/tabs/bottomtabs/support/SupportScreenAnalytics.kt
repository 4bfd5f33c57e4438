/*
 * Support screen analytics that pass the screen name and tracker unchanged to ScreenAnalytics.
 */
package com.galrebex.root.tabs.bottomtabs.support

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

public class SupportScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
