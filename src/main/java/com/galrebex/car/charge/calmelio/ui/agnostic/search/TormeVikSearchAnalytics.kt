/*
 * Forwards a screen name and an event tracker to ScreenAnalytics and adds no behaviour of its own.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TormeVikSearchAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
