/*
 * Sends the car privacy screen's analytics through the inherited ScreenAnalytics track methods,
 * all under the "manage account" label. It covers a screen view, a failed settings fetch together
 * with its error, and a status for when no settings came back.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class CarPrivacyAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun logScreenView() = trackScreenView("manage account")

    fun logFetchFailure(error: Throwable) = trackError(
        "manage account",
        "failed to get privacy settings",
        error,
    )

    fun logNoSettings() = trackStatus(
        "manage account",
        "no privacy settings",
        "",
    )

    companion object
}
