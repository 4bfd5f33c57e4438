/*
 * Drives the Stripe add-card sheet. On construction it launches the cleanup use case and dismisses
 * the sheet if cleanup succeeds. It translates each PaymentSheetResult into calls on the
 * presentable actions, and supplies the setup-intent client secret that the sheet requests.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import app.payment.PaymentInstrumentSetupResult
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StripeAddCardSheetViewOrchestratorImpl(
    private val presentable: StripeAddCardSheetContract.StripeAddCardSheetActions,
    navigation: BackNavigationWrapper,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val setupPaymentInstrumentUseCase: SetupPaymentUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope),
    StripeAddCardSheetViewOrchestrator {

    /**
     * Runs during construction, so cleanup is launched before any sheet callback arrives;
     * presentable is already assigned because it is a constructor property.
     */
    init {
        configurePaymentSettings()
    }

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // The when covers all three result types, and onDismiss is called last in every branch,
        // after any outcome call.
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                presentable.onClose()
                presentable.onDismiss()
            }
            is PaymentSheetResult.Canceled -> {
                presentable.onDismiss()
            }
            is PaymentSheetResult.Failed -> {
                presentable.onSubmit()
                presentable.onDismiss()
            }
        }
    }

    /**
     * Runs the Stripe setup on the IO dispatcher. A failed result, which getOrNull turns into
     * null, and any non-Success result both become CreateIntentResult.Failure with the same
     * message.
     */
    override suspend fun onCreateSetupIntent(): CreateIntentResult {
        return withContext(Dispatchers.IO) {
            val result = setupPaymentInstrumentUseCase
                .execute(Psp.STRIPE).getOrNull()

            if (result is PaymentInstrumentSetupResult.Success) {
                CreateIntentResult.Success(result.clientSecret())
            } else {
                CreateIntentResult.Failure(RuntimeException("failed to create a setup intent"))
            }
        }
    }

    private fun configurePaymentSettings() {
        launchUnit {
            // Only a successful cleanup triggers onDismiss; on failure nothing is called.
            if (configurePaymentSettingsUseCase().isSuccess) {
                presentable.onDismiss()
            }
        }
    }
}
