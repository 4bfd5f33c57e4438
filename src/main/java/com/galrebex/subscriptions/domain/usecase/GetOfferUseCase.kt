/*
 * Declares a flow of the possibly null Offer for a product name.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import merchandise.Offer

interface GetOfferUseCase {
    operator fun invoke(productName: String): Flow<Offer?>

    companion object
}
