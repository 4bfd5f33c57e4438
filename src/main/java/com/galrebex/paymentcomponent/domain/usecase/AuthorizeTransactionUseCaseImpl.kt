/*
 * Authorizes a transaction by reading the current car market once from the injected provider. It
 * then asks the payment repository for the instrument's details in that market. Every error except
 * cancellation, including a missing market, comes back as a failed Result.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentId
import app.payment.PspTransaction
import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [AuthorizeTransactionUseCase]
 *
 * @property paymentRepository repository providing payment functionality
 */
internal class AuthorizeTransactionUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentRepository: PaymentSessionRepository,
) : AuthorizeTransactionUseCase {

    override suspend fun authorizeTransaction(
        paymentInstrumentId: PaymentInstrumentId,
    ): Result<PspTransaction> = try {
        // first() suspends until the flow emits and takes only that value. A null market, or a
        // flow that completes without emitting, throws here and becomes a failure below.
        val carMarket = getCarMarketUseCase().first()
            ?: throw IllegalStateException("no car market")

        // The repository's Result is returned as is, so a failure it reports passes through
        // unchanged.
        paymentRepository.fetchInstrumentDetails(
            market = carMarket,
            paymentInstrumentId = paymentInstrumentId,
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation propagating instead of being wrapped by the
        // Throwable catch.
        throw e
    } catch (t: Throwable) {
        // Anything else thrown in this block is returned as a failure instead of propagating.
        Result.failure(t)
    }
}
