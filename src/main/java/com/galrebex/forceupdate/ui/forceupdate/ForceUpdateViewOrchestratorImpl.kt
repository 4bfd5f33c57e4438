/*
 * Drives the force-update screen. It logs a screen view on start. On the update tap it logs the
 * tap, then loads the remote force-update configuration in a coroutine and opens that
 * configuration's store URL.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.forceupdate.AppForceUpdateConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.logging.logThrowable
import app.logging.warn as logWarning

internal class ForceUpdateViewOrchestratorImpl(
    private val navigation: ForceUpdateNavigation,
    private val analytics: ForceUpdateAnalytics,
    private val getAppForceUpdateConfiguration: RemoteConfigurationProvider<AppForceUpdateConfiguration>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ForceUpdateViewOrchestrator {

    // Back presses are always consumed on this screen.
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onStart() {
        // The base start handling runs before the view event is tracked.
        super.onStart()
        analytics.trackView()
    }

    override fun startForcedUpdate() {
        // Tracked before the fetch, so a tap is recorded even when no URL is found.
        analytics.trackUpdateTap()

        launchUnit {
            // A failed fetch is logged and turns into null, so both a failure and a missing
            // storeUrl reach the warning, and a failure is logged twice. openStoreUrl returns Unit
            // rather than null, so a successful open never triggers the warning.
            getAppForceUpdateConfiguration()
                .onFailure { logThrowable(LOG_TAG, it) }
                .getOrNull()
                ?.storeUrl
                ?.let(navigation::openStoreUrl)
                ?: logWarning(LOG_TAG, "AppForceUpdate feature flag configuration was missing")
        }
    }

    private companion object {
        private const val LOG_TAG = "ForceUpdateViewOrchestrator"
    }
}
