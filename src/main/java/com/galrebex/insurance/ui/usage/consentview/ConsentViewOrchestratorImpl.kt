package com.galrebex.insurance.ui.usage.consentview

import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.insurance.ui.usage.consentview.ConsentView2.ConsentActions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * ConsentViewOrchestrator implementation.
 *
 * Handles business logic for the Consent screen including:
 * - Loading policies and observing policies data
 * - Approving/declining consent
 * - Navigation to policy details, external partner consent or links
 */
internal class ConsentViewOrchestratorImpl(
    private val presentable: ConsentActions,
    private val navigation: ConsentNavigation,
    private val analytics: ConsentAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val loadPoliciesUseCase: LoadPoliciesUseCase,
    private val getPoliciesDataUseCase: GetPoliciesUseCase,
    private val saveConsentUseCase: SaveConsentUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    presentLoading = { isEnabled -> if (isEnabled) presentable.onConfirm() },
),
    ConsentViewOrchestrator {

    //region Lifecycle Event Handlers

    override fun onStart() {
        // Base lifecycle handling runs before tracking and loading.
        super.onStart()
        // Track consent screen viewed using analytics
        analytics.trackScreenViewed()
        // Load policies and observe policies data
        loadConsentData()
        // Policy data reaches the screen only through renderData in this observer. The fetch above
        // only reports its failure.
        loadPoliciesData()
    }

    //endregion

    //region ConsentView.Actions Implementation

    /**
     * Handles back button press.
     * Tracks the declined consent and navigates back to the previous screen.
     */
    override fun onBackClicked() {
        // Tracked before navigating, so the decline is recorded even though the screen is left.
        analytics.trackConsentDeclined()
        onBackPressed()
    }

    /**
     * Handles retry button press.
     * Resets the consent state for the current data.
     */
    override fun onRetryClicked() {
        // Needs the Data state, as getCurrentData does. Keeps the shown policy and resets consent
        // to Idle.
        presentable.showLoading(presentable.getCurrentData())
    }

    override fun onApproveClicked() {
        launchUnit {
            analytics.trackConsentAccepted()
            // Switches to AcceptingConsent before the save so the screen reflects the pending
            // request.
            presentable.updateData(presentable.getCurrentData())
            // Save consent

            saveConsentUseCase()
                .onSuccess {
                    // The saved result is passed on to the policy details screen.
                    navigation.navigateToPolicyDetails(it)
                }
                .onFailure { exception ->
                    if (exception is InsuranceError.PolicyNotFound) {
                        // Only PolicyNotFound replaces the screen with Failed. Any other error
                        // keeps the policy data and shows ErrorFeedback.
                        analytics.trackCantFindInsurance()
                        presentable.showError(exception)
                    } else {
                        presentable.showContent(
                            data = presentable.getCurrentData(),
                        )
                    }
                }
        }
    }

    /**
     * Handles dismiss link press.
     * Navigates to the external partner consent.
     */
    override fun onDismissClicked() {
        analytics.trackViewOfferTapped()
        navigation.navigateToExternalPartnerConsent()
    }

    /**
     * Handles link click from description text.
     * Opens the given link.
     */
    override fun onLinkClicked(link: String) {
        navigation.openLink(link)
    }

    //endregion

    //region Private Business Logic Methods

    /**
     * Loads policies and shows an error when loading fails.
     */
    private fun loadConsentData() {
        whileLoading(
            block = {
                loadPoliciesUseCase().onFailure {
                    // Failure replaces the screen with Failed. Success needs no action here
                    // because data arrives through loadPoliciesData.
                    presentable.showError(it)
                }
            },
        )
    }

    /**
     * Observes policies data changes and updates the presentable state.
     */
    private fun loadPoliciesData() {
        getPoliciesDataUseCase()
            .observe { data -> data?.let { presentable.renderData(it) } }
    }

    //endregion
}
