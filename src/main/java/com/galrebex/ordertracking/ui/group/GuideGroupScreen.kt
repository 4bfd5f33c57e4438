/*
 * Analytics for the guide group screen, which reports taps on guide items through the inherited
 * trackInteraction.
 */
package com.galrebex.ordertracking.ui.group

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class GuideGroupScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    public companion object {
        public const val BANNER_LIMIT: Int = 8
    }

    public fun trackTapGuideItem(topic: String, item: String) {
        // The label joins both values. For example, topic "Setup" and item "Charging" produce
        // "topic:Setup|item:Charging".
        trackInteraction("us order", "tap guide item", "topic:$topic|item:$item")
    }
}
