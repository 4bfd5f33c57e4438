/*
 * Wraps a FenriTixRepository as a GetRfidCardPricesUseCase that fetches card price details on each
 * call.
 */
@file:JvmName("GetRfidCardPricesUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardPriceDetails
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetRfidCardPricesUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetRfidCardPricesUseCase = object : GetRfidCardPricesUseCase {
    // The repository's Result is returned as is, so the list and any failure are unchanged.
    override suspend fun invoke(): Result<List<RfidCardPriceDetails>> =
        fenriTixRepository.getRfidCardPrices()
}
