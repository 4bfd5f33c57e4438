/*
 * Submits a payment for the first emitted market and reports the outcome through callbacks instead
 * of a return value. pay looks up the market and asks the repository to submit the payment. It
 * hands each returned payment to onPaymentAttempt, then lets handlePaymentResult map the payment
 * status to success, a confirmation step, or failure. Failures that have no throwable, such as a
 * missing market or an unknown status, reach the failure callback with null.
 */
package com.galrebex.payment.domain.usecase

import app.payment.request.PaymentRequest
import app.payment3.Payment
import app.commerce.PaymentRepository
import common.textsource.TextFlowProvider
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.galrebex.payment.domain.entity.PaymentStatus
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implementation of the PaymentUseCase interface that submits a payment for the current market and
 * reports the outcome as success, failure, or a required further action.
 *
 * @property paymentRepository Domain layer repository interface
 * @property getCarMarketUseCase Provides the current car market
 */
internal class PaymentUseCaseImpl(
  private val paymentRepository: PaymentRepository,
  private val getCarMarketUseCase: TextFlowProvider
) : PaymentUseCase {

  override suspend fun pay(
    paymentRequest: PaymentRequest,
    success: () -> Unit,
    failure: (Throwable?) -> Unit,
    onPaymentAttempt: (Payment) -> Unit,
    requiresAction: (ConfirmPaymentIntentParams) -> Unit
  ) {
    val market = getCarMarketUseCase().firstOrNull()
    if (market == null) {
      notifyFailure(failure)
      return
    }

    val result = paymentRepository.submitPayment(market, paymentRequest)
    // onPaymentAttempt runs before the status is checked, so an attempt is reported even when it
    // ends in failure or needs action.
    result.onSuccess { payment ->
      onPaymentAttempt(payment)
      handlePaymentResult(
        payment,
        paymentRequest.paymentMethodId,
        success,
        { notifyFailure(failure) },
        requiresAction
      )
    }
    // A repository error passes its own throwable to failure, and only one of onSuccess and
    // onFailure runs for a result.
    result.onFailure(failure)
  }

  fun handlePaymentResult(
    payment: Payment,
    paymentMethodId: String,
    success: () -> Unit,
    failure: () -> Unit,
    requiresAction: (ConfirmPaymentIntentParams) -> Unit
  ) = when (PaymentStatus.fromStatus(payment.status)) {
    PaymentStatus.Succeeded -> success()
    // The confirmation params pair the request's payment method id with the client secret the
    // payment returned.
    PaymentStatus.RequiresAction -> requiresAction(
      ConfirmPaymentIntentParams.createWithPaymentMethodId(
        paymentMethodId,
        payment.clientSecret
      )
    )

    PaymentStatus.Unknown -> failure()
  }

  companion object {
    private fun notifyFailure(failure: (Throwable?) -> Unit) = failure(null)
  }
}
