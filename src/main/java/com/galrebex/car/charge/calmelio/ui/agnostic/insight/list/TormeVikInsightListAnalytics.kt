/*
 * Passes a screen name and event tracker straight to ScreenAnalytics and adds no members of its
 * own.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class TormeVikInsightListAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
