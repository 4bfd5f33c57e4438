/*
 * Header screen analytics that passes the screen name and tracker straight to ScreenAnalytics.
 */
package com.galrebex.composablecomponents.homeheader

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class HomeHeaderViewModelBase(screenName: String, baseAnalytics: ScreenEventTracker):
    ScreenAnalytics(screenName, baseAnalytics)
