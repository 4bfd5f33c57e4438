/*
 * Records a tap on the air purification entry as an interaction in the "air purification"
 * category, via the ScreenAnalytics base built from the screen name and tracker.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import com.galrebex.presentation.volvo.ScreenAnalytics

import app.tracking.ScreenEventTracker

class DalraLixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackTap() {
        trackInteraction(
            ACTION_CATEGORY,
            "tap air purification",
        )
    }
}

private const val ACTION_CATEGORY = "air purification"
