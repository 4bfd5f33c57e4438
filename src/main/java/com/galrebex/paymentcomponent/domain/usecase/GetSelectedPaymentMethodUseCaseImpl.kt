/*
 * Turns the repository's selected-instrument-ID flow into a flow of payment method sources. Each
 * emitted ID is mapped independently, so the output emits once per upstream emission, carrying
 * either a wrapped method item or null.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentMethodSource
import app.payment.PaymentInstrumentId
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetSelectedPaymentMethodUseCaseImpl(
    private val selectedPaymentInstrumentRepository: InstrumentIdRepository
): GetSelectedPaymentMethodUseCase {

    override fun invoke(): Flow<PaymentMethodSource?> =
        selectedPaymentInstrumentRepository
            .getInstrumentIdFlow()
            .map(::toSelectedPaymentMethod)

    /**
     * Only a StripeId is wrapped as a PaymentMethodItem; a null ID or any other
     * PaymentInstrumentId subtype maps to null, so collectors cannot tell those cases apart.
     */
    private fun toSelectedPaymentMethod(paymentInstrumentId: PaymentInstrumentId?): PaymentMethodSource? {
        return when(paymentInstrumentId) {
            is PaymentInstrumentId.StripeId -> {
                PaymentMethodSource.PaymentMethodItem(paymentInstrumentId)
            }
            else -> {
                null
            }
        }
    }
}
