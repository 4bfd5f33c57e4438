/*
 * Exposes, as a Flow, whether a payment instrument may be added.
 */
package com.galrebex.payment.domain.usecase

import kotlinx.coroutines.flow.Flow

interface CanAddPaymentInstrumentUseCase {

    operator fun invoke(): Flow<Boolean>

    companion object;
}
