package com.galrebex.insurance.domain.usecase

import app.insurance.Quote
import kotlinx.coroutines.flow.Flow

fun interface ObserveOrderUseCase {
    /**
     * Observe the status of an order to see if quote is available
     */
    operator fun invoke(displayOrderId: String): Flow<Result<Quote>>

    companion object
}
