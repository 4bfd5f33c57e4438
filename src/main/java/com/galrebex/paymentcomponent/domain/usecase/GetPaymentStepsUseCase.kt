/*
 * Single-method interface for a Flow of PayState; its empty companion anchors extension factories.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PayState
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentStepsUseCase {
    operator fun invoke(): Flow<PayState>

    companion object
}
