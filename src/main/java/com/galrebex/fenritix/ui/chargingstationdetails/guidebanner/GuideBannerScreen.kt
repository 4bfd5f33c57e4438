package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The guide banner's screen analytics, under its own type.
 */
class GuideBannerScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
