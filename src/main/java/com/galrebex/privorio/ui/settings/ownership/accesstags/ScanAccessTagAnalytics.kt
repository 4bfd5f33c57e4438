/*
 * Sends analytics events for the flow that scans an access tag, all under the "privorio" category.
 * Each method first sets the inherited screenName to the constant for its step and then sends that
 * same name as the screenName parameter. Because of this, the last method called decides which
 * name the base class holds afterwards.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ScanAccessTagAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScanTap() {
        screenName = SCREEN_SCAN_TAG
        trackInteraction(
            "privorio",
            "tap scan the tag",
            AnalyticsParam.screenName to SCREEN_SCAN_TAG
        )
    }

    fun trackScanSuccess() {
        screenName = SCREEN_SCAN_TAG_SUCCESS
        trackSuccess(
            "privorio",
            "new tag scanned success",
            "",
            AnalyticsParam.screenName to SCREEN_SCAN_TAG_SUCCESS
        )
    }

    fun trackScanError(error: Throwable) {
        // Both error methods use SCREEN_DELETE_TAG_ERROR, whose value is "scan access tag error".
        // The label embeds the throwable's message, so a null message yields "error:null|code:",
        // and nothing follows "code:".
        screenName = SCREEN_DELETE_TAG_ERROR
        trackScreenView(
            "privorio",
            "error:${error.message}|code:",
            AnalyticsParam.screenName to SCREEN_DELETE_TAG_ERROR
        )
    }

    fun trackScanErrorGoBack() {
        screenName = SCREEN_DELETE_TAG_ERROR
        trackErrorInteraction(
            "privorio",
            "tap go back",
            AnalyticsParam.screenName to SCREEN_DELETE_TAG_ERROR
        )
    }


    fun trackAddNameTap() {
        screenName = SCREEN_ADD_NAME
        trackInteraction(
            "privorio",
            "tap continue add tag name",
            AnalyticsParam.screenName to SCREEN_ADD_NAME
        )
    }

    fun trackTagSetupSuccess() {
        screenName = SCREEN_ADD_NAME
        trackSuccess(
            "privorio",
            "tag setup success",
            "",
            AnalyticsParam.screenName to SCREEN_ADD_NAME
        )
    }

    companion object {
        private const val SCREEN_SCAN_TAG_SUCCESS = "scan access tag success"
        private const val SCREEN_ADD_NAME = "add name to tag"
        private const val SCREEN_DELETE_TAG_ERROR = "scan access tag error"
        private const val SCREEN_SCAN_TAG = "scan access tag"
    }
}
