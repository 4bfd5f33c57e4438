package com.galrebex.payment.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.galrebex.payment.domain.usecase.GetStripeUseCase as GetPaymentEnvironmentUseCase

/**
 * Provider class managing the adding a new card to a stripe payment setup intent
 */
class StripeAddCardProvider(
    private val vin: String,
    private val getStripeUseCase: GetPaymentEnvironmentUseCase,
    private val fragment: Fragment
) {
    /**
     * Create a callback for the result of a SetupIntent.
     * [success] receives the payment method id when the SetupIntent succeeded,
     * [failure] is called on errors and [cancel] in every other case.
     */
    fun createSetupIntentCallback(
        success: (String) -> Unit,
        cancel: () -> Unit,
        failure: (Throwable) -> Unit
    ): ApiResultCallback<SetupIntentResult> {
        return SetupIntentCallback(
            success,
            cancel,
            failure
        )
    }

    /**
     * Confirm adding a card through the stripe SDK.
     * [card] is the card cardInputWidget from the stripe SDK.
     * [clientSecret] is the client secret of the SetupIntent.
     * Note: Result of call goes to the onActivityResult method in the [fragment] instance.
     */
    suspend fun confirmAddCard(
        card: PaymentMethodCreateParams.Card,
        clientSecret: String,
        failure: (Throwable) -> Unit
    ) {
        // Billing details are built empty, so no billing data is sent with the card.
        val billingDetails = PaymentMethod.BillingDetails.Builder().build()
        val paymentMethodParams = PaymentMethodCreateParams.create(
            card, billingDetails, null
        )

        val params: ConfirmSetupIntentParams = ConfirmSetupIntentParams.create(
            paymentMethodParams, clientSecret
        )

        // The environment is looked up per vin on each call. If that fails, failure is called and
        // nothing is confirmed. On success the outcome is not known here: it arrives later through
        // the fragment's onActivityResult.
        getStripeUseCase(vin)
            .onSuccess {
                it.confirmSetupIntent(fragment, params)
            }
            .onFailure {
                failure(it)
            }
    }

    /**
     * Save the payment method, should be called from onActivityResult with the
     * [requestCode] and [data] for the result of [confirmAddCard].
     */
    suspend fun savePaymentMethodResult(
        requestCode: Int,
        data: Intent?,
        success: (String) -> Unit,
        cancel: () -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // If the environment lookup fails here, failure is called and the result in data is never
        // handed to onSetupResult.
        getStripeUseCase(vin)
            .onSuccess {
                it.onSetupResult(
                    requestCode,
                    data,
                    createSetupIntentCallback(
                        success = success,
                        cancel = cancel,
                        failure = failure
                    )
                )
            }.onFailure {
                failure(it)
            }
    }

    private class SetupIntentCallback(
        private val success: (String) -> Unit,
        private val cancel: () -> Unit,
        private val failure: (Throwable) -> Unit
    ) : ApiResultCallback<SetupIntentResult> {
        override fun onSuccess(result: SetupIntentResult) {
            // The error check comes first, so a set error reports failure whatever the status is.
            val error = result.intent.lastSetupError
            val paymentMethodId = result.intent.paymentMethodId
            val status = result.intent.status
            if (error != null) {
                failure(Exception(error.message))
            } else if (status == StripeIntent.Status.Succeeded && paymentMethodId != null) {
                success(paymentMethodId)
            } else {
                cancel()
            }
        }

        /**
         * Errors raised by the SDK call go to the same failure callback as errors in the result.
         */
        override fun onError(e: Exception) {
            failure(e)
        }
    }
}
