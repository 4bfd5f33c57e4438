/*
 * Declares the single-retailer use case, called like a function with a partner code.
 */
package com.galrebex.ordertracking.retailer.usecase

import app.retailer.dto.RetailerDTO

interface RequestRetailerUseCase {
    suspend operator fun invoke(parmaPartnerCode: String): Result<RetailerDTO>

    companion object
}
