/*
 * Builds the single-retailer use case as an anonymous object that delegates each call to the given
 * repository.
 */
@file:JvmName("RequestRetailerUseCaseKt")

package com.galrebex.ordertracking.retailer.usecase

import app.retailer.dto.RetailerDTO
import com.galrebex.ordertracking.retailer.repository.RetailerRepository

fun RequestRetailerUseCase.Companion.createRequestRetailerUseCase(repository: RetailerRepository): RequestRetailerUseCase {
    return object : RequestRetailerUseCase {
        override suspend operator fun invoke(parmaPartnerCode: String): Result<RetailerDTO> {
            // Writing useCase(code) lands here; the code goes unchecked to the repository, and any
            // failure stays inside the returned Result.
            return repository.requestRetailer(parmaPartnerCode)
        }
    }
}
