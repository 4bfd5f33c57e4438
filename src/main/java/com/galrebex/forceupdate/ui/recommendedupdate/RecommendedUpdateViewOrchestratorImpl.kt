/*
 * Drives the recommended-update screen. An update tap reads the store URL from remote
 * configuration and opens it. Skip taps and back presses navigate up with a skip flag. Each action
 * is reported to analytics before any navigation, and the screen view is tracked on start.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.forceupdate.AppRecommendedUpdateConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.logging.logThrowable
import app.logging.warn

internal class RecommendedUpdateViewOrchestratorImpl(
    private val navigation: RecommendedUpdateNavigation,
    private val analytics: RecommendedUpdateAnalytics,
    private val getAppRecommendedUpdateConfiguration: RemoteConfigurationProvider<AppRecommendedUpdateConfiguration>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RecommendedUpdateOrchestrator {

    override fun startUpdate() {
        analytics.trackUpdateTap()
        launchUnit {
            val getResult = getAppRecommendedUpdateConfiguration.get()
            // A failed fetch is logged here and then also reaches the missing-configuration
            // warning below, because getOrNull returns null for a failure.
            getResult.exceptionOrNull()?.let { logThrowable("RecommendedUpdateViewOrchestrator", it) }
            val storeUrl = getResult.getOrNull()?.storeUrl
            if (storeUrl != null) {
                navigation.openStore(storeUrl)
            } else {
                warn("RecommendedUpdateViewOrchestrator", "AppRecommendedUpdate feature flag configuration was missing")
            }
        }
    }

    override fun skipUpdate() {
        analytics.trackSkipTap()
        navigation.dismiss()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackViewed()
    }

    override fun onBackPressed(): Boolean {
        // Back is handled exactly like tapping skip, and the method returns true.
        skipUpdate()
        return true
    }
}
