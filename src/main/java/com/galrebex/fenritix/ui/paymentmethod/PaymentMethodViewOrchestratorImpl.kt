/*
 * Drives a card-setup screen through Stripe and then an eligibility check. A Next click fetches a
 * setup intent, and its client secret is used to confirm the entered card with Stripe against the
 * fragment. A payment method id is then passed to postSetupPaymentMethodId, which submits it and,
 * on success, fetches the eligibility state that both analytics and navigation receive. Any
 * failure in the first two steps records an analytics event, calls presentable.a(false) and
 * navigates back.
 */
package com.galrebex.fenritix.ui.paymentmethod

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import com.galrebex.fenritix.domain.usecase.GetPaymentSetupIntentUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.SubmitSetupPaymentMethodIdUseCase
import gi.FenriTixConfig
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class PaymentMethodViewOrchestratorImpl(
    private val presentable: PaymentMethodContract.PaymentMethodPresentable,
    private val navigation: PaymentMethodNavigation,
    private val analytics: PaymentMethodAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getPaymentSetupIntentUseCase: GetPaymentSetupIntentUseCase,
    private val submitSetupPaymentMethodIdUseCase: SubmitSetupPaymentMethodIdUseCase,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val applicationContext: Context,
    private val fragment: Fragment,
    private val fenriTixConfig: FenriTixConfig,
    private val scenario: FenriTixScenario
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    PaymentMethodOrchestrator {

    /**
     * A null card value is reported to analytics as an empty string.
     */
    override fun onCardChanged(paymentMethod: String?) {
        analytics.o(paymentMethod ?: "")
    }

    /**
     * presentable.a(true) runs before the coroutine starts. Only the failure branches below call
     * presentable.a(false).
     */
    override fun onNextButtonClick() {
        presentable.a(true)
        analytics.k()
        launch {
            getPaymentSetupIntentUseCase()
                .onSuccess { intent ->
                    Log.d(TAG, "getPaymentSetupIntent: PaymentSetupIntent-> $intent")
                    analytics.h()
                    confirmSetupIntent(intent.clientSecret)
                }.onFailure {
                    Log.d(TAG, "getPaymentSetupIntent: ${it.message}")
                    analytics.g(it.message ?: "")
                    presentable.a(false)
                    navigateBack()
                }
        }
    }

    /**
     * A null id launches a coroutine that does nothing, so neither the submit nor the eligibility
     * check happens.
     */
    override fun postSetupPaymentMethodId(paymentMethodId: String?) {
        launch {
            if (paymentMethodId != null) {
                submitSetupPaymentMethodIdUseCase(paymentMethodId)
                    .onSuccess { response ->
                        Log.d(TAG, "submitSetupPaymentMethodId success: $response")
                        analytics.m()
                        getFenriTixEligibilityState()
                    }.onFailure { throwable ->
                        Log.d(TAG, "submitSetupPaymentMethodIdUseCase: ${throwable.message}")
                        analytics.l(throwable.message ?: "")
                        presentable.a(false)
                        navigateBack()
                    }
            }
        }
    }

    override fun openUrl(url: String) {
        analytics.n(scenario)
        navigation.h(url)
    }

    override fun onCloseClick() {
        analytics.f(scenario)
        navigation.b()
    }

    /**
     * A null card from the presentable ends the flow silently. The billing details sent to Stripe
     * are built empty.
     */
    private fun confirmSetupIntent(clientSecret: String) {
        val paymentMethod = presentable.paymentMethodCard
        if (paymentMethod != null) {
            val billingDetails = PaymentMethod.BillingDetails.Builder().build()
            val paymentMethodParams = PaymentMethodCreateParams.create(paymentMethod, billingDetails)
            val confirmParams = ConfirmSetupIntentParams.create(paymentMethodParams, clientSecret)
            // A new Stripe instance is built on each confirmation, with the same config value that
            // initStripe passes to PaymentConfiguration.
            val stripe = Stripe(applicationContext, fenriTixConfig.c(), null, true)
            stripe.confirmSetupIntent(fragment, confirmParams)
        }
    }

    /**
     * initStripe runs first, so Stripe's PaymentConfiguration is set before the screen is used.
     * The country falls back to the device locale, for example "DE" for de_DE, when the config
     * value is null.
     */
    override fun onStart() {
        super.onStart()
        initStripe()
        presentable.j(fenriTixConfig.b()?.a() ?: Locale.getDefault().country)
        presentable.h(scenario)
    }

    /**
     * The language falls back to "-" when the config value is null, and the country falls back to
     * the device locale as in onStart.
     */
    fun getFenriTixEligibilityState() {
        launch {
            val countryCode = fenriTixConfig.b()?.a() ?: Locale.getDefault().country
            val languageCode = fenriTixConfig.b()?.b() ?: "-"
            val eligibilityState = getFenriTixEligibilityStateUseCase(countryCode, languageCode)
            handleEligibilityResult(eligibilityState)
            // Navigation gets the same Result whether it succeeded or failed, after analytics has
            // logged it.
            navigation.handleEligibilityResult(eligibilityState) // handle navigation with eligibility result
        }
    }

    private fun handleEligibilityResult(result: Result<FenriTixEligibilityState>) {
        result.onSuccess {
            Log.d(
                TAG,
                "getFenriTixEligibilityState: $it"
            )
            analytics.j()
            // The extra event fires only when a registered user is in the ACCOUNT_MANAGEMENT
            // scenario held by presentable.k(). This is read from the presentable, not from the
            // constructor's scenario.
            if (it.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED && presentable.k().value == FenriTixScenario.ACCOUNT_MANAGEMENT) {
                analytics.p()
            }
        }.onFailure {
            Log.d(
                TAG,
                "getFenriTixEligibilityState: ${it.message}"
            )
            analytics.i(it.message ?: "")
        }
    }

    /**
     * The presentable and PaymentConfiguration.init receive the same fenriTixConfig.c() value.
     */
    private fun initStripe() {
        presentable.l(fenriTixConfig.c())
        PaymentConfiguration.init(applicationContext, fenriTixConfig.c())
    }

    /**
     * Shared by both failure branches so they leave the screen the same way.
     */
    fun navigateBack() {
        navigation.d()
    }

    companion object {
        private val TAG: String = PaymentMethodViewOrchestratorImpl::class.java.simpleName
    }
}
