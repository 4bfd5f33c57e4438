/*
 * Runs a vehicle payment through PayUseCase and routes the outcome by the returned status.
 * Succeeded calls success. RequiresAction hands the client secret and payment method id to the
 * Stripe provider for its next step. Unknown calls failure. Activity results go straight to the
 * same provider, so it is the one object that finishes both the action step and the
 * activity-result step.
 */
package com.galrebex.payment.ui.purchase

import android.content.Intent
import com.galrebex.payment.domain.entity.PaymentStatus
import com.galrebex.payment.domain.usecase.PayUseCase
import paymentresult.PaymentResult
import app.payment.request.PaymentRequest

class PaymentUseCaseImpl(
	private val stripePaymentProvider: StripePaymentProvider,
	private val payUseCase: PayUseCase,
): PaymentUseCase {


	override suspend fun handleActivityResult(requestCode: Int, data: Intent?, success: () -> Unit, failure: (Throwable?) -> Unit) {
		stripePaymentProvider.handleActivityResult(requestCode, data, success, failure)
	}

	override suspend fun pay(
		vin: String,
		paymentRequest: PaymentRequest,
		success: () -> Unit,
		failure: (Throwable?) -> Unit,
		onPaymentAttempt: (PaymentResult) -> Unit
	) {
		// onPaymentAttempt gets every returned result before its status is checked. A failure
		// found from the status carries no Throwable, so it arrives as failure(null). An error
		// from PayUseCase itself is passed on unchanged.
		payUseCase.pay(vin, paymentRequest)
			.onSuccess { payment ->
				onPaymentAttempt.invoke(payment)
				val paymentMethodId = paymentRequest.paymentMethodId()

				handlePaymentStatus(
					payment,
					paymentMethodId,
					success = success,
					failure = { failure(null) }
				)
			}.onFailure {
				failure.invoke(it)
			}

	}

	suspend fun handlePaymentStatus(
		payment: PaymentResult,
		paymentMethodId: String,
		success: () -> Unit,
		failure: () -> Unit
	) {
		// A status other than these three hits the empty else branch, so neither success nor
		// failure is called.
		when (PaymentStatus.fromValue(payment.status)) {
			PaymentStatus.Succeeded -> {
				success()
			}
			PaymentStatus.RequiresAction -> {
				// Only failure is handed on here; success for this path depends on the provider's
				// own handling.
				handleNextAction(payment.clientSecret, paymentMethodId, failure = failure)
			}
			PaymentStatus.Unknown -> {
				failure()
			}
			else -> {}
		}
	}

	suspend fun handleNextAction(clientSecret: String, paymentMethodId: String, failure: () -> Unit) {
		stripePaymentProvider.handleNextAction(clientSecret, paymentMethodId, failure)
	}

}
