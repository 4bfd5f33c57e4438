/*
 * A factory that closes over the repository and returns a FetchCarDetailsUseCase delegating to
 * getOrderCarDetails.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderCarDetailsDTO
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun FetchCarDetailsUseCase.Companion.createFetchCarDetailsUseCase(
    repository: OrderTrackingRepository
): FetchCarDetailsUseCase {
    return object : FetchCarDetailsUseCase {
        override suspend operator fun invoke(token: String): Result<OrderCarDetailsDTO> {
            // The token goes in and the Result comes back unchanged, with no retry, mapping or
            // error handling at this layer.
            return repository.getOrderCarDetails(token)
        }

    }
}
