/*
 * Runs the consent screen's logic. On start it records a screen view and loads the overlay text,
 * which goes to the sink on success; on failure the screen routes to the error destination.
 * Approve and Not now each store a ConsentSetting with consented set to true or false. Either one
 * closes the screen on success, or tracks, logs and shows the error destination on failure. All
 * work runs through launchUnit with the view coroutine scope.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import consent2.ConsentSetting
import consent2.MarketingConsentStartupAppOverlay
import kotlinx.coroutines.CoroutineScope
import app.logging.error

internal class MarketingConsentViewOrchestratorImpl(
    private val presentable: ConsentContract.ConsentSink,
    private val navigation: ConsentNavigation,
    private val analytics: ConsentAnalytics,
    private val loadMarketingConsentTextOnStartupUseCase: suspend () -> Result<MarketingConsentStartupAppOverlay>,
    private val storeMarketingConsentUseCase: suspend (ConsentSetting) -> Result<Unit>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ConsentViewOrchestrator {
    override fun openUrl(url: String) {
        // The tap is tracked before the browser opens, so it is recorded even when no page loads.
        analytics.trackLinkTapped(url)
        navigation.openWebPage(url)
    }

    override fun onClose() {
        // Dismissing the screen is saved as a decline, and a failed save shows the error
        // destination instead of closing.
        onNotNowButtonClick()
    }
    override fun onApproveButtonClick() {
        launchUnit {
            analytics.trackApproveTapped()
            // This starts from a default ConsentSetting and changes only consented.
            storeMarketingConsentUseCase(ConsentSetting().copy(consented = true))
                .onSuccess { navigation.close() }
                .onFailure { error ->
                    analytics.trackSaveError(error = error)
                    error(TAG, "Error in storing approved consent")
                    navigation.navigateToError()
                }
        }
    }

    override fun onNotNowButtonClick() {
        launchUnit {
            analytics.trackNotNowTapped()
            storeMarketingConsentUseCase(ConsentSetting().copy(consented = false))
                .onSuccess {
                    navigation.close()
                }
                .onFailure { error ->
                    analytics.trackSaveError(error = error)
                    // Unlike the approve path, this log also includes the exception message.
                    error(TAG, "Error postponing consent approval: ${error.message}")
                    navigation.navigateToError()
                }
        }
    }

    override fun onStart() {
        // The overlay text is loaded on every start, so returning to the screen fetches it again.
        super.onStart()
        analytics.trackScreenView()
        loadMarketingConsentOverlayText()
    }

    fun loadMarketingConsentOverlayText() {
        launchUnit {
            loadMarketingConsentTextOnStartupUseCase()
                .onSuccess { overlay -> presentable.submit(overlay) }
                .onFailure {
                    // The failure itself is not forwarded to analytics; it is only logged before
                    // the error destination opens.
                    error(TAG, "Error in loading consent overlay text")
                    navigation.navigateToError()
                }
        }
    }

    companion object {
        /**
         * This is the log tag shared by all three error paths.
         */
        private const val TAG = "MarketingConsentViewOrchestrator"
    }
}
