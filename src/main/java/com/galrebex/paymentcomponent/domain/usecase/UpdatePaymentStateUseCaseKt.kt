/*
 * Internal factory that builds the ProcessState writer from a PayRepository, returning only the
 * interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PayRepository

internal fun UpdatePaymentStateUseCase.Companion.createUpdatePaymentStateUseCase(
    payRepository: PayRepository
): UpdatePaymentStateUseCase = UpdatePaymentStateUseCaseImpl(payRepository)
