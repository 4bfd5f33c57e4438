/*
 * Drives a marketing consent screen. On start it fetches a privacy notice and a user market
 * company name and passes each to the view; approve, not now and back each run one consent use
 * case, then navigate. All work runs inside launch from BaseViewOrchestrator, which receives the
 * view coroutine scope. Approve and not now share one flow: track the click, call the use case,
 * then navigate on success, or track the error, log it and navigate to the error route.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.marketing.consent.usecase.GetMarketingConsentPrivacyNoticeUseCase
import com.galrebex.marketing.consent.usecase.GetUserMarketCompanyNameUseCase
import com.galrebex.marketing.consent.usecase.GrantMarketingConsentLaterUseCase
import com.galrebex.marketing.consent.usecase.StoreMarketingConsentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import privacy.PrivacyNotice

class MarketingConsentOrchestratorImpl(
    private val presentable: ConsentViewData.Presentable,
    private val navigation: ConsentPresenter,
    private val analytics: ConsentAnalytics,
    private val storeMarketingConsentUseCase: StoreMarketingConsentUseCase,
    private val grantMarketingConsentLaterUseCase: GrantMarketingConsentLaterUseCase,
    private val getMarketingConsentPrivacyNoticeUseCase: GetMarketingConsentPrivacyNoticeUseCase,
    private val getUserMarketCompanyNameUseCase: GetUserMarketCompanyNameUseCase,
    viewCoroutineScope: CoroutineScope,
) : ConsentOrchestrator,
    BaseViewOrchestrator(
        navigation,
        analytics,
        viewCoroutineScope
    ) {
    /**
     * Stores an opt-in. The click is tracked before the store call, so it is counted even when
     * storing fails.
     */
    override fun onApproveButtonClick() {
        launch {
            analytics.trackApproveClicked()
            storeMarketingConsentUseCase(isOptedIn = true)
                .onSuccess {
                    navigation.navigateOnSuccess()
                }.onFailure {
                    analytics.trackConsentError(it)
                    Logger.d(TAG, "Error in storing consent")
                    navigation.navigateOnError()
                }
        }
    }

    /**
     * Postpones consent rather than storing an opt-out, with the same success and error handling
     * as approve.
     */
    override fun onNotNowButtonClick() {
        launch {
            analytics.trackNotNowClicked()
            grantMarketingConsentLaterUseCase()
                .onSuccess {
                    navigation.navigateOnSuccess()
                }.onFailure {
                    analytics.trackConsentError(it)
                    Logger.d(TAG, "Error postponing consent")
                    navigation.navigateOnError()
                }
        }
    }

    /**
     * Back counts as not now, so it tracks a not now click and postpones consent.
     */
    override fun onBackPressed() {
        onNotNowButtonClick()
    }

    private fun getPrivacyNotice() {
        launch {
            getMarketingConsentPrivacyNoticeUseCase()
                .onSuccess { privacyNotice: PrivacyNotice ->
                    presentable.showPrivacyNotice(privacyNotice)
                }.onFailure {
                    // A failed fetch is only tracked and logged; there is no navigation and no
                    // notice is shown.
                    analytics.trackPrivacyNoticeError(it)
                    Logger.d(TAG, "Error retrieving privacy url")
                }
        }
    }

    private fun getUserMarketCompanyNamePair() {
        launch {
            // The result goes to the view as is, with no success or failure branch here.
            val result = getUserMarketCompanyNameUseCase()
            presentable.showUserMarketCompanyName(result)
        }
    }

    override fun onStart() {
        super.onStart()
        launch {
            getPrivacyNotice()
        }
        getUserMarketCompanyNamePair()
    }

    private companion object {
        const val TAG = "MarketingConsentOrchestrator"
    }
}
