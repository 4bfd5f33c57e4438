/*
 * A factory that closes over the repository and returns a FetchCarImagesUseCase delegating to
 * getOrderCarImages.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderTrackingCarImagesDTO
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun FetchCarImagesUseCase.Companion.createFetchCarImagesUseCase(
    repository: OrderTrackingRepository
): FetchCarImagesUseCase {
    return object : FetchCarImagesUseCase {
        override suspend operator fun invoke(token: String): Result<OrderTrackingCarImagesDTO?> {
            // The repository's Result is returned as is, including a null success value, so
            // callers must handle null after unwrapping.
            return repository.getOrderCarImages(token)
        }

    }
}
