/*
 * Analytics for the entry screen, passing its name and tracker unchanged to ScreenAnalytics.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class EntryScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
