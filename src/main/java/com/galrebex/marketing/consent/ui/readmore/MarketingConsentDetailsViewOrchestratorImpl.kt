/*
 * Drives the read-more screen. On start it records a view event and loads the overlay with the
 * injected suspend loader inside the view scope. A successful result is submitted to the data sink
 * that feeds the UI state, while a failure is logged and sent to the error navigation. Link taps
 * and close requests go straight to navigation.
 */
package com.galrebex.marketing.consent.ui.readmore

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import consent2.MarketingConsentReadMoreInAppOverlay
import kotlinx.coroutines.CoroutineScope
import logging4.logError

internal class MarketingConsentDetailsViewOrchestratorImpl(
    private val presentable: ReadMoreContract.DataSink,
    private val navigation: ReadMoreNavigation,
    private val analytics: ReadMoreAnalytics,
    private val loadMarketingConsentReadMoreTextUseCase: suspend () -> Result<MarketingConsentReadMoreInAppOverlay>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ReadMoreView {

    companion object {
        private const val TAG = "MarketingConsentDetailsViewOrchestrator"
    }

    override fun onUrlClicked(url: String) {
        // The tap is tracked before the page opens, so the event is recorded even if opening the
        // page leaves the screen.
        analytics.trackLinkTap(url)
        navigation.openWebPage(url)
    }

    fun loadMarketingConsentReadMoreText() {
        launchUnit {
            loadMarketingConsentReadMoreTextUseCase().apply {
                // A Result is either success or failure, so exactly one branch runs, and
                // getOrThrow cannot throw here.
                if (isSuccess) presentable.submit(getOrThrow())
                if (isFailure) {
                    logError(TAG, "Error in loading marketing consent details text")
                    navigation.navigateToError()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackView()
        // Each onStart call starts a new load, which resubmits the overlay on success.
        loadMarketingConsentReadMoreText()
    }

    override fun closeModal() {
        navigation.navigateBack()
    }

}
