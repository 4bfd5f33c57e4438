/*
 * Reports the recommended-update screen's view and its skip and update taps through the
 * ScreenAnalytics base class. Every event is filed under the same topic.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class RecommendedUpdateAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    private companion object {
        private const val TOPIC_REC_UPDATE_APP = "app update"

        private const val ACTION_APP_UPDATE_SKIPPED = "tap skip"
        private const val ACTION_APP_UPDATE_ACCEPTED = "tap update"
    }

    fun trackViewed() {
        trackScreenView(TOPIC_REC_UPDATE_APP)
    }

    /**
     * Skip and update taps are both logged as successes and differ only in their action label.
     */
    fun trackSkipTap() {
        trackSuccess(TOPIC_REC_UPDATE_APP, ACTION_APP_UPDATE_SKIPPED)
    }

    fun trackUpdateTap() {
        trackSuccess(TOPIC_REC_UPDATE_APP, ACTION_APP_UPDATE_ACCEPTED)
    }
}
