/*
 * Declares an argument-free flow of BestOffer lists.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import merchandise.BestOffer

interface GetOffersFlowUseCase {
    operator fun invoke(): Flow<List<BestOffer>>

    companion object
}
