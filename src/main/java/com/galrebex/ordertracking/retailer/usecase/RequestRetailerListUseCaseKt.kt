/*
 * Builds the retailer-list use case as an anonymous object whose invoke hands off to the
 * repository's list request. JvmName fixes the Java class name holding this factory.
 */
@file:JvmName("RequestRetailerListUseCaseKt")

package com.galrebex.ordertracking.retailer.usecase

import app.retailer.dto.RetailerDTO
import com.galrebex.ordertracking.retailer.repository.RetailerRepository

fun RequestRetailerListUseCase.Companion.createRequestRetailerListUseCase(repository: RetailerRepository): RequestRetailerListUseCase {
    return object : RequestRetailerListUseCase {
        suspend operator fun invoke(): Result<List<RetailerDTO>> {
            return repository.requestRetailerList()
        }
    }
}
