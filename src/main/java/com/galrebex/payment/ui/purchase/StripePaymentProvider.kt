/*
 * Wraps a Stripe client, fetched anew on each call from getStripeUseCase with vin. It starts
 * confirmation of a payment intent from a fragment and reads the activity result that confirmation
 * produces. confirmPayment only starts the confirmation. Its outcome returns through
 * paymentResult, which needs the requestCode and Intent the fragment received.
 * StripeResultCallback maps that result onto the success or failure callbacks.
 */
package com.galrebex.payment.ui.purchase

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.galrebex.payment.domain.usecase.GetStripeUseCase

class StripePaymentProvider(
    private val vin: String,
    private val getStripeUseCase: GetStripeUseCase,
    private val fragment: Fragment
) {
    fun createResultCallback(
        success: () -> Unit,
        failure: (Throwable) -> Unit
    ): ApiResultCallback<PaymentIntentResult> {
        return StripeResultCallback(failure, success)
    }

    private class StripeResultCallback(
        private val failure: (Throwable) -> Unit,
        private val success: () -> Unit
    ) : ApiResultCallback<PaymentIntentResult> {
        override fun onError(e: Exception) {
            failure(e)
        }

        /**
         * A completed call can still hold a failed payment. When lastPaymentError is set, failure
         * gets a new Exception that carries only that error's message.
         */
        override fun onSuccess(result: PaymentIntentResult) {
            val paymentIntent = result.intent
            val error = paymentIntent.lastPaymentError
            if (error == null) {
                success()
            } else {
                failure(Exception(error.message))
            }
        }
    }

    suspend fun confirmPayment(
        clientSecret: String,
        paymentMethodId: String,
        failure: () -> Unit
    ) {
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId,
            clientSecret
        )

        // If the client cannot be fetched, failure gets no cause, because its signature takes
        // none. On success, only the confirmation is started and no callback fires here.
        getStripeUseCase.invoke(vin).onSuccess {
            it.confirmPayment(fragment, params)
        }.onFailure {
            failure()
        }
    }

    suspend fun paymentResult(
        requestCode: Int,
        data: Intent?,
        success: () -> Unit,
        failure: (Throwable) -> Unit
    ) {
        getStripeUseCase.invoke(vin).onSuccess {
            it.onPaymentResult(
                requestCode,
                data,
                createResultCallback(success, failure)
            )
        }.onFailure { throwable ->
            failure(throwable)
        }
    }
}
