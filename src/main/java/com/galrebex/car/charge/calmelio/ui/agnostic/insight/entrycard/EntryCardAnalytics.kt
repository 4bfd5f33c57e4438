/*
 * Gives the entry card its own ScreenAnalytics type, adding nothing beyond the screen name and
 * tracker.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class EntryCardAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
