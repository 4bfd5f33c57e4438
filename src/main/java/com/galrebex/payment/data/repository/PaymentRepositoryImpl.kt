/*
 * Wraps PaymentApi calls for a given market and returns each outcome as a Result, catching any
 * Throwable. clearPayments fetches the payment methods and stores them in the state flow that
 * observePaymentMethods returns. submitPayment, removePaymentMethod and getPaymentStatus leave
 * that state unchanged.
 */
package com.galrebex.payment.data.repository

import app.api.PaymentApi
import app.commerce.PaymentRepository
import app.payment.PaymentInstruments
import app.payment.request.PaymentRequest
import app.payment3.Payment
import kotlinx.coroutines.flow.MutableStateFlow

internal class PaymentRepositoryImpl(
    private val paymentDataSource: PaymentApi,
) : PaymentRepository {

    /**
     * Holds an empty default PaymentInstruments() until clearPayments first succeeds.
     */
    private val paymentState = MutableStateFlow(PaymentInstruments())

    override suspend fun clearPayments(market: String): Result<Unit> {
        return try {
            val paymentInstruments = paymentDataSource.getPaymentMethods(market)
            // Replaces the whole stored value with the fetched instruments; on a failed fetch the
            // old value stays.
            paymentState.value = paymentInstruments
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun submitPayment(market: String, paymentRequest: PaymentRequest): Result<Payment> {
        return try {
            val payment = paymentDataSource.createPayment(market, paymentRequest)
            // createPayment already yields a Result, which is returned as it is; only a thrown
            // exception becomes Result.failure here.
            payment
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun removePaymentMethod(market: String, paymentMethodId: String): Result<Unit> {
        return try {
            // paymentState is not changed here; the removed method stays observable until
            // clearPayments loads the instruments again.
            paymentDataSource.deletePaymentMethod(market, paymentMethodId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getPaymentStatus(market: String): Result<String> {
        return try {
            // The token from getPaymentToken is the status string this method returns.
            val paymentToken = paymentDataSource.getPaymentToken(market)
            Result.success(paymentToken)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun observePaymentMethods(): MutableStateFlow<PaymentInstruments> {
        // Hands out the stored flow itself, so collectors get each later value clearPayments sets.
        return paymentState
    }
}
