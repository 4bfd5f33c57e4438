/*
 * Reports the educational content entry point's events through ScreenAnalytics. Each method sends
 * the fixed category "educational content" with its own action, and adds the screen name under the
 * AnalyticsParam screen name key. The module fills screenName from the identifier's currentScreen.
 */
package com.galrebex.velraria.entrypoint

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class VelraRiaEntryPointAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object

    /**
     * The label embeds the throwable's message, so a throwable without one yields "error: null"
     * through the string template.
     */
    fun trackContentLoadError(throwable: Throwable) =
        trackError(
            eventCategory = "educational content",
            eventAction = "content load error",
            eventLabel = "error: ${throwable.message}",
            AnalyticsParam.screenNameKey() to screenName,
        )

    /**
     * trackStatus, trackCustomDisplay and trackSuccess take the extras as a vararg, so the single
     * screen name pair is spread from an array.
     */
    fun trackNoContent() =
        trackStatus(
            eventCategory = "educational content",
            eventAction = "no content",
            extras = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    fun trackCardView() =
        trackCustomDisplay(
            eventCategory = "educational content",
            eventAction = "educational content card",
            extras = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    fun trackCardTap() =
        trackSuccess(
            eventCategory = "educational content",
            eventAction = "tap educational content card",
            extras = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )

    fun trackImageLoadError(throwable: Throwable) =
        trackError(
            eventCategory = "educational content",
            eventAction = "image load error",
            eventLabel = "error: ${throwable.message}",
            AnalyticsParam.screenNameKey() to screenName
        )
}
