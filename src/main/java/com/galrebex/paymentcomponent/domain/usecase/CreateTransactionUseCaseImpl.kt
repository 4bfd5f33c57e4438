/*
 * Creates a transaction by reading the current car market once, then requesting a payment secret
 * for that market and the PSP's tag. Cancellation is rethrown and any other error is wrapped in a
 * failed Result.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentSecret
import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Implementation of [CreateTransactionUseCase]
 *
 * @property paymentRepository repository providing payment functionality
 */
internal class CreateTransactionUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentRepository: PaymentSessionRepository,
) : CreateTransactionUseCase {

    override suspend fun createTransaction(
        psp: Psp,
    ): Result<PaymentSecret> = try {
        // A null market or an empty flow ends in a failed Result through the catch below.
        val carMarket = getCarMarketUseCase().first()
            ?: throw IllegalStateException("no car market")

        // Only the PSP's tag is sent, not the whole Psp.
        paymentRepository.fetchPaymentSecret(
            market = carMarket,
            psp = psp.tag,
        )
    } catch (e: CancellationException) {
        // This catch must stay before the Throwable one, or cancellation would turn into a
        // failure.
        throw e
    } catch (t: Throwable) {
        // Anything else thrown in this block is returned as a failure.
        Result.failure(t)
    }
}
