/*
 * Drives the add-card screen. On start, while the presentable is still in a loading state, it
 * configures payment settings and then shows the Stripe privacy policy URL. Saving a card fetches
 * a Stripe setup intent, has the presentable build confirm params from it, and passes them to a
 * callback that runs the Stripe SDK. The SDK's outcome comes back through onPaymentResult. On
 * completion it reloads stored payment methods, makes a sole card the default, hides the overlay
 * and tells the presentable the card was saved.
 */
package com.galrebex.payment.ui.addcard

import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.payment.domain.usecase.GetPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentMethodsUseCase
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.ConfigurePaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentInstrumentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import paymentinstrument.ExpiryDate
import paymentinstrument.SetupIntentResult

internal class AddCardViewOrchestratorImpl(
    private val presentable: AddCardPresentable,
    private val navigation: PaymentNavigation,
    analytics: CarStatisticsViewOrchestrator,
    private val getStripePrivacyPolicyUseCase: GetStripePrivacyPolicyUseCase,
    private val setupPaymentInstrumentUseCase: SetupPaymentInstrumentUseCase,
    private val updatePaymentInstrumentUseCase: UpdatePaymentInstrumentUseCase,
    private val getPaymentMethodsObservableUseCase: GetPaymentMethodsUseCase,
    private val loadPaymentMethodsUseCase: LoadPaymentMethodsUseCase,
    private val configurePaymentSettingsUseCase: ConfigurePaymentSettingsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<AddCardPresentable, PaymentNavigation>(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    onOverlayFlagChanged = { presentable.isOverlayVisible = it },
), AddCardViewOrchestrator {

    // Called when no confirm params could be built, so the loading flag set in onSaveCardClick is
    // cleared and the presentable's state is reset.
    private fun stopLoading() {
        presentable.isLoading = false
        presentable.resetState()
    }

    // Returns the id of the only stored payment method, or null when there is not exactly one
    private suspend fun isFirstPaymentMethod(): String? {
        // The list is read only after a successful reload, so a failed reload yields null and no
        // default is set. For example, one card after the reload returns its id, while two cards
        // return null.
        if (loadPaymentMethodsUseCase().isSuccess) {
            val paymentMethods = getPaymentMethodsObservableUseCase().value.paymentMethods
            if (paymentMethods.size == 1) {
                return paymentMethods[0].id
            }
        }
        return null
    }

    private fun paymentMethodCreated() {
        launch {
            // The first added card becomes the default one
            isFirstPaymentMethod()?.let { setPaymentMethodAsDefault(it) }
            hideLoadingOverlay()
        }
    }

    private suspend fun prepareSetupIntent(): ConfirmSetupIntentParams? {
        // A failed use case result and any non-Success setup intent both give null, which makes
        // onSaveCardClick stop loading.
        return when (val setupIntent = setupPaymentInstrumentUseCase(Psp.STRIPE).getOrNull()) {
            is SetupIntentResult.Success -> presentable.createSetupIntentParams(setupIntent.value)
            else -> null
        }
    }

    private suspend fun presentStripePrivacyPolicy() {
        val url = getStripePrivacyPolicyUseCase().first()
        presentable.showPrivacyPolicy(url)
    }

    private fun setPaymentMethodAsDefault(paymentMethodId: String) {
        // This runs in its own launch, so paymentMethodCreated hides the overlay without waiting
        // for this update to finish.
        launch {
            updatePaymentInstrumentUseCase(
                instrumentId = paymentMethodId,
                expiryDate = ExpiryDate(isDefault = true),
            )
        }
    }

    override fun onClose() {
        navigation.close()
    }

    override fun onBackPressed(): Boolean {
        navigation.close()
        // Returning true reports the back press as handled once navigation has closed.
        return true
    }

    override fun onOpenUrl(url: String) {
        navigation.openExternalUrl(url)
    }

    override fun onStart() {
        super.onStart()
        // Setup runs only while uiStatus is a LoadingStatus, so starting again after the screen
        // has left that state does not repeat it.
        if (presentable.uiStatus is LoadState.LoadingStatus) {
            setUp()
        }
    }

    private fun setUp() {
        launchWithOverlay {
            // Payment settings are configured before the privacy URL is fetched. A configuration
            // failure only resets the presentable, and the privacy policy step still runs.
            configureStripe()
            presentStripePrivacyPolicy()
        }
    }

    override fun onPaymentResult(result: PaymentResult) {
        // Canceled only clears loading; Failed shows the throwable's message, which may be null;
        // Completed continues to paymentMethodCreated.
        when (result) {
            PaymentResult.Canceled -> presentable.isLoading = false
            is PaymentResult.Failed -> presentable.showErrorMessage(result.throwable.message)
            PaymentResult.Completed -> paymentMethodCreated()
        }
    }

    override fun onCardSubmitted(card: PaymentMethodCreateParams.Card?) {
        presentable.submitCard(card)
    }

    private fun hideLoadingOverlay() {
        // The overlay is hidden before the presentable is told the card was saved.
        presentable.isOverlayVisible = false
        presentable.onCardSaved()
    }

    private suspend fun configureStripe() {
        configurePaymentSettingsUseCase().fold(
            onSuccess = { },
            onFailure = { presentable.resetState() },
        )
    }

    override fun onSaveCardClick(onRequiresStripeSDK: (ConfirmSetupIntentParams) -> Unit) {
        launch {
            // Loading stays true after the callback is invoked and is changed later by
            // onPaymentResult. The callback runs only when params exist.
            presentable.isLoading = true

            val setupIntentParams = prepareSetupIntent()

            if (setupIntentParams != null) {
                onRequiresStripeSDK(setupIntentParams)
            } else {
                stopLoading()
            }
        }
    }
}
