/*
 * Error-screen analytics that hands screen name and tracker to ScreenAnalytics, adding nothing.
 */
package com.galrebex.fenritix.ui.errorview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class BradeRelErrorAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
