/*
 * Logs the welcome screen view and car image load errors. Both events use a screen name chosen by
 * a feature flag, not the constructor's screenName.
 */
package com.galrebex.ordertracking.ui.welcome

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class WelcomeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val supportsOrderTrackingUS: HasConfigurationChecker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Lazy, so the flag is read once, at the first log. A true checker sends both events under "us
     * order".
     */
    val flagScreenName: String by lazy {
        if (supportsOrderTrackingUS.invoke()) {
            "us order"
        } else {
            "cbv order tracking v2"
        }
    }

    fun logImageLoadError(exception: Exception) {
        trackError(flagScreenName, "car image load error", exception)
    }

    fun logScreenView() = trackScreenView(flagScreenName)
}
