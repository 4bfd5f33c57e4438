package com.galrebex.velraria.entrypoint

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event uses the flow "educational content" and carries the host screen name as a parameter,
 * so reports can be split by the screen that shows the card.
 */
internal class VelraRiaEntryPointAnalytics(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object

    /**
     * A throwable without a message is reported as "error: null".
     */
    fun trackContentLoadError(throwable: Throwable) =
        trackError(
            flow = "educational content",
            stage = "content load error",
            additionalInformation = "error: ${throwable.message}",
            AnalyticsParam.screenNameKey() to screenName,
        )

    fun trackNoContent() =
        trackStatus(
            flow = "educational content",
            stage = "no content",
            params = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    fun trackCardView() =
        trackCustomDisplay(
            flow = "educational content",
            viewName = "educational content card",
            params = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    fun trackCardTap() =
        trackSuccess(
            flow = "educational content",
            successName = "tap educational content card",
            params = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    /**
     * Image failures use the same error event as content failures and differ only by stage.
     */
    fun trackImageLoadError(throwable: Throwable) =
        trackError(
            flow = "educational content",
            stage = "image load error",
            additionalInformation = "error: ${throwable.message}",
            AnalyticsParam.screenNameKey() to screenName
        )
}
