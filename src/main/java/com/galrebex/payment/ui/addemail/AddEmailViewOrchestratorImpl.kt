package com.galrebex.payment.ui.addemail

import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.payment.ui.usecase.AddCardFlow.AddCardFlowState
import com.galrebex.payment.ui.usecase.AddCardNavigationFlowUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateCustomerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import fenritix.FenriTixStrings

/**
 * Wires the add-email screen to the base orchestrator, whose loading callback drives
 * presentable.setLoading while launched work runs.
 */
class AddEmailViewOrchestratorImpl(
    private val presentable: AddEmailPresentable,
    private val navigation: AddEmailNavigation,
    analytics: AddEmailAnalytics,
    private val getStripePrivacyPolicyUseCase: GetStripePrivacyPolicyUseCase,
    private val updateCustomerUseCase: UpdateCustomerUseCase,
    private val addCardNavigationFlowUseCase: AddCardNavigationFlowUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope, { presentable.setLoading(it) }),
    AddEmailViewOrchestrator {

    // Chooses the next screen from the card flow state: Completed goes to the completed flow,
    // NotCompleted to the add-card flow; because the when is an expression, any new state needs a
    // branch here.
    private fun navigateToNextStep() = when (addCardNavigationFlowUseCase.execute()) {
        AddCardFlowState.Completed -> navigation.navigateToCompletedFlow()
        AddCardFlowState.NotCompleted -> navigation.navigateToAddCardFlow()
    }

    private fun presentStripePrivacyPolicyUrl() {
        launch {
            // Only the first value emitted by the privacy policy flow is shown; later emissions
            // are ignored.
            presentable.showPrivacyPolicyUrl(getStripePrivacyPolicyUseCase().first())
        }
    }

    override fun openUrl(url: String) {
        navigation.navigateToUrl(url)
    }

    override fun onNextClick() {
        launch {
            // Sends the details read from the screen at tap time; navigation happens only on
            // success, and any failure shows the default error title and keeps the user here.
            updateCustomerUseCase.updateCustomer(presentable.getCustomerDetails())
                .onSuccess { navigateToNextStep() }
                .onFailure {
                    presentable.showError(
                        FenriTixStrings.fenriTix_error_default_title
                    )
                }
        }
    }

    // Runs the base start first, then requests the privacy URL, so each start shows it again.
    override fun onStart() = super.onStart().also { presentStripePrivacyPolicyUrl() }

    override fun onEmailChanged(email: String) = presentable.updateEmail(email)
}
