/*
 * Loads the privacy notice and the user's market and company name pair and hands each result to
 * the presentable, while a close request goes to navigation. onStart starts both loads, each in
 * its own launch block, so their results can arrive in either order. A failed notice load is
 * tracked through analytics and logged, and the presentable is left without a notice; the name
 * pair is passed on exactly as the use case returns it.
 */
package com.galrebex.marketing.consent.ui.readmore

import logging.Logger as Logger2
import com.galrebex.marketing.consent.usecase.GetMarketingConsentPrivacyNoticeUseCase
import com.galrebex.marketing.consent.usecase.GetUserMarketCompanyNameUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class MarketingConsentDetailsOrchestratorImp(
    private val presentable: MarketingConsentDetails.MarketingConsentDetailsPresentable,
    private val navigation: MarketingConsentDetailsNavigation,
    private val analytics: MarketingConsentDetailsAnalytics,
    private val privacyNoticeUseCase: GetMarketingConsentPrivacyNoticeUseCase,
    private val userMarketCompanyNameUseCase: GetUserMarketCompanyNameUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
	MarketingConsentDetailsOrchestrator {
    override fun onClose() {
        navigation.close()
    }

    private fun fetchPrivacyNotice() {
        launch {
            privacyNoticeUseCase.execute().onSuccess {
                presentable.presentPrivacyNotice(it)
            }.onFailure {
                // Failures skip the presentable, so any notice shown earlier stays in place.
                analytics.trackError(it)
                Logger2.logError(TAG, "Error retrieving privacy url")
            }
        }
    }

    private fun fetchUserMarketCompanyNamePair() {
        launch {
            presentable.presentUserMarketCompanyNamePair(userMarketCompanyNameUseCase.execute())
        }
    }

    override fun onStart() {
        super.onStart()
        // The outer launch only starts fetchPrivacyNotice, which launches again, so no order holds
        // between the two fetches.
        launch {
            fetchPrivacyNotice()
        }
        fetchUserMarketCompanyNamePair()
    }

    companion object {
        private const val TAG = "MarketingConsentDetailsOrchestrator"
    }
}
