/*
 * Drives the consent screen: on start it records a view and loads policies into the presentable,
 * and user actions record analytics, move the presentable between data statuses or navigate.
 * Approve reads the shown data, marks it in progress and saves consent, then either navigates or
 * shows an outcome. The base class receives a callback that resets the presentable when given
 * true.
 */
package com.galrebex.insurance.ui.usage.consentview.v1

import consentui.ConsentOrchestrator
import consentui.InsuranceAnalytics

import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

class ConsentViewOrchestratorImpl(
    private val presentable: ConsentContract.Presentable,
    private val navigation: ConsentNavigation,
    private val analytics: InsuranceAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val loadPoliciesUseCase: LoadPoliciesUseCase,
    private val saveConsentUseCase: SaveConsentUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope, { success -> if (success) presentable.reset() }),
    ConsentOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()

        loadConsentData()
    }

    override fun onCancelClicked() {
        analytics.trackCancelClicked()

        // Cancel reuses the back handling after sending its own tracking event.
        onBackPressed()
    }

    override fun onApproveClicked() {
        launch {
            analytics.trackApproveClicked()

            // Relies on the presentable already holding loaded data.
            val screenData = presentable.getScreenData()
            presentable.showInProgress(screenData)

            val policyId = screenData.car().id()
            val result = saveConsentUseCase(carId = policyId)

            result.onSuccess(navigation::navigateToPolicy)

            // exceptionOrNull is null on success, so this branch runs only for a failed save.
            result.exceptionOrNull()?.let { error ->
                if (error is InsuranceError.PolicyNotFound) {
                    analytics.trackPolicyNotFound()
                    presentable.showError(error)
                } else {
                    presentable.showSuccess(presentable.getScreenData())
                }
            }
        }
    }

    override fun onLearnAboutInsuranceClicked() {
        analytics.trackLearnAboutInsuranceClicked()

        navigation.openLearnAboutInsurance()
    }

    override fun onPrivacyLinkClicked(link: String) {
        navigation.openPrivacyLink(link)
    }

    override fun onDismissFeedbackNotification() {
        // Re-shows the current data with Pending status.
        presentable.showPending(presentable.getScreenData())
    }

    fun loadConsentData() {
        launchRequest {
            val result = loadPoliciesUseCase()

            result.onSuccess(presentable::showData)

            // On failure the error replaces the screen state.
            result.exceptionOrNull()?.let(presentable::showError)
        }
    }
}
