package com.galrebex.servicebooking.data.usecases.dealer

import com.galrebex.servicebooking.data.repository.DealersRepository
import dealer.GetRetailerByParmaCodeUseCase

/**
 * Initialisation method for GetRetailerByParmaCodeUseCase implementation. The method
 * returns the retailer for a ParmaCode, or null when it can't be fetched.
 */

internal fun GetRetailerByParmaCodeUseCase.Builder.createGetRetailerByParmaCodeUseCase(
    retailerRepository: DealersRepository,
): GetRetailerByParmaCodeUseCase =
    GetRetailerByParmaCodeUseCase {
        // Any repository failure becomes null, so callers can't tell an unknown ParmaCode from a
        // failed fetch.
        parmaCode: String,
        ->
        retailerRepository.fetchDealerByParmaCode(parmaCode).getOrNull()
    }
