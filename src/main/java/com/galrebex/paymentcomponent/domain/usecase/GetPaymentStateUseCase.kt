/*
 * Single-method interface whose invoke supplies ProcessState values as a Flow.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ProcessState
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentStateUseCase {
    operator fun invoke(): Flow<ProcessState>

    companion object
}
