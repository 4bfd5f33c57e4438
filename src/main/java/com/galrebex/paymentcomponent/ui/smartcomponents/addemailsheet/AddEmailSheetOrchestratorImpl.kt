/*
 * Drives the add-email sheet: edits to the email are forwarded to the presentable, and continue
 * sends the presentable's current request through the update-customer use case. On success, or
 * when the response carries an exception, the sheet closes and the outcome is published through
 * the payment-destination result use case, followed by Idle. On start, the base start logic runs
 * first, then the Stripe privacy policy URL is read once and given to the presentable. The
 * presentable's presentLoading is handed to the base orchestrator as its loading callback.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateCustomerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.flow.state.IdleState
import app.flow.state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AddEmailSheetOrchestratorImpl(
    private val navigation: AddEmailSheetNavigator,
    private val presentable: AddEmailSheetContract.AddEmailSheetActions,
    coroutineScope: CoroutineScope,
    private val getStripePrivacyPolicyUseCase: GetStripePrivacyPolicyUseCase,
    private val updateCustomerUseCase: UpdateCustomerUseCase,
    private val setAddEmailInternalStateUseCase: SetPaymentDestinationResultUseCase,
) : BaseViewOrchestrator(
    navigation, coroutineScope,
    presentable::presentLoading,
), AddEmailSheetOrchestrator {

    override fun onEmailChanged(email: String) {
        presentable.updateEmail(email)
    }

    override fun onContinueClick() {
        launch {
            // The request is read from the presentable once, when this coroutine runs, so edits
            // made after that point are not sent.
            val response = updateCustomerUseCase.updateCustomer(presentable.getState())

            // Report the outcome, then reset the internal state to idle.
            if (response.isSuccess) {
                navigation.close()
                setAddEmailInternalStateUseCase.setPaymentDestinationResult(ResultState.Success)
                setAddEmailInternalStateUseCase.setPaymentDestinationResult(IdleState.Idle)
            }
            if (response.exceptionOrNull() != null) {
                navigation.close()
                setAddEmailInternalStateUseCase.setPaymentDestinationResult(ResultState.Error)
                setAddEmailInternalStateUseCase.setPaymentDestinationResult(IdleState.Idle)
            }
        }
    }


    override fun close() = navigation.close()

    override fun openWebBrowser(url: String) {
        navigation.openUrl(url)
    }

    override fun onStart() {
        super.onStart()

        presentStripePrivacyPolicyUrl()
    }

    fun presentStripePrivacyPolicyUrl() {
        launch {
            // Only the first emission is taken, and a null URL leaves the presentable unchanged.
            getStripePrivacyPolicyUseCase().first()?.let { url -> presentable.openUrl(url) }
        }
    }
}
