/*
 * Binds a screen name and event tracker to ScreenAnalytics for the about screen.
 */
package com.galrebex.car.dalralix.ui.about

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class DalraLixAboutAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
